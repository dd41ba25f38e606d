package eu.quanticol.moonlight.formula;

// A closed window relative to the time at which a formula is evaluated.
public record Interval(double start, double end) {
}
