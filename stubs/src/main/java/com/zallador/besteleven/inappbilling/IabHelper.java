/* Billing stand-in for the in-app billing helper: there is no store, so it answers unpaid. Setup
 * succeeds, no purchase is owned, and a purchase flow ends as cancelled by the user. Only a test may
 * make it answer paid, through setTestPaid(true): a purchase flow then buys the item, which stays
 * owned until consumed (buying it again meanwhile answers "already owned", response 7). Results reach the listeners on the main thread, after the call returns. */
package com.zallador.besteleven.inappbilling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private static boolean testPaid;
    private static final List<Purchase> owned = new ArrayList<>();
    private static int orderCount;

    /** For tests only: true makes purchase flows succeed; false (the default) also forgets owned purchases. */
    public static synchronized void setTestPaid(boolean paid) {
        testPaid = paid;
        if (!paid) {
            owned.clear();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean asyncInProgress;

    /**
     * The key goes unused and signatures are empty; Google's IabHelper verifies each purchase's
     * signature with this key.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    /**
     * No setup state is kept, so setup may repeat and other calls work without it, where Google's
     * IabHelper throws IllegalStateException.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        post(new Runnable() {
            public void run() {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        });
    }

    public boolean isAsyncInProgress() {
        return asyncInProgress;
    }

    /**
     * act and requestCode go unused; Google's IabHelper starts the store's purchase screen with
     * them and reports through handleActivityResult.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, final OnIabPurchaseFinishedListener listener) {
        final Purchase purchase;
        final boolean alreadyOwned;
        synchronized (IabHelper.class) {
            alreadyOwned = testPaid && findOwned(sku) != null;
            if (testPaid && !alreadyOwned) {
                orderCount++;
                purchase = new Purchase("{\"orderId\":\"test-order-" + orderCount + "\",\"productId\":\"" + sku
                        + "\",\"purchaseToken\":\"test-token-" + orderCount + "\"}", "");
                owned.add(purchase);
            } else {
                purchase = null;
            }
        }
        post(new Runnable() {
            public void run() {
                if (alreadyOwned) {
                    listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED, "Item already owned."), null);
                } else if (purchase != null) {
                    listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
                } else {
                    listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
                }
            }
        });
    }

    private static Purchase findOwned(String sku) {
        for (Purchase p : owned) {
            if (p.getSku().equals(sku)) {
                return p;
            }
        }
        return null;
    }

    /** No store activity is started, so no activity result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        final Inventory inventory;
        synchronized (IabHelper.class) {
            inventory = new Inventory(new ArrayList<>(owned));
        }
        post(new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
            }
        });
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        final boolean consumed;
        synchronized (IabHelper.class) {
            consumed = owned.remove(purchase);
        }
        post(new Runnable() {
            public void run() {
                if (consumed) {
                    listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
                } else {
                    listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Error consuming sku " + purchase.getSku()));
                }
            }
        });
    }

    private void post(final Runnable result) {
        // Another operation may start while one is pending; Google's IabHelper throws
        // IllegalStateException then.
        asyncInProgress = true;
        handler.post(new Runnable() {
            public void run() {
                asyncInProgress = false;
                result.run();
            }
        });
    }
}
