package com.zallador.besteleven.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.DescendingIntegerComparator;

public class NumberUtils {

	/**
	 * Repeat value in loop.
	 * 
	 * @param _value
	 *            value which to loop.
	 * @param _max
	 *            max value. <br>
	 *            Signs does matter.
	 */
	public static int loopValue(int _value, int _max) {
		// Java % keeps the sign of _value: loopValue(7, 5) is 2, loopValue(-3, 5) is -3, and a
		// _max of 0 throws ArithmeticException.
		int result = _value % _max;

		return result;
	}

	/**
	 * Repeat value in loop between _min and _max
	 * 
	 * @param _value
	 *            value which to loop.
	 * @param _max
	 *            max value.
	 * @param _min
	 *            min value.
	 */
	public static int loopValue(int _value, int _max, int _min) {
		int result = _value;

		// Wraps a single step only: with min 1 and max 10, 11 becomes 1, 0 becomes 10, and 25 also
		// becomes 1.
		if (_value < _min || _value > _max) {
			if (_value < _min) {
				result = _max;
			} else if (_value > _max) {
				result = _min;
			}
		}

		return result;
	}

	/**
	 * Gives relative value of given value.
	 * 
	 * @param _value
	 *            value which to resize.
	 * @param _currentMax
	 *            also can be called min.
	 * @param _relativeMax
	 */
	public static double relativeValue(double _value, double _currentMax,
			double _relativeMax) {
		// Linear scaling, e.g. relativeValue(5, 10, 100) is 50. A _currentMax of 0 gives infinity
		// or NaN, not an exception.
		double result = _relativeMax / _currentMax * _value;

		return result;
	}

	/**
	 * Same as {@link #relativeValue(double, double, double)} but it works on array
	 * instead on single numeric value.
	 */
	public static double[] relativeValueArray(double[] _array,
			double _currentMax, double _relativeMax) {

		// Rewrites the given array in place and returns that same array.
		for (int i = 0; i < _array.length; i++) {
			_array[i] = relativeValue(_array[i], _currentMax, _relativeMax);
		}

		return _array;
	}

	
	
	/**
	 * Converts int[] to List&lt;Integer&gt;
	 */
	public static List<Integer> intArrayAsList(int[] _intArray) {
		List<Integer> intList = new ArrayList<Integer>();
		for (int el : _intArray) {
			intList.add(el);
		}
		
		return intList;
	}
	
	/**
	 * Converts List&lt;Integer&gt; to int[]
	 */
	public static int[] intListAsArray(List<Integer> _list) {
		int[] arr = new int[_list.size()];
		for (int i = 0; i < arr.length; i++) {
			// A null element throws NullPointerException when unboxed.
			arr[i] = _list.get(i);
		}
		
		return arr;
	}
	
	
	/**
	 * Gives biggest number from set.
	 */
	public static int giveBiggest(int... _integer) {
		// With no arguments the list is empty and get(0) throws IndexOutOfBoundsException.
		List<Integer> list = NumberUtils.intArrayAsList(_integer);
		Collections.sort(list, new DescendingIntegerComparator());
		int result = list.get(0);
		
		return result;
	}
	
	
	/**
	 * Gives a random integer between two given integers
	 * @param _min
	 * @param _max
	 * @return random integer
	 */
	public static int rand(int _min, int _max) {
	    Random rand = new Random();
	    // Both ends are inclusive, so rand(1, 6) gives 1 to 6. If _max is below _min, nextInt gets
	    // a non-positive bound and throws IllegalArgumentException.
	    int result = rand.nextInt((_max - _min) + 1) + _min;

	    return result;
	}
	
	
	/**
	 * Parses integer safely
	 */
	public static int parseInt(String _intAsString, int _defaultValue) {
		int result;
		
		try {
			// A null string also throws NumberFormatException, so null yields the default.
			result = Integer.parseInt(_intAsString);
		} catch (NumberFormatException e) {
			result = _defaultValue;
		}
		
		return result;
	}
	
	/**
	 * Parses integer safely
	 */
	public static int parseInt(String _intAsString) {
		// A result of 0 can mean either a parsed "0" or a failed parse.
		return NumberUtils.parseInt(_intAsString, 0);
	}
	
	
	/**
	 * Parses long safely
	 */
	public static long parseLong(String _longAsString, long _defaultValue) {
		long result;
		
		try {
			// A null string also throws NumberFormatException, so null yields the default.
			result = Long.parseLong(_longAsString);
		} catch (NumberFormatException e) {
			result = _defaultValue;
		}
		
		return result;
	}
	
	/**
	 * Parses long safely
	 */
	public static long parseLong(String _longAsString) {
		return NumberUtils.parseLong(_longAsString, 0L);
	}
	

}
