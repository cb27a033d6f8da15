/*
 * Holds a mutable 2D point in double precision, with float getters for drawing and equality and
 * hashing based on value.
 */
package com.zallador.polygonview.view;

public class Point {

	private double xCoord;
	private double yCoord;

	public Point(double xCoord, double yCoord) {
		this.xCoord = xCoord;
		this.yCoord = yCoord;
	}

	public double getX() {
		return xCoord;
	}

	public float getXFloat() {
		return (float) xCoord;
	}

	public void setX(double x) {
		xCoord = x;
	}

	public double getY() {
		return yCoord;
	}

	public float getYFloat() {
		return (float) yCoord;
	}

	public void setY(double y) {
		yCoord = y;
	}
	
	public String toString(){
		return "[x=" + xCoord + ";y=" + yCoord + "]"; 
	}
	
	@Override
	public boolean equals(Object o) {
		// Two points are equal when both coordinates compare equal with ==.
		return o==this || o instanceof Point && this.getX() == ((Point)o).getX() && this.getY() == ((Point)o).getY();
	};
	
	@Override
	public int hashCode() {
		int result = 1;
		// Combines as (109 + hash(x)) * 109 + hash(y), so swapped coordinates usually hash
		// differently.
		result = result * 109 + Double.valueOf(xCoord).hashCode();
		result = result * 109 + Double.valueOf(yCoord).hashCode();
		return result;
	};
}
