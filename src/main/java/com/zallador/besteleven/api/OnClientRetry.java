/*
 * Adapts OnClientRetryListener so subclasses only implement onCancel, to which onClose always
 * forwards.
 */
package com.zallador.besteleven.api;

import com.zallador.besteleven.api.parent.OnClientRetryListener;

/**
 * Retry listener whose close is reported as onCancel.
 */
public abstract class OnClientRetry implements OnClientRetryListener {

    public abstract void onCancel();

    @Override
    public void onClose() {
        onCancel();
    }
}
