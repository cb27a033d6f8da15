/*
 * Three int codes for a location value: -1 for DEAFULT, 1 for EXTERNAL and 2 for INTERNAL.
 */
package com.zallador.besteleven.api.model;

public final class Const$Location {
	public static final int DEAFULT = -1;
	public static final int EXTERNAL = 1;
	public static final int INTERNAL = 2;
}
