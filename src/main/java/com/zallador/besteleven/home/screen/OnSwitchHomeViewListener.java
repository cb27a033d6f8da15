/*
 * Declares two callbacks for a home view switch: one takes the view before the switch and the
 * other the view after it.
 */
package com.zallador.besteleven.home.screen;

import android.view.View;

public interface OnSwitchHomeViewListener {
    void beforeSwitch(View beforeView);

    void onSwitch(View afterView);
}
