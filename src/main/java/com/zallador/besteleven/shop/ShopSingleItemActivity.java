/*
 * Shows one shop item passed in the ShopItem and Shop serializable intent extras: its image, name,
 * description, owned count, the player's coin balance, a detail list built by ShopDetailAdapter
 * and a beginner countdown. The activity listens to CoinsActivity for coin changes from onCreate
 * until onDestroy. It reports back through its result, which is RESULT_CANCELED by default,
 * RESULT_OK after a coin change or a normal purchase, and 1 after a monthly-coins purchase. A
 * loading dialog is shown while the large item image loads.
 */
package com.zallador.besteleven.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ShopBuy;
import com.zallador.besteleven.api.model.ShopItem;
import com.zallador.besteleven.api.model.ShopItemList;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.ClockTicker;
import com.zallador.besteleven.utils.Utils;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.ShopImageLoadingListener;
import unnamed.ShopClockTickListener;

public class ShopSingleItemActivity extends HeaderActivity implements OnCoinChangeListener, ShopDetailAdapter.ShopItemListener {

    private ShopDetailAdapter detailAdapter;

    private ShopItem shopItem;
    private ShopItemList shopItemList;

    private ImageView itemImageView;
    private TextView nameTextView;
    private TextView descriptionTextView;
    private TextView coinTextView;
    private ListView detailListView;
    private TextView hasNumTextView;
    private RelativeLayout beginnerHeaderLayout;

    private LoadingDialog loadingDialog;

    private ImageView toolbarIcon1;
    private ImageView toolbarIcon2;
    private ImageView toolbarIcon3;
    private ImageView toolbarIcon4;
    private ImageView toolbarIcon5;

    private ClockTicker clockTicker;

    public boolean isFromDuty = false;
    public boolean isFromArea = false;
    public boolean isFromSkill = false;

    /**
     * These static accessors let outside classes that hold only this activity reach the loading
     * dialog and toolbar icons.
     */
    public static LoadingDialog getLoadingDialog(ShopSingleItemActivity shopSingleItemActivity) {
        return shopSingleItemActivity.loadingDialog;
    }

    public static ImageView getToolbarIcon1(ShopSingleItemActivity shopSingleItemActivity) {
        return shopSingleItemActivity.toolbarIcon1;
    }

    public static ImageView getToolbarIcon2(ShopSingleItemActivity shopSingleItemActivity) {
        return shopSingleItemActivity.toolbarIcon2;
    }

    public static ImageView getToolbarIcon3(ShopSingleItemActivity shopSingleItemActivity) {
        return shopSingleItemActivity.toolbarIcon3;
    }

    public static ImageView getToolbarIcon4(ShopSingleItemActivity shopSingleItemActivity) {
        return shopSingleItemActivity.toolbarIcon4;
    }

    public static ImageView getToolbarIcon5(ShopSingleItemActivity shopSingleItemActivity) {
        return shopSingleItemActivity.toolbarIcon5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getIntent().getExtras() != null) {
            this.isFromDuty = this.getIntent().getExtras().getBoolean("fromDuty", false);
            this.isFromArea = this.getIntent().getExtras().getBoolean("fromArea", false);
            this.isFromSkill = this.getIntent().getExtras().getBoolean("fromSkill", false);
        }
        this.setContentView(R.layout.activity_shop_single_item, 2131558530);

        // Without extras, no views are bound and populateItem is skipped, so every view field
        // stays null.
        if (this.getIntent().getExtras() != null) {
            this.shopItem = (ShopItem) getIntent().getSerializableExtra("ShopItem");
            this.shopItemList = (ShopItemList) getIntent().getSerializableExtra("Shop");

            this.itemImageView = (ImageView) findViewById(R.id.shop_item_image);
            this.beginnerHeaderLayout = (RelativeLayout) findViewById(R.id.shop_item_header_layout);
            this.nameTextView = (TextView) findViewById(R.id.shop_item_name);
            this.descriptionTextView = (TextView) findViewById(R.id.shop_item_description);
            this.coinTextView = (TextView) findViewById(R.id.coin_count);
            this.hasNumTextView = (TextView) findViewById(R.id.shop_item_has_num);

            this.toolbarIcon1 = (ImageView) findViewById(R.id.toolbar_icon1);
            this.toolbarIcon2 = (ImageView) findViewById(R.id.toolbar_icon2);
            this.toolbarIcon3 = (ImageView) findViewById(R.id.toolbar_icon3);
            this.toolbarIcon4 = (ImageView) findViewById(R.id.toolbar_icon4);
            this.toolbarIcon5 = (ImageView) findViewById(R.id.toolbar_icon5);

            this.detailListView = (ListView) findViewById(R.id.shop_detail_list);

            // Default result for leaving without buying; later purchase or coin-change callbacks
            // overwrite it.
            setResult(RESULT_CANCELED);
            // This static registration is paired with removeOnCoinChangeListener in onDestroy.
            CoinsActivity.setOnCoinChangeListener(this);

            // Shown before the image load starts; the listener that receives this activity can
            // reach it through getLoadingDialog.
            this.loadingDialog = new LoadingDialog(this);
            this.loadingDialog.show();

            Utils.displayImage(shopItem.getItemLargeImage(), this.itemImageView, new ShopImageLoadingListener(this));

            // shop data
            this.populateItem(shopItem);
        }
    }

    /**
     * Views are filled from the item argument, but the detail list comes from the shopItem field;
     * the only call, in onCreate, passes that same field.
     */
    private void populateItem(ShopItem item) {
        this.setHeaderTitle(item.getShopItemName(), false);

        // header
        if (item.getBeginnerItemHeaderImage() != null) {
            this.beginnerHeaderLayout.setVisibility(View.VISIBLE);
            Utils.displayBackground(item.getBeginnerItemHeaderImage(), this.beginnerHeaderLayout);
        } else {
            this.beginnerHeaderLayout.setVisibility(View.GONE);
        }

        // view setting
        this.nameTextView.setText(item.getShopItemName());
        this.descriptionTextView.setText(item.getDescription());
        this.coinTextView.setText(String.valueOf(UserShop.getInstance().getCoin()));
        // Owned count followed by a suffix string, so 3 becomes "3" plus the text of
        // R.string.shop_count_item.
        this.hasNumTextView.setText(String.valueOf(item.getHasNum()) + getString(R.string.shop_count_item));

        // list adapter setup
        this.detailAdapter = new ShopDetailAdapter(this, this.shopItemList, this.shopItem.getShopItemDetailList(), item);
        this.detailAdapter.setShopItemListener(this);
        this.detailListView.setAdapter(this.detailAdapter);

        // timer
        this.startClock(this.shopItemList.getAppData().getCoinDescription().getBeginnerEndDate());

        // coin Button
        View button = findViewById(R.id.btn_toolbar_buy_coin);
        // The buy-coin toolbar button is hidden on this screen.
        button.setVisibility(View.GONE);
    }

    private void startClock(DateTime endDate) {
        // Unlike in ShopItemsActivity, no earlier ticker is stopped here; this runs once per
        // populateItem and onDestroy stops the ticker.
        this.clockTicker = new ClockTicker();
        this.clockTicker.setOnCountListener(new ShopClockTickListener(this));

        // Same remaining-time calculation as the shop list, so a past end date yields negative
        // milliseconds.
        Duration d = new Duration(DateTime.now(), endDate);
        this.clockTicker.start(d.getMillis());
    }

    @Override
    public void onShopItemBuy(ShopBuy shopBuyResult, boolean isMonthlyCoins) {
        // Result 1 marks a monthly-coins purchase; ShopItemsActivity.onActivityResult closes on 1
        // and reloads on RESULT_OK.
        if (!isMonthlyCoins) {
            this.setResult(RESULT_OK);
        } else {
            this.setResult(1);
        }
        this.finish();
    }

    @Override
    public void onCoinChanged(int coinCount) {
        // Keeps the shared UserShop balance in step, so the shop list shows the new count on its
        // next refresh.
        UserShop.getInstance().setCoin(coinCount);
        this.coinTextView.setText(String.valueOf(coinCount));
        // A coin change alone marks the result OK, even if nothing is bought here.
        this.setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no coin change reaches this activity after
        // teardown.
        CoinsActivity.removeOnCoinChangeListener(this);
        if (this.clockTicker != null) {
            this.clockTicker.stop();
        }
        super.onDestroy();
    }
}
