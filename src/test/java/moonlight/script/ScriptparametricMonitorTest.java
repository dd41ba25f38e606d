/*
 * Runs the script's components on one fixed trace and compares the printed result maps, covering
 * formula selection, the fallback for unknown names and refused parameter lists.
 */
package moonlight.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScriptparametricMonitorTest {

	/**
	 * Each row is a time followed by two values; only at time 2 is the first value (0) below the
	 * second (1).
	 */
	private static final double[][] TRACE = { { 0, 1, 0 }, { 1, 2, 1 }, { 2, 0, 1 }, { 3, 3, 1 }, { 4, 3, 3 } };

	private static String monitor(String name, double... parameters) {
		return new ScriptparametricMonitor().selectTemporalComponent(name).monitor(TRACE, parameters).toString();
	}

	@Test
	public void phi1HoldsWhereXIsAtLeastYThroughoutTheWindow() {
		// Windows [t + 0.5, t + 1.5] from starts 0.5 and 1.5 reach time 2, hence false; no key
		// past 2.5, as 2.5 + 1.5 is the last time 4.
		assertEquals("{0.0=true, 0.5=false, 1.5=false, 2.5=true}", monitor("phi1", 0.5, 1.5));
	}

	@Test
	public void phi2HoldsWhereXIsAtLeastKForOneTimeUnit() {
		assertEquals("{0.0=false, 1.0=false, 2.0=false, 3.0=true}", monitor("phi2", 2));
	}

	@Test
	public void unknownNameAndDefaultMonitorAsPhi1() {
		String phi1 = monitor("phi1", 0, 1);
		assertEquals(phi1, monitor("phi9", 0, 1));
		assertEquals(phi1, new ScriptparametricMonitor().selectDefaultTemporalComponent().monitor(TRACE, 0, 1).toString());
	}

	@Test
	public void traceShorterThanTheWindowGivesNoResult() {
		// A window reaching t + 5 never ends by the last time 4.
		assertEquals("{}", monitor("phi1", 0, 5));
	}

	@Test
	public void missingParameterIsRefused() {
		Exception e = assertThrows(IllegalArgumentException.class, () -> monitor("phi1", 0));
		// The message lists the parameter names, which RecordHandler adds when the value count is
		// wrong.
		assertTrue(e.getMessage().contains("[LB, UB]"));
	}
}
