/*
 * Runs the direct-purchase screen: it reads an event id from the launching intent, starts in-app
 * billing setup behind a loading dialog, and fills the screen when showPurchaseInfo is called.
 * Tapping a price row calls onBuyItem, which shows the loading dialog and runs a can-purchase
 * server check. Further steps are handled by separate listener objects, which reach this
 * activity's private fields and methods through the static accessors below. startPurchaseFlow
 * launches billing; its result comes back through onActivityResult, and requestPurchase sends the
 * purchase JSON and signature to the server. The coin-change listener list is static, so all
 * instances share it.
 */
package com.zallador.besteleven.direct.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.InAppBillingClient;
import com.zallador.besteleven.api.model.AppDataDirectPurchase;
import com.zallador.besteleven.api.model.DirectPurchase;
import com.zallador.besteleven.api.model.DirectPurchaseItem;
import com.zallador.besteleven.api.model.PurchaseRequest;
import com.zallador.besteleven.api.model.PurchaseResult;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.api.purchase.client.CanPurchaseClient;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.direct.purchase.ItemAdapter.BuyItemListener;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabHelper.OnConsumeFinishedListener;
import com.zallador.besteleven.inappbilling.IabHelper.QueryInventoryFinishedListener;
import com.zallador.besteleven.inappbilling.Purchase;
import com.zallador.besteleven.shop.OnCoinChangeListener;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoinAdditionClickListener;
import unnamed.PurchaseResultListener;
import unnamed.PurchaseSetupFinishedListener;
import unnamed.PurchaseInventoryListener;
import unnamed.PurchaseConsumeFinishedListener;
import unnamed.PurchaseFinishedListener;
import unnamed.CanPurchaseResultListener;
import unnamed.RunnableButtonListener;

public class DirectPurchaseActivity 
	extends HeaderActivity
	implements BuyItemListener 
{
	/**
	 * Static, so it outlives any one activity and is shared by all of them; a listener stays
	 * registered until removeOnCoinChangeListener is called with it.
	 */
	private static List<OnCoinChangeListener> coinChangeListeners = new ArrayList<OnCoinChangeListener>();
	
	/**
	 * Set by onBuyItem to the most recently tapped item, before the can-purchase check runs.
	 */
	public DirectPurchaseItem purchaseItem;

	private InAppBillingClient billingClient;

	private IabHelper iabHelper;

    private boolean purchasePending = false;
    /**
     * Kept by requestPurchase so listener code can fetch the purchase sent to the server through
     * getPurchase.
     */
    private Purchase purchase;

    private PurchaseResult purchaseResult;

    /**
     * Created with this activity at construction, so these listeners can call back into it through
     * the static accessors.
     */
    public QueryInventoryFinishedListener inventoryListener = new PurchaseInventoryListener(this);
	
	public OnConsumeFinishedListener consumeListener = new PurchaseConsumeFinishedListener(this);

	/**
	 * Stays 0 when the intent has no EventId extra.
	 */
	private int eventId;
	/**
	 * True from launching the billing flow until the helper handles an activity result; onPause
	 * reads it.
	 */
	private boolean purchaseFlowActive = false;

	private LoadingDialog loadingDialog;

	public static final String PARAM_NAME_EVENT_ID = "EventId";

	// Accessors used by the listener classes
	public static PurchaseResult setPurchaseResult(DirectPurchaseActivity activity, PurchaseResult result) {
		activity.purchaseResult = result;
		return result;
	}

	public static Purchase getPurchase(DirectPurchaseActivity activity) {
		return activity.purchase;
	}

	public static List<OnCoinChangeListener> getCoinChangeListeners() {
		return coinChangeListeners;
	}

	public static void showPurchaseInfo(DirectPurchaseActivity activity, DirectPurchase purchase) {
		activity.showPurchaseInfo(purchase);
	}

	public static void startPurchaseFlow(DirectPurchaseActivity activity, DirectPurchaseItem item) {
		activity.startPurchaseFlow(item);
	}

	public static void requestPurchase(DirectPurchaseActivity activity, Purchase purchase) {
		activity.requestPurchase(purchase);
	}

	public static void showSalesEndedDialog(DirectPurchaseActivity activity, Runnable okAction) {
		activity.showSalesEndedDialog(okAction);
	}

	public static void showAlert(DirectPurchaseActivity activity, String message) {
		activity.showAlert(message);
	}

	public static boolean setPurchasePending(DirectPurchaseActivity activity, boolean pending) {
		activity.purchasePending = pending;
		return pending;
	}

	public static IabHelper getIabHelper(DirectPurchaseActivity activity) {
		return activity.iabHelper;
	}

	public static void showLoading(DirectPurchaseActivity activity) {
		activity.showLoading();
	}

	public static PurchaseResult getPurchaseResult(DirectPurchaseActivity activity) {
		return activity.purchaseResult;
	}

	public static int getEventId(DirectPurchaseActivity activity) {
		return activity.eventId;
	}

	public static void hideLoading(DirectPurchaseActivity activity) {
		activity.hideLoading();
	}

	public static void initBillingClient(DirectPurchaseActivity activity) {
		activity.initBillingClient();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Uses the HeaderActivity overload that takes a root element id as well as the layout.
		setContentView(R.layout.activity_direct_purchase, R.id.activity_root);
		setHeaderTitle(getString(R.string.direct_page_name), false);
		if(getIntent().hasExtra(PARAM_NAME_EVENT_ID))
		{
			eventId = getIntent().getIntExtra(PARAM_NAME_EVENT_ID, 0);
		}
		
		View detailLayout = findViewById(R.id.detail_layout);
		// The detail layout is hidden and the name is blank until purchase data arrives.
		detailLayout.setVisibility(View.GONE);
		
		TextView nameView = (TextView) findViewById(R.id.item_name);
		nameView.setText("");
		// A caller waiting for a result sees RESULT_CANCELED unless later code replaces it.
		setResult(RESULT_CANCELED);
		// Shows the loading dialog, which stays up until something calls hideLoading.
		initIabHelper();
		((Button) findViewById(R.id.coin_addition_button)).setOnClickListener(new CoinAdditionClickListener(this));
	}

	@Override
    protected void onResume() {
		//start music
		MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", 
				true, true, true);
		// The music is started before super.onResume runs.
		super.onResume();
    }
	
	private void showPurchaseInfo(DirectPurchase purchase){
		String purchasedDesc = purchase.getAppData().getPurchasedDescription();
		// A non-empty purchased description replaces the whole item layout; a null or empty one
		// falls through to the item details and price list.
		if(purchasedDesc != null && purchasedDesc.length() > 0){
			LinearLayout itemLayout = (LinearLayout) findViewById(R.id.item_layout);
			TextView purchaseDescView = (TextView) findViewById(R.id.purchased_desc);
			
			itemLayout.setVisibility(View.GONE);
			purchaseDescView.setVisibility(View.VISIBLE);
			purchaseDescView.setText(purchase.getAppData().getPurchasedDescription());
		}
		else{
			AppDataDirectPurchase directPurchaseData = purchase.getAppData();
			List<DirectPurchaseItem> items = directPurchaseData.getItemList();
			
			// Set the value on the screen
			ImageView itemImage = (ImageView) findViewById(R.id.item_image);
			Utils.displayImage(purchase.getAppData().getItemImage(), itemImage);
			
			TextView nameView = (TextView) findViewById(R.id.item_name);
			nameView.setText(purchase.getAppData().getItemName());
			
			TextView descView = (TextView) findViewById(R.id.item_desc);
			descView.setText(purchase.getAppData().getItemDesc());
			
			// Show each price
			ListView itemListView = (ListView) findViewById(R.id.item_list);
			// The adapter is both the buy listener source and the item click handler, so a tapped
			// row ends up in onBuyItem.
			ItemAdapter adapter = new ItemAdapter(this, items);
			adapter.setBuyItemListener(this);
			
			itemListView.setAdapter(adapter);
			itemListView.setOnItemClickListener(adapter);
		}
	}

	private void initBillingClient()
	{
		// Must run before requestPurchase, because billingClient is only assigned here and is null
		// until then.
		billingClient = new InAppBillingClient(this, Client$Loading.WITHOUT_TIPS, 
			new PurchaseResultListener(this));
	}
	
	private void initIabHelper(){
		showLoading();
		String base64EncodedPublicKey = getResources().getString(R.string.billing_key);
		iabHelper = new IabHelper(this, base64EncodedPublicKey);
		
		//If required, switch on debug logging
		iabHelper.enableDebugLogging(false);
        // Setup completion is reported to PurchaseSetupFinishedListener rather than returned here.
        iabHelper.startSetup(new PurchaseSetupFinishedListener(this));
	} 
	
	private void startPurchaseFlow(DirectPurchaseItem purchaseItem) {
		// Request code 10001 goes with the launch, and onActivityResult hands the returned result
		// to the helper.
		iabHelper.launchPurchaseFlow(this, purchaseItem.getProductId(),
				10001, new PurchaseFinishedListener(this));
		// The flag is set after the launch call, so onPause can see it while the billing screen
		// covers this one.
		purchaseFlowActive = true;
	}

	private void requestPurchase(Purchase purchase) {
		LogCS.d("purchaseRequest - originalJson", purchase.getOriginalJson());
		LogCS.d("purchaseRequest - signature", purchase.getSignature());
		this.purchase = purchase;
		// The server request carries the purchase's JSON and signature unchanged.
		billingClient.runClient(
				new PurchaseRequest(purchase.getOriginalJson(), purchase.getSignature()));
	}

	@Override
	protected void onPause() {
		super.onPause();
		//Pause Music
		if(purchaseFlowActive){
			// wakeFromSleep is called before pause only while a billing flow is active.
			MusicManager.wakeFromSleep();
		}
		MusicManager.pause();
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no helper, the result is dropped and never reaches super.onActivityResult.
        if (iabHelper == null) return;

        // Pass on the activity result to the helper for handling
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
        	super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            purchaseFlowActive = false;
        }
    }

	@Override
	public void onBuyItem(DirectPurchaseItem item) {
		purchaseItem = item;
		showLoading();
		// check purchase can be made
		CanPurchaseClient canPurchaseClient = new CanPurchaseClient(this);
		canPurchaseClient.setApiListener(
				new CanPurchaseResultListener(this));
		canPurchaseClient.runClient();
	}

	private void showAlert(String message){
		AppAlertDialog alertDialog = new AppAlertDialog(DirectPurchaseActivity.this, message, "");
		alertDialog.show();
	}
	
	private void showSalesEndedDialog(Runnable okAction)
	{
		String buttonText = getString(R.string.ok);
		// The title and message are fixed literals, not string resources; the OK button runs
		// okAction through RunnableButtonListener.
		AppAlertDialog dialog = new AppAlertDialog(this, 
				"購入できません", 

				"課金アイテムの販売は終了しております。", 
				buttonText, 
				new RunnableButtonListener(this, okAction));

		dialog.show();
	}
	
	private void showLoading(){
		// Made lazily and reused, so repeated calls reshow the same dialog instead of stacking new
		// ones.
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(this);
		}
		loadingDialog.show();
	}
		
	private void hideLoading(){
		// Does nothing if the dialog was never created or is already hidden.
		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
	}

	/**
	 * Adds rather than replaces, so registering the same listener twice makes it fire twice.
	 */
	public static void setOnCoinChangeListener(OnCoinChangeListener listener){
		coinChangeListeners.add(listener);
	}

	public static void removeOnCoinChangeListener(OnCoinChangeListener listener) {
		// List.remove drops only the first matching entry.
		coinChangeListeners.remove(listener);
	}
}
