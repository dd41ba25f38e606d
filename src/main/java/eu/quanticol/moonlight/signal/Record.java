/*
 * Holds converted values by position; get throws ClassCastException on a wrong type.
 */
package eu.quanticol.moonlight.signal;

public class Record {

	private final Object[] values;

	Record(Object[] values) {
		this.values = values;
	}

	public <T> T get(int index, Class<T> type) {
		return type.cast(values[index]);
	}
}
