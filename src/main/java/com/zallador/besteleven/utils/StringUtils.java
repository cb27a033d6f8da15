/*
 * Accepts only the ASCII characters '0' to '9', not full-width digits or the digits of other
 * scripts.
 */
package com.zallador.besteleven.utils;

public class StringUtils {

	public static boolean isDigit(char c) {
		return c >= '0' && c <= '9';
	}
}
