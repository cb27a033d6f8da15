/*
 * Callback pair: one method receives loaded team info, the other requests a card draw of a given
 * kind.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.AppDataTeamInfo;

public interface TeamManagementActivity$TeamManagementListener {
    void onApiLoaded( AppDataTeamInfo info );
    void onPlayerCardsDraw( TeamManagementActivity$InvokeType type );
}
