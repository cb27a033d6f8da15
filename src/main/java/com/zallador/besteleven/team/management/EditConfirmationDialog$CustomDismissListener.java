/*
 * Callback told whether an edit confirmation dialog was dismissed by closing.
 */
package com.zallador.besteleven.team.management;

public interface EditConfirmationDialog$CustomDismissListener {
    void onDismiss(boolean closed);
}
