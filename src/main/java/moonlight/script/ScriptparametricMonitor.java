/*
 * Builds temporal monitors for two parametric formulas over a signal record with two real fields,
 * x and y. Each component combines the shared signal handler with its own parameter handler and a
 * lambda. The lambda reads the parameter record by position and wraps an atomic comparison in a
 * globally monitor. The constructor registers phi1 and phi2 and sets a Boolean domain. Each
 * selection call then builds a new component with the domain that is current at that moment.
 */
package moonlight.script;

import eu.quanticol.moonlight.MoonLightTemporalScript;
import eu.quanticol.moonlight.TemporalScriptComponent;
import eu.quanticol.moonlight.formula.BooleanDomain;
import eu.quanticol.moonlight.formula.Interval;
import eu.quanticol.moonlight.formula.SignalDomain;
import eu.quanticol.moonlight.monitoring.temporal.TemporalMonitor;
import eu.quanticol.moonlight.signal.DataHandler;
import eu.quanticol.moonlight.signal.Record;
import eu.quanticol.moonlight.signal.RecordHandler;

import java.util.HashMap;

public class ScriptparametricMonitor extends MoonLightTemporalScript {


	private DataHandler<Boolean> _output_handler_ = DataHandler.BOOLEAN;

	private RecordHandler _signal_handler_ = generateSignalRecordHandler();

	private static RecordHandler generateSignalRecordHandler() {

		// The counter assigns consecutive indices, so x is position 0 and y is position 1,
		// whatever order the HashMap iterates in; the formulas rely on these positions.
		int i = 0;
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put("x", i++);
		map.put("y", i++);
		return new RecordHandler(map, new DataHandler<?>[]{DataHandler.REAL, DataHandler.REAL});
	}

	private <S> TemporalMonitor<Record,S> _FORMULA_phi1(SignalDomain<S> domain, Record p) {

		// Index 0 is LB and index 1 is UB, following the order in the phi1 parameter handler.
		return _FORMULA_phi1( domain,	p.get(0, Double.class),p.get(1, Double.class));
	}

	private <S> TemporalMonitor<Record,S> _FORMULA_phi1(SignalDomain<S> domain, double LB,double UB) {

		// Requires field 0 (x) to be at least field 1 (y) throughout the interval from LB to UB.
		return TemporalMonitor.globallyMonitor(
				TemporalMonitor.atomicMonitor(x -> domain.computeGreaterOrEqualThan( x.get(0, Double.class),  x.get(1, Double.class))),
				domain,new Interval(LB,UB));
	}

	private <S> TemporalMonitor<Record, S> _FORMULA_phi2(SignalDomain<S> domain, Record p) {

		return _FORMULA_phi2( domain,	p.get(0, Double.class));
	}

	/**
	 * Only x is compared, against the constant k, so y plays no part, and the interval is fixed at
	 * 0 to 1.
	 */
	private <S> TemporalMonitor<Record, S> _FORMULA_phi2(SignalDomain<S> domain, double k) {

		return TemporalMonitor.globallyMonitor(
				TemporalMonitor.atomicMonitor(x -> domain.computeGreaterOrEqualThan( x.get(0, Double.class),  k)),
				domain,new Interval(0.0,1.0));
	}


	private RecordHandler phi1_parameters_handler_ = generatephi1ParametersRecordHandler();

	/**
	 * LB gets index 0 and UB gets index 1, which is the order _FORMULA_phi1 reads them in.
	 */
	private static RecordHandler generatephi1ParametersRecordHandler() {

		int i = 0;
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put("LB", i++);
		map.put("UB", i++);
		return new RecordHandler(map, new DataHandler<?>[]{DataHandler.REAL, DataHandler.REAL});
	}

	private RecordHandler phi2_parameters_handler_ = generatephi2ParametersRecordHandler();

	private static RecordHandler generatephi2ParametersRecordHandler() {

		// k is the only parameter, at index 0, which _FORMULA_phi2 reads.
		int i = 0;
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put("k", i++);
		return new RecordHandler(map, new DataHandler<?>[]{DataHandler.REAL});
	}


	/**
	 * The domain is captured by the lambda, so a component built here keeps the domain it was
	 * built with, even if setMonitoringDomain changes later.
	 */
	private <S> TemporalScriptComponent<?> getMONITOR_phi1(SignalDomain<S> domain) {
		return new TemporalScriptComponent<>("phi1",_signal_handler_,domain,phi1_parameters_handler_ ,
				x -> _FORMULA_phi1( domain,x) );
	}

	private <S> TemporalScriptComponent<?> getMONITOR_phi2(SignalDomain<S> domain) {
		return new TemporalScriptComponent<>("phi2",_signal_handler_,domain,phi2_parameters_handler_ ,
				x -> _FORMULA_phi2( domain,x) );
	}


	public ScriptparametricMonitor() {
		// These names are the ones selectTemporalComponent matches.
		super("phi1", "phi2");
		this.setMonitoringDomain(new BooleanDomain());
	}
	
	@Override
	public  TemporalScriptComponent<?> selectTemporalComponent(String n) {
		// Matching is exact and case-sensitive, and a null name fails both checks, so it gets
		// phi1.
		if ("phi1".equals(n))
			return getMONITOR_phi1(getMonitoringDomain());
		if ("phi2".equals(n))
			return getMONITOR_phi2(getMonitoringDomain());
		// unknown names fall back to the default formula
		else return getMONITOR_phi1(getMonitoringDomain()); 
	}

	@Override
	public TemporalScriptComponent<?> selectDefaultTemporalComponent() {
		// Gives the same result as selecting phi1 by name.
		return getMONITOR_phi1(getMonitoringDomain());
	}


}
