/*
 * Identifies the two tabs that FriendActivity switches between.
 */
package unnamed;

public enum FriendTab {

    FRIENDS,
    PENDING_REQUESTS

}
