/*
 * The two read states a notice fragment can be switched to by touch.
 */
package unnamed;

public enum NoticeReadState {
    READ, UNREAD
}
