/*
 * Holds a pair of int bounds, fixed at construction, and expands them into the list of every
 * integer between them.
 */
package com.zallador.besteleven.utils;

import java.util.ArrayList;
import java.util.List;

public class Range {

	private int min;
	private int max;
	
    public Range(int _min, int _max) {
        this.min = _min;
        this.max = _max;
    }

    public int getMin() {
        return min;
    }
    public int getMax() {
        return max;
    }

    // Returns the integers from min to max, inclusive.
    public List<Integer> toList() {
        List<Integer> result;

        // An inverted range, such as min 5 and max 2, yields an empty list rather than an error;
        // Range(2, 4) gives [2, 3, 4].
        if (min > max) {
            result = new ArrayList<Integer>(0);
        } else {
            result = new ArrayList<Integer>((max - min) + 1); // +1 to be inclusive.

            for (int i = min; i <= max; i++) {
                result.add(i);
            }
        }
        
        return result;
    }
}
