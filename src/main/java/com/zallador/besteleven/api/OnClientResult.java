/*
 * Callback pair that receives either a typed data object or the error text.
 */
package com.zallador.besteleven.api;

/**
 * Typed result callback; OnClientResultListener hands it a client's ApiListener calls.
 */
public interface OnClientResult<T> {

    void onSuccess(T data);

    void onFail(String errorText);
}
