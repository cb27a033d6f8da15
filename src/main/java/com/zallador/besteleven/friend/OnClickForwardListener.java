/*
 * Declares a single callback method that receives the clicked View.
 */
package com.zallador.besteleven.friend;

import android.view.View;

public interface OnClickForwardListener {
    void onClick(View view);
}
