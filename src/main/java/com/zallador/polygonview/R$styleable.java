/*
 * Index 0 selects the peaks attribute from the one-entry PolygonView attribute array.
 */
package com.zallador.polygonview;

public final class R$styleable {
    public final static int PolygonView_peaks = 0x0;
    public final static int[] PolygonView = { 0x7f010013 };
}
