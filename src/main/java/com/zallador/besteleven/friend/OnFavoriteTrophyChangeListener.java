/*
 * Declares a no-argument callback invoked when a favourite trophy changes.
 */
package com.zallador.besteleven.friend;

public interface OnFavoriteTrophyChangeListener {
    void onFavoriteTrophyChanged();
}
