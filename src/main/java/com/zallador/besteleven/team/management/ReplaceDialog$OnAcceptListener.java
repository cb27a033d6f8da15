/*
 * Single-method callback interface that ReplaceDialog stores and exposes through a static
 * accessor.
 */
package com.zallador.besteleven.team.management;

public interface ReplaceDialog$OnAcceptListener {
    void onAccept();
}
