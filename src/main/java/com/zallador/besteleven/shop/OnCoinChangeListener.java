/*
 * Callback that receives a coin count; instances are registered in CoinsActivity's static list.
 */
package com.zallador.besteleven.shop;

public interface OnCoinChangeListener {
    void onCoinChanged(int coinCount);
}
