/*
 * Callback that receives the updated list of players chosen for sale.
 */
package com.zallador.besteleven.team.management;

public interface TeamManagementActivity$SellPlayers {
    void onSellListChange( Object playerList );
}
