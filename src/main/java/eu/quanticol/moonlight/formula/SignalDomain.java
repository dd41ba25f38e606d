/*
 * Supplies the comparison and the conjunction that monitors combine values with.
 */
package eu.quanticol.moonlight.formula;

public interface SignalDomain<S> {

	S computeGreaterOrEqualThan(double x, double y);

	S conjunction(S x, S y);
}
