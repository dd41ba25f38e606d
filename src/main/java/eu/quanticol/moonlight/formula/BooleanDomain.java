/*
 * Boolean semantics: a comparison gives true or false, and conjunction is logical and.
 */
package eu.quanticol.moonlight.formula;

public class BooleanDomain implements SignalDomain<Boolean> {

	@Override
	public Boolean computeGreaterOrEqualThan(double x, double y) {
		return x >= y;
	}

	@Override
	public Boolean conjunction(Boolean x, Boolean y) {
		return x && y;
	}
}
