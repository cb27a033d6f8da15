/*
 * Lists the four kinds of new box content: notices, gifts, matches and friends.
 */
package unnamed;

public enum NewBoxType {
   NOTICE, GIFT, MATCH, FRIEND
}
