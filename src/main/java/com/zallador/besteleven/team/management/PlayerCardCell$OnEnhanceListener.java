/*
 * Callback that receives the field player a card cell asks to enhance.
 */
package com.zallador.besteleven.team.management;

public interface PlayerCardCell$OnEnhanceListener {
    void onEnhance(FieldPlayer fieldPlayer);
}
