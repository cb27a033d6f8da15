/*
 * Shop screen for buying coins through in-app billing. onCreate starts the billing helper setup
 * behind a loading dialog. Listener objects built with this activity then call back into it
 * through the static accessors, for example to show the coin list, create the purchase API client
 * or update the balance text. Picking a coin stores it as selectedCoin and first asks the server
 * whether buying is allowed. After that the store purchase flow can be launched, and a finished
 * purchase's JSON and signature are sent to the server.
 */
package com.zallador.besteleven.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.InAppBillingClient;
import com.zallador.besteleven.api.model.Coin;
import com.zallador.besteleven.api.model.CoinList;
import com.zallador.besteleven.api.model.PurchaseRequest;
import com.zallador.besteleven.api.model.PurchaseResult;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.api.purchase.client.CanPurchaseClient;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.Purchase;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CanPurchaseCallback;
import unnamed.CoinAdditionOpenClickListener;
import unnamed.CoinPurchaseApiListener;
import unnamed.ConsumeFinishedListener;
import unnamed.CoinsSetupListener;
import unnamed.DialogButtonListener;
import unnamed.InventoryQueryListener;
import unnamed.PurchaseFinishedListener2;

/**
 * 課金種類選択画面
 */
public class CoinsActivity extends HeaderActivity implements CoinAdapter.BuyCoinListener {

    /**
     * Static, so the list is shared by every instance and an entry stays registered until
     * removeOnCoinChangeListener removes it.
     */
    private static List<OnCoinChangeListener> mCoinChangeListeners = new ArrayList<>();

    private List<Coin> mCoinList;
    private LoadingDialog mLoadingDialog;

    /* for in-app billing */
    private InAppBillingClient mInAppBillingClient;
    private IabHelper mHelper;

    private TextView coinCountText;
    private TextView descriptionText;
    private ImageView bannerImage;
    private ListView coinListView;

    private CoinAdapter coinAdapter;

    private Coin selectedCoin;

    private boolean canPurchase = false;
    private PurchaseResult purchaseResult;
    private Purchase purchase;

    public IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener = new InventoryQueryListener(this);
    public IabHelper.OnConsumeFinishedListener consumeFinishedListener = new ConsumeFinishedListener(this);

    /**
     * Returns the live static list, so callers iterate or change the same list this class adds to.
     */
    public static List getCoinChangeListeners() {
        return mCoinChangeListeners;
    }

    // Accessors used by the listener classes
    public static IabHelper getIabHelper(CoinsActivity activity) {
        return activity.mHelper;
    }

    public static Purchase getPurchase(CoinsActivity activity) {
        return activity.purchase;
    }

    public static PurchaseResult getPurchaseResult(CoinsActivity activity) {
        return activity.purchaseResult;
    }

    public static void setPurchaseResult(CoinsActivity activity, PurchaseResult purchaseResult) {
        activity.purchaseResult = purchaseResult;
    }

    public static Coin getSelectedCoin(CoinsActivity activity) {
        return activity.selectedCoin;
    }

    public static void setCanPurchase(CoinsActivity activity, boolean canPurchase) {
        activity.canPurchase = canPurchase;
    }

    public static TextView getCoinCountText(CoinsActivity activity) {
        return activity.coinCountText;
    }

    /**
     * From here the static methods only forward to the private instance method of the same name,
     * letting handler classes drive the purchase flow.
     */
    public static void handlePurchase(CoinsActivity activity, Purchase purchase) {
        activity.handlePurchase(purchase);
    }

    public static void showCoinList(CoinsActivity activity, CoinList coinList) {
        activity.showCoinList(coinList);
    }

    public static void initBillingClient(CoinsActivity activity) {
        activity.initBillingClient();
    }

    public static void startPurchaseFlow(CoinsActivity activity, Coin item) {
        activity.startPurchaseFlow(item);
    }

    public static void showPurchaseBlockedDialog(CoinsActivity activity, Runnable runnable) {
        activity.showPurchaseBlockedDialog(runnable);
    }

    public static void showAlert(CoinsActivity activity, String message) {
        activity.showAlert(message);
    }

    public static void showLoading(CoinsActivity activity) {
        activity.showLoading();
    }

    public static void hideLoading(CoinsActivity activity) {
        activity.hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_coins, R.id.main_container);
        setHeaderTitle(getString(R.string.title_shop), false);
        // The screen reports RESULT_CANCELED unless later code sets another result before
        // finishing.
        setResult(RESULT_CANCELED);

        // The loading dialog shown inside stays up until some code calls hideLoading.
        initIabHelper();

        Button coinAdditionButton = (Button) findViewById(R.id.coinAdditionButton);
        coinAdditionButton.setOnClickListener(new CoinAdditionOpenClickListener(this));
    }

    @Override
    protected void onResume() {
        MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
        super.onResume();
    }

    private void showCoinList(CoinList coinList) {
        // Requires coinList, its app data and its coin description to be non-null, since each is
        // dereferenced without a check.
        mCoinList = coinList.getAppData().getCoinList();

        bannerImage = (ImageView) findViewById(R.id.bannerImage);
        // The banner image is preferred, and the plain coin image is used when no banner is set.
        if (coinList.getAppData().getCoinDescription().getCoinBannerImage() != null) {
            Utils.displayImage(coinList.getAppData().getCoinDescription().getCoinBannerImage(), bannerImage);
        } else {
            Utils.displayImage(coinList.getAppData().getCoinDescription().getCoinImage(), bannerImage);
        }

        descriptionText = (TextView) findViewById(R.id.descriptionText);
        descriptionText.setText(coinList.getAppData().getCoinDescription().getCoinDesc());

        coinCountText = (TextView) findViewById(R.id.coinCountText);
        // The balance comes from the UserShop singleton, not from the server's coin list.
        int currentCoinCount = UserShop.getInstance().getCoin();
        coinCountText.setText(String.valueOf(currentCoinCount));

        coinListView = (ListView) findViewById(R.id.coinListView);
        // A fresh adapter is built on every call. This activity is registered as its buy listener
        // and the adapter is the click listener, so a tap reaches onBuyCoin.
        coinAdapter = new CoinAdapter(this, mCoinList);
        coinAdapter.setBuyCoinListener(this);
        coinListView.setAdapter(coinAdapter);
        coinListView.setOnItemClickListener(coinAdapter);
    }

    private void initBillingClient() {
        // handlePurchase depends on this having run, because this is the only place
        // mInAppBillingClient is assigned.
        mInAppBillingClient = new InAppBillingClient(this, Client$Loading.WITHOUT_TIPS, new CoinPurchaseApiListener(this));
    }

    /* for in-app billings */
    private void initIabHelper() {

        showLoading();

        String base64EncodedPublicKey = getResources().getString(R.string.public_key1);

        // The key is read from resources and handed to the helper together with this activity.
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.enableDebugLogging(false);

        mHelper.startSetup(new CoinsSetupListener(this));
    }

    private void startPurchaseFlow(Coin item) {
        // 10001 is the request code the helper later matches in onActivityResult. mPurchasing
        // stays true until the helper accepts a result.
        mHelper.launchPurchaseFlow(this, item.getProductId(), 10001, new PurchaseFinishedListener2(this));
        mPurchasing = true;
    }

    /**
     * Set when the purchase flow is launched and cleared only when mHelper handles an activity
     * result.
     */
    private boolean mPurchasing = false;

    private void handlePurchase(Purchase purchase) {
        LogCS.d("purchaseRequest - originalJson", purchase.getOriginalJson());
        LogCS.d("purchaseRequest - signature", purchase.getSignature());

        // Kept so the handler classes can read it back through getPurchase once the server
        // replies.
        this.purchase = purchase;

        mInAppBillingClient.runClient(new PurchaseRequest(purchase.getOriginalJson(), purchase.getSignature()));
    }

    @Override
    protected void onPause() {
        super.onPause();


        // While a purchase flow is pending, MusicManager.wakeFromSleep runs before the music is
        // paused.
        if (mPurchasing) {
            MusicManager.wakeFromSleep();
        }
        MusicManager.pause();
    }

    @Override
    public void onBuyCoin(Coin item) {
        // Stored so the purchase-check callback can read the chosen coin through getSelectedCoin.
        // The loading dialog stays up until some code hides it.
        this.selectedCoin = item;

        showLoading();
        CanPurchaseClient canPurchaseClient = new CanPurchaseClient(this);
        canPurchaseClient.setApiListener(new CanPurchaseCallback(this));
        canPurchaseClient.runClient();
    }

    private void showPurchaseBlockedDialog(final Runnable runnable) {
        String okString = getString(R.string.label_ok);
        AppAlertDialog alert = new AppAlertDialog(this, "購入できません", "課金アイテムの販売は終了しております。", okString,
                new DialogButtonListener(CoinsActivity.this, runnable));
        alert.show();
    }

    public static void setOnCoinChangeListener(OnCoinChangeListener mCoinChangeListener) {
        mCoinChangeListeners.add(mCoinChangeListener);
    }

    public static void removeOnCoinChangeListener(OnCoinChangeListener mCoinChangeListener) {
        mCoinChangeListeners.remove(mCoinChangeListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (mHelper != null) {
            // If the helper consumes the result, the pending flag is cleared. Otherwise the result
            // is passed to super. When mHelper is null, neither step runs.
            if (mHelper.handleActivityResult(requestCode, resultCode, data)) {
                mPurchasing = false;
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void showAlert(String message) {
        AppAlertDialog alert = new AppAlertDialog(this, message, "");
        alert.show();
    }

    private void showLoading() {
        // Created lazily on first use, then reused for every later show.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    private void hideLoading() {
        // The guard makes a call harmless when no dialog has been created or none is showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

}
