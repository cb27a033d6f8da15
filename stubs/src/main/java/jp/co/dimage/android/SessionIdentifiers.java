/* Stand-in for the F.O.X SDK's session identifiers: no tracking session is kept, so the id is null. */
package jp.co.dimage.android;

public final class SessionIdentifiers {

    private SessionIdentifiers() {
    }

    public static String getSessionId() {
        return null;
    }
}
