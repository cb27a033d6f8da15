/*
 * Callback that receives the field player a card cell asks to sell.
 */
package com.zallador.besteleven.team.management;

public interface PlayerCardCell$OnSellListener {
    void onSell(FieldPlayer fieldPlayer);
}
