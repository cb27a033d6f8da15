/*
 * Callback that reports whether a tutorial is still needed.
 */
package com.zallador.besteleven.home.screen;

public interface TutorialSettings {
    void onTutorialSettings(boolean isNeedTutorial);
}
