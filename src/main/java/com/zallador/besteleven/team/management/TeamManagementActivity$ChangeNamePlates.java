/*
 * Callback notified when the name plate visibility of player layouts changes.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.view.PlayerLayout;

public interface TeamManagementActivity$ChangeNamePlates {
    void onNamePlateChange( PlayerLayout.NAME_PLATE visibility );
}
