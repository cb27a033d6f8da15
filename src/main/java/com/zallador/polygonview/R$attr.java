/*
 * Holds the resource id of the peaks attribute as an int constant.
 */
package com.zallador.polygonview;

public final class R$attr {
    public final static int peaks = 0x7f010013;
}
