/*
 * Shows the coin shop. On each resume it loads the item list through ShopItemListClient, then
 * renders the coin balance, coin art, an optional beginner banner, the item list and a countdown
 * to the beginner end date. Helper classes built with this activity reach its private state
 * through the static accessors. refreshCoinInfo expects shopItemList and shopItems to be set
 * before it runs. Coin purchases start with IabHelper setup, and results from launched screens
 * decide whether to reload the list or close. Noah is connected on resume and paused on pause, and
 * its connect, commit and GUID callbacks share one retry counter that decides whether to retry or
 * show the offer button.
 */
package com.zallador.besteleven.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ShopItemListClient;
import com.zallador.besteleven.api.model.ShopItem;
import com.zallador.besteleven.api.model.ShopItemList;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.ClockTicker;
import com.zallador.besteleven.utils.NoahAdapter;
import com.zallador.besteleven.utils.NoahAdapter.RetryCounter;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import jp.noahapps.sdk.Noah;
import jp.noahapps.sdk.Noah.OnCommittedListener;
import jp.noahapps.sdk.Noah.OnConnectedListener;
import jp.noahapps.sdk.Noah.OnGUIDListener;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.ShopItemListCallback;
import unnamed.ShopCoinAdditionClickListener;
import unnamed.CoinsRequestClickListener;
import unnamed.CoinsSetupResultListener;
import unnamed.ShopItemsClockTickListener;
import unnamed.RefreshClickListener;

public class ShopItemsActivity extends HeaderActivity implements OnCommittedListener, OnConnectedListener, OnGUIDListener {

    private ListView shopItemListView;
    /**
     * Item list handed to ShopItemAdapter in refreshCoinInfo; it is only assigned through
     * setShopItems.
     */
    private List<ShopItem> shopItems;

    private ShopItemListClient itemListClient;
    private ShopItemList shopItemList;
    private TextView coinDescView;
    private TextView coinCountView;
    private ImageView coinImageView;
    private Button actionButton;

    /**
     * Request code for screens whose RESULT_OK reloads the list and whose result 1 closes this
     * shop; see onActivityResult.
     */
    public static final int REQUEST_UPDATE_SHOP = 44;
    /**
     * Request code for the billing flow started when the intent carries coin=true; any result for
     * it closes this activity.
     */
    public static final int REQUEST_FOR_FINISH_COINS = 45;

    private ImageView toolbarIcon1;
    private ImageView toolbarIcon2;
    private ImageView toolbarIcon3;
    private ImageView toolbarIcon4;
    private ImageView toolbarIcon5;

    private RelativeLayout beginnerHeaderLayout;

    private ClockTicker clockTicker;

    /**
     * Copied from the fromDuty, fromArea and fromSkill intent extras in onCreate; they stay false
     * when the intent has no extras.
     */
    public boolean isFromDuty = false;
    public boolean isFromArea = false;
    public boolean isFromSkill = false;

    /**
     * One instance serves onConnect, onCommit and onGUID, so statuses from all three callbacks go
     * through the same counter.
     */
    private final RetryCounter retryCounter = new RetryCounter();

    /**
     * These static accessors let outside classes that hold only a reference to this activity read
     * and write its private fields and call its private methods; the setters return the value they
     * store.
     */
    public static ShopItemList getShopItemList(ShopItemsActivity shopItemsActivity) {
        return shopItemsActivity.shopItemList;
    }

    public static ShopItemList setShopItemList(ShopItemsActivity shopItemsActivity, ShopItemList shopItemList) {
        shopItemsActivity.shopItemList = shopItemList;
        return shopItemList;
    }

    /**
     * Raw List type, so the compiler does not check element types; the caller must pass ShopItem
     * elements because the adapter is built from this list.
     */
    public static List setShopItems(ShopItemsActivity shopItemsActivity, List shopItems) {
        shopItemsActivity.shopItems = shopItems;
        return shopItems;
    }

    public static void startBilling(ShopItemsActivity shopItemsActivity, int requestCode) {
        shopItemsActivity.startBilling(requestCode);
    }

    public static void refreshCoinInfo(ShopItemsActivity shopItemsActivity) {
        shopItemsActivity.refreshCoinInfo();
    }

    public static ImageView getToolbarIcon1(ShopItemsActivity shopItemsActivity) {
        return shopItemsActivity.toolbarIcon1;
    }

    public static ImageView getToolbarIcon2(ShopItemsActivity shopItemsActivity) {
        return shopItemsActivity.toolbarIcon2;
    }

    public static ImageView getToolbarIcon3(ShopItemsActivity shopItemsActivity) {
        return shopItemsActivity.toolbarIcon3;
    }

    public static ImageView getToolbarIcon4(ShopItemsActivity shopItemsActivity) {
        return shopItemsActivity.toolbarIcon4;
    }

    public static ImageView getToolbarIcon5(ShopItemsActivity shopItemsActivity) {
        return shopItemsActivity.toolbarIcon5;
    }

    public static void openOffer(ShopItemsActivity shopItemsActivity) {
        shopItemsActivity.openOffer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras() is null when the launching intent had no extras, and then the three flags
        // keep their false defaults.
        if (getIntent().getExtras() != null) {
            this.isFromDuty = getIntent().getExtras().getBoolean("fromDuty", false);
            this.isFromArea = getIntent().getExtras().getBoolean("fromArea", false);
            this.isFromSkill = getIntent().getExtras().getBoolean("fromSkill", false);
        }

        setContentView(R.layout.activity_shop_items, 2131558530);
        setHeaderTitle(getString(R.string.shop_title), false);

        this.toolbarIcon1 = (ImageView) findViewById(R.id.toolbar_icon1);
        this.toolbarIcon2 = (ImageView) findViewById(R.id.toolbar_icon2);
        this.toolbarIcon3 = (ImageView) findViewById(R.id.toolbar_icon3);
        this.toolbarIcon4 = (ImageView) findViewById(R.id.toolbar_icon4);
        this.toolbarIcon5 = (ImageView) findViewById(R.id.toolbar_icon5);

        // The callback receives this activity; the client is only run from onResume and
        // onActivityResult, not here.
        this.itemListClient = new ShopItemListClient(this, new ShopItemListCallback(this));
        this.actionButton = (Button) findViewById(R.id.action_button);
        this.coinDescView = (TextView) findViewById(R.id.coin_description);
        this.coinCountView = (TextView) findViewById(R.id.coin_count);
        this.shopItemListView = (ListView) findViewById(R.id.shop_item_list);
        this.coinImageView = (ImageView) findViewById(R.id.coin_image_view);
        this.beginnerHeaderLayout = (RelativeLayout) findViewById(R.id.beginner_header_layout);
        // Hidden until refreshCoinInfo finds a beginner header image.
        this.beginnerHeaderLayout.setVisibility(View.GONE);

        Button coinAddButton = (Button) findViewById(R.id.btn_toolbar_buy_coin);
        coinAddButton.setOnClickListener(new ShopCoinAdditionClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The ticker is null until refreshCoinInfo first runs; startClock replaces it with a fresh
        // ticker on the next refresh.
        if (this.clockTicker != null) {
            this.clockTicker.stop();
        }
        NoahAdapter.INSTANCE.pause();
    }

    @Override
    protected void onResume() {
        MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
        super.onResume();

        // Prevents a second concurrent load: onActivityResult runs before onResume, so a load it
        // has just started is seen here as running.
        if (!itemListClient.isRunning()) {
            itemListClient.runClient();
        }

        NoahAdapter.INSTANCE.connectAndCommit(this);
    }

    /**
     * Rebuilds every coin-dependent view from shopItemList and shopItems, and both must be
     * non-null or this throws. Each call recreates the countdown, adapter and click listener.
     */
    private void refreshCoinInfo() {

        // beginner countdown
        this.startClock(shopItemList.getAppData().getCoinDescription().getBeginnerEndDate());

        // coin Image
        if (shopItemList.getAppData().getCoinDescription().getCoinEventImage() != null) {
            // An event image, when present, takes precedence over the regular coin image.
            Utils.displayImage(shopItemList.getAppData().getCoinDescription().getCoinEventImage(), this.coinImageView);
        } else {
            Utils.displayImage(shopItemList.getAppData().getCoinDescription().getCoinImage(), this.coinImageView);
        }


        // coin description
        this.coinDescView.setText(shopItemList.getAppData().getCoinDescription().getCoinDesc());

        // user coin
        this.coinCountView.setText(String.valueOf(UserShop.getInstance().getCoin()));

        // beginner Header Layout
        if (shopItemList.getAppData().getCoinDescription().getBeginnerHeaderImage() != null) {
            // Shown only when a header image exists and hidden otherwise, so a banner from an
            // earlier refresh does not stay.
            this.beginnerHeaderLayout.setVisibility(View.VISIBLE);
            Utils.displayBackground(shopItemList.getAppData().getCoinDescription().getBeginnerHeaderImage(), this.beginnerHeaderLayout);
        } else {
            this.beginnerHeaderLayout.setVisibility(View.GONE);
        }

        // list adapter setup
        ShopItemAdapter shopItemAdapter = new ShopItemAdapter(this, this.shopItems, this.shopItemList);
        // The same adapter serves as the list's data source and as its item click handler.
        this.shopItemListView.setAdapter(shopItemAdapter);
        this.shopItemListView.setOnItemClickListener(shopItemAdapter);

        // button onclick
        actionButton.setOnClickListener(new CoinsRequestClickListener(this));

        // When launched with coin=true the shop goes straight to billing, and this check repeats
        // on every call to this method, not only the first.
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().getBoolean("coin")) {
            this.startBilling(REQUEST_FOR_FINISH_COINS);
        }
    }

    private void startBilling(int requestCode) {
        // The dialog is shown before setup starts and is handed to the setup listener together
        // with the request code.
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        String base64EncodedPublicKey = getResources().getString(R.string.app_inapp_billing_public_key);
        // A new IabHelper is created for each billing attempt; its setup result arrives
        // asynchronously in CoinsSetupResultListener.
        IabHelper helper = new IabHelper(this, base64EncodedPublicKey);
        helper.startSetup(new CoinsSetupResultListener(this, dialog, requestCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK either closes the shop (when opened with coin=true) or reloads the list and
        // passes RESULT_OK on to this activity's caller. Result 1, which ShopSingleItemActivity
        // sets after a monthly-coins purchase, closes the shop; it is distinct from RESULT_OK,
        // which is -1.
        if (requestCode == REQUEST_UPDATE_SHOP) {
            if (resultCode == RESULT_OK) {

                if (this.getIntent().hasExtra("coin") && this.getIntent().getExtras().getBoolean("coin")) {
                    this.finish();
                    return;
                }

                // Example: after a purchase the client starts here, and the onResume that follows
                // sees it running and does not start it again.
                if (!itemListClient.isRunning()) {
                    itemListClient.runClient();
                }
                this.setResult(RESULT_OK);
            }

            if (resultCode == 1) {
                this.finish();
            }
        } else if (requestCode == REQUEST_FOR_FINISH_COINS) {
            // Any result code, including cancel, closes the shop in the billing-only flow.
            this.finish();
        }
    }

    private void startClock(DateTime endDate) {
        // Stopping the previous ticker keeps repeated refreshes from leaving two countdowns
        // running.
        if (this.clockTicker != null) {
            this.clockTicker.stop();
        }

        this.clockTicker = new ClockTicker();
        this.clockTicker.setOnCountListener(new ShopItemsClockTickListener(this));

        // Remaining time from now to the end date: an end date 90 seconds ahead gives 90000 ms,
        // and a past end date gives a negative value.
        Duration d = new Duration(DateTime.now(), endDate);
        this.clockTicker.start(d.getMillis());
    }

    private void openOffer() {
        // The numeric user ID is passed to Noah as its decimal string, so 12345 becomes "12345".
        String uid = Long.toString(BestElevenApp.getPreferences().getUserId());

        Intent intent = Noah.getOfferIntent(uid, 0);
        // getOfferIntent can return null, and then nothing is opened.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onConnect(int status) {
        // RETRY restarts the full connect-and-commit. SUCCESS registers the GUID and sets the
        // offer button from the SDK's offer flag. UNCONNECTED and any other outcome leave the
        // views unchanged.
        switch (retryCounter.check(status)) {
            case UNCONNECTED:
                break;

            case RETRY:
                NoahAdapter.INSTANCE.connectAndCommit(this);
                break;

            case SUCCESS:
                NoahAdapter.INSTANCE.setGUID();
                boolean hasOffer = Noah.getOfferFlag();

                View offerButton = findViewById(R.id.btn_offer);
                View newMark = findViewById(R.id.ring_offer_new_mark);

                if (hasOffer) {
                    offerButton.setVisibility(View.VISIBLE);
                    offerButton.setOnClickListener(new RefreshClickListener(this));

                    // The new-offer mark is only made visible here; this branch never hides it.
                    if (Noah.hasNewOffer()) {
                        newMark.setVisibility(View.VISIBLE);
                    }
                } else {
                    offerButton.setVisibility(View.INVISIBLE);
                    newMark.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCommit(int status, String price) {
        // Only a RETRY outcome resends the commit; the connection itself is not repeated.
        switch (retryCounter.check(status)) {
            case UNCONNECTED:
                break;

            case RETRY:
                NoahAdapter.INSTANCE.commit();
                break;

            default:
                break;
        }
    }

    @Override
    public void onGUID(int headerStatus) {
        // Unlike in onConnect, an UNCONNECTED GUID status starts over with connectAndCommit, while
        // RETRY only resends the GUID.
        switch (retryCounter.check(headerStatus)) {
            case UNCONNECTED:
                NoahAdapter.INSTANCE.connectAndCommit(this);
                break;

            case RETRY:
                NoahAdapter.INSTANCE.setGUID();
                break;

            default:
                break;
        }
    }
}
