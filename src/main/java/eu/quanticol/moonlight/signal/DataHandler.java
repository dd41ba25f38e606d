/*
 * Converts one double to a typed value; BOOLEAN maps only zero to false.
 */
package eu.quanticol.moonlight.signal;

@FunctionalInterface
public interface DataHandler<T> {

	DataHandler<Double> REAL = v -> v;
	DataHandler<Boolean> BOOLEAN = v -> v != 0;

	T fromDouble(double value);
}
