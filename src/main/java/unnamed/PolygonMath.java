/*
 * Static helpers that are never instantiated. prepareValues copies the values, and scaleToRadius
 * rescales them in place, so scaling the copy leaves the caller's array as it was.
 */
package unnamed;

/**
 * Number helpers for PolygonView's graphs.
 */
public final class PolygonMath {

	private PolygonMath() {
	}

	/**
	 * A copy of the graph's values, so scaling on each measure pass leaves the stored values as set.
	 */
	public static double[] prepareValues(double[] values) {
		return values.clone();
	}

	/**
	 * Scales each value in place from 0..maxValue to 0..radius, and returns the array.
	 */
	public static double[] scaleToRadius(double[] values, double maxValue, int radius) {
		for (int i = 0; i < values.length; i++) {
			// E.g. value 40, maxValue 80 and radius 100 give 50.0; a maxValue of 0 gives infinity
			// or NaN under double division.
			values[i] = values[i] / maxValue * radius;
		}
		return values;
	}

	/**
	 * The index wrapped into 0..size-1, so the vertex after the last is the first.
	 */
	public static int wrapIndex(int index, int size) {
		// Index 5 with size 5 gives 0; a size of 0 throws ArithmeticException.
		return index % size;
	}
}
