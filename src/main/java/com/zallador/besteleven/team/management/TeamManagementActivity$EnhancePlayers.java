/*
 * Callback that receives the updated list of players chosen for enhancement.
 */
package com.zallador.besteleven.team.management;

public interface TeamManagementActivity$EnhancePlayers {
    void onEnhanceListChange(
            Object playerList );
}
