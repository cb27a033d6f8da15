/* Stand-in for the F.O.X SDK's device identifiers: no device ids are collected, so both are null. */
package jp.co.dimage.android;

public final class DeviceIdentifiers {

    private DeviceIdentifiers() {
    }

    public static String getPrimaryId() {
        return null;
    }

    public static String getSecondaryId() {
        return null;
    }
}
