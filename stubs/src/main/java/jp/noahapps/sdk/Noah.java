/* Stand-in for the Noah offer-wall and banner SDK: there are no offers and no banners. */
package jp.noahapps.sdk;

import android.content.Intent;
import android.view.View;

public final class Noah {

    private Noah() {
    }

    public interface OnConnectedListener {
        void onConnect(int result);
    }

    public interface OnCommittedListener {
        void onCommit(int result, String actionId);
    }

    public interface OnGUIDListener {
        void onGUID(int result);
    }

    public interface OnBannerListener {
        void onBanner(int result);
    }

    public static void setBannerEffect(int effect) {
    }

    /** The banner view, or null when there is none. */
    public static View getBanner(int size) {
        return null;
    }

    /** The intent that opens the offer wall, or null when there is none. */
    public static Intent getOfferIntent(String userId, int tag) {
        return null;
    }

    public static boolean getOfferFlag() {
        return false;
    }

    public static boolean hasNewOffer() {
        return false;
    }
}
