package com.zallador.besteleven.home.screen.event;

/**
 * Told when the sequence ends, and whether the home screen should reload.
 */
public interface HomeEventSequence$OnFinishListener {
    void onFinish(HomeEventSequence sequence, boolean isReloadRequired);
}
