package moonlight.script;

import eu.quanticol.moonlight.TemporalScriptComponent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

// Stands in for the host program that loads scripts: monitors "time x y" lines from standard
// input with the formula named by the first argument and the others as parameters.
public class Example {

	public static void main(String[] args) {
		ScriptparametricMonitor script = new ScriptparametricMonitor();
		// With no arguments, the available monitor names are printed instead.
		if (args.length == 0) {
			System.out.println(String.join(" ", script.getMonitors()));
			return;
		}
		TemporalScriptComponent<?> component = script.selectTemporalComponent(args[0]);
		// Each nonblank line splits on whitespace into a row; a non-number throws
		// NumberFormatException.
		double[][] trace = new BufferedReader(new InputStreamReader(System.in)).lines()
				.filter(line -> !line.isBlank())
				.map(line -> Arrays.stream(line.trim().split("\\s+")).mapToDouble(Double::parseDouble).toArray())
				.toArray(double[][]::new);
		// The arguments after the name become the parameters.
		double[] parameters = Arrays.stream(args, 1, args.length).mapToDouble(Double::parseDouble).toArray();
		System.out.println(component.getName() + " " + component.monitor(trace, parameters));
	}
}
