package eu.quanticol.moonlight.monitoring.temporal;

import eu.quanticol.moonlight.formula.Interval;
import eu.quanticol.moonlight.formula.SignalDomain;

import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

// A signal's value at a key holds until the next key; the last key ends it.
@FunctionalInterface
public interface TemporalMonitor<T, R> {

	NavigableMap<Double, R> monitor(NavigableMap<Double, T> signal);

	static <T, R> TemporalMonitor<T, R> atomicMonitor(Function<T, R> atomic) {
		return signal -> {
			NavigableMap<Double, R> result = new TreeMap<>();
			signal.forEach((t, v) -> result.put(t, atomic.apply(v)));
			return result;
		};
	}

	// Joins every value on [t + start, t + end], which changes only where a key enters or leaves it.
	static <T, R> TemporalMonitor<T, R> globallyMonitor(TemporalMonitor<T, R> m, SignalDomain<R> domain, Interval interval) {
		return signal -> {
			NavigableMap<Double, R> values = m.monitor(signal), result = new TreeMap<>();
			// An empty signal throws NoSuchElementException here.
			double a = interval.start(), b = interval.end(), first = values.firstKey();
			TreeSet<Double> times = new TreeSet<>(List.of(first));
			for (double k : values.keySet()) {
				times.add(k - a);
				times.add(k - b);
			}
			// Times before the first key are skipped, and a window must end by the last key. With
			// keys 0 to 4 and [0.5, 1.5], the candidates are 0, 0.5, 1.5, 2.5 and 3.5, and 3.5 is
			// dropped.
			for (double t : times.tailSet(first))
				if (t + b <= values.lastKey()) {
					// The join starts with the value holding at t + a, then adds keys after it up
					// to and including t + b.
					R value = values.floorEntry(t + a).getValue();
					for (R v : values.subMap(t + a, false, t + b, true).values())
						value = domain.conjunction(value, v);
					result.put(t, value);
				}
			return result;
		};
	}
}
