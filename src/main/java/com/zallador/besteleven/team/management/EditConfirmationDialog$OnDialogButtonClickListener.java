/*
 * Callback receiving the clicked view and its RESULT_* button code.
 */
package com.zallador.besteleven.team.management;

import android.view.View;

public interface EditConfirmationDialog$OnDialogButtonClickListener {
    void onClick(View v, int buttonType);
}
