/*
 * Callback set with a success payload, an error message, and a separate notice for when a cost
 * point limit is exceeded.
 */
package com.zallador.besteleven.api;

public interface GachaApiListener
{
    void onSuccess(Object response);

    void onError(String message);

    void onCostPointExceed();
}
