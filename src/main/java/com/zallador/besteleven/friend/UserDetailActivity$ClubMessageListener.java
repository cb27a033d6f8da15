/*
 * Defines the callback notified with the new text when a club message is set.
 */
package com.zallador.besteleven.friend;

public interface UserDetailActivity$ClubMessageListener {
    public void onClubMessageSet(String message);
}
