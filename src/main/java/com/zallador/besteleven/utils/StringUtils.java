package com.zallador.besteleven.utils;

/**
 * Character and string helpers.
 */
public class StringUtils {

    /**
     * True for the ASCII digits '0' to '9'.
     */
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
