/*
 * Generic callback that receives the target chosen for selling.
 */
package com.zallador.besteleven.team.management;

public interface ContextDialog$OnSellListener<U> {
    void onSell(U target);
}
