/*
 * Builds a Record from doubles by applying the i-th DataHandler to the i-th value.
 */
package eu.quanticol.moonlight.signal;

import java.util.Map;

public class RecordHandler {

	private final Map<String, Integer> variables;
	private final DataHandler<?>[] handlers;

	public RecordHandler(Map<String, Integer> variables, DataHandler<?>... handlers) {
		this.variables = variables;
		this.handlers = handlers;
	}

	public Record fromDouble(double... values) {
		// The count is checked against the handlers, not the map; the variable names serve only
		// the error message.
		if (values.length != handlers.length)
			throw new IllegalArgumentException("expected values of " + variables.keySet());
		Object[] record = new Object[values.length];
		for (int i = 0; i < values.length; i++)
			record[i] = handlers[i].fromDouble(values[i]);
		return new Record(record);
	}
}
