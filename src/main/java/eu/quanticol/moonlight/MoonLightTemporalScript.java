/*
 * Base for a script that offers named monitors: subclasses map a name to a
 * TemporalScriptComponent, and the monitoring domain stays null until a subclass sets it.
 */
package eu.quanticol.moonlight;

import eu.quanticol.moonlight.formula.SignalDomain;

public abstract class MoonLightTemporalScript {

	private final String[] monitors;
	private SignalDomain<?> domain;

	public MoonLightTemporalScript(String... monitors) {
		// The varargs array is kept as given, and getMonitors hands out this same array.
		this.monitors = monitors;
	}

	public String[] getMonitors() {
		return monitors;
	}

	protected SignalDomain<?> getMonitoringDomain() {
		return domain;
	}

	protected void setMonitoringDomain(SignalDomain<?> domain) {
		this.domain = domain;
	}

	public abstract TemporalScriptComponent<?> selectTemporalComponent(String name);

	public abstract TemporalScriptComponent<?> selectDefaultTemporalComponent();
}
