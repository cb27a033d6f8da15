/* Stand-in for the Crashlytics crash-report kit: nothing is collected or sent; the calls do nothing. */
package com.crashlytics.android;

public class Crashlytics {

    public static void log(String msg) {
    }

    public static void logException(Throwable throwable) {
    }

    public static void setBool(String key, boolean value) {
    }

    public static void setString(String key, String value) {
    }

    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserName(String name) {
    }
}
