/* Stand-in for the F.O.X ad-tracking SDK's LtvManager: LTV conversions and their parameters are not sent. */
package jp.appAdForce.android;

public class LtvManager {

    public LtvManager(AdManager adManager) {
    }

    public void addParam(String name, String value) {
    }

    public void addParam(String name, int value) {
    }

    /**
     * Sends nothing, unlike the real SDK.
     */
    public void sendLtvConversion(int conversionId, String buid) {
    }
}
