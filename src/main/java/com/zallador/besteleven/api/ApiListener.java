/*
 * Callback pair through which the clients report either a parsed response model or an error
 * reason.
 */
package com.zallador.besteleven.api;

public interface ApiListener {
    /**
     * When api responses success, this method called.
     *
     * @param model
     */
    void onSuccess(Object model);

    /**
     * When api request fail, this method called
     */
    void onError(String resason);
}
