/*
 * Callback that reports an automatically selected deck and whether a refresh is needed.
 */
package com.zallador.besteleven.team.management;

public interface TeamManagementActivity$AutoSelect {
    void onAutoSelected( Object deck,
                         boolean needsRefresh );
}
