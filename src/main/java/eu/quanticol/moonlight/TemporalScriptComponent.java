/*
 * Turns a raw numeric trace into a time-keyed signal of Records, builds a monitor from the
 * parameters and runs it on that signal. Both conversions go through RecordHandlers, so a wrong
 * count of values fails there.
 */
package eu.quanticol.moonlight;

import eu.quanticol.moonlight.formula.SignalDomain;
import eu.quanticol.moonlight.monitoring.temporal.TemporalMonitor;
import eu.quanticol.moonlight.signal.Record;
import eu.quanticol.moonlight.signal.RecordHandler;

import java.util.Arrays;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.function.Function;

public class TemporalScriptComponent<S> {

	private final String name;
	private final RecordHandler signalHandler;
	private final RecordHandler parametersHandler;
	private final Function<Record, TemporalMonitor<Record, S>> builder;

	public TemporalScriptComponent(String name, RecordHandler signalHandler, SignalDomain<S> domain,
			RecordHandler parametersHandler, Function<Record, TemporalMonitor<Record, S>> builder) {
		this.name = name;
		this.signalHandler = signalHandler;
		this.parametersHandler = parametersHandler;
		this.builder = builder;
	}

	public String getName() {
		return name;
	}

	public NavigableMap<Double, S> monitor(double[][] trace, double... parameters) {
		NavigableMap<Double, Record> signal = new TreeMap<>();
		// Column 0 is the time and the rest is the sample; a repeated time keeps only the last
		// row, since put replaces the earlier one.
		for (double[] row : trace)
			signal.put(row[0], signalHandler.fromDouble(Arrays.copyOfRange(row, 1, row.length)));
		// The parameters are converted on every call, so each call builds a new monitor.
		return builder.apply(parametersHandler.fromDouble(parameters)).monitor(signal);
	}
}
