/*
 * Dialog showing an item or an image with its name, owned count and description, plus a dismiss
 * button and a buy button that is relabelled when the item is owned. Constructors only fill
 * fields. onCreate builds the item_dialog layout from whichever of item, image and message are
 * set, and the click listeners receive the dialog. requestUseItem shows a LoadingDialog and sends
 * the item id as JSON through UseItemClient, whose result and retry listeners get the dialog and
 * the spinner. result, requestCode, extrasForShop and onFinishListener are state held here for
 * those listeners and for callers to read.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.UseItemClient;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ItemDialogBuyClickListener;
import unnamed.ItemDialogDismissClickListener;
import unnamed.ItemUseApiListener;
import unnamed.LoadingRetryListener;

public class ItemDialog extends BaseDialog {

	/**
	 * Request and result codes exposed to callers; result stays at RESULT_CANCEL until setResult
	 * changes it.
	 */
	public static final int REQEST_SHOP = 77;

	public static final int RESULT_CANCEL = 0;
	public static final int RESULT_OPEN_SHOP = 1;
	public static final int RESULT_USE_TEIM = 2;
	
	private Context context;
	private final int defaultRequestCode = -1;

	private Item item;
	private Image image;
	private String message;
	private boolean isOwnedItemView = false;

	private int requestCode = -1;
	/**
	 * Default string returned by getExtrasForShop until setExtrasForShop replaces it.
	 */
	private String extrasForShop = "fromDuty";

	private int result = RESULT_CANCEL;
	private OnFinishListener onFinishListener;

	/**
	 * Every constructor calls setCancelable(false), so the Back key does not close the dialog.
	 */
	public ItemDialog(Context context, Item item, boolean isOwnedItemView) {
		super(context, R.style.dialogTheme);
		this.context = context;
		this.item = item;
		this.isOwnedItemView = isOwnedItemView;
		setCancelable(false);
	}

	public ItemDialog(Context context) {
		super(context, R.style.dialogTheme);
		this.context = context;
		setCancelable(false);
	}

	public ItemDialog(Context context, Item item) {
		super(context, R.style.dialogTheme);
		this.context = context;
		this.item = item;
		setCancelable(false);
	}

	/**
	 * Image-only variant: item stays null, so onCreate skips the name, count and description, and
	 * the buy button keeps its layout label.
	 */
	public ItemDialog(Context context, Image image) {
		super(context, R.style.dialogTheme);
		this.context = context;
		this.image = image;
		setCancelable(false);
	}
	
	public ItemDialog(Context context, Image image, final String message) {
		super(context, R.style.dialogTheme);
		this.context = context;
		this.image = image;
		this.message = message;
		setCancelable(false);
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_dialog, R.id.scaleContent);

		final ImageView icon = (ImageView) findViewById(R.id.icon);
		// An explicit image takes priority over the item's own image; with neither, the icon keeps
		// its layout default.
		if (image != null) {
			Utils.displayImage(image, icon);
		} else if (item != null && item.getItemImage() != null) {
			Utils.displayImage(item.getItemImage(), icon);
		}

		if (item != null) {
			TextView title = (TextView) findViewById(2131559765);
			title.setText(item.getItemName());

			TextView subTitle = (TextView) findViewById(2131559767);
			subTitle.setVisibility(View.VISIBLE);

			TextView subTitleNum1 = (TextView) findViewById(R.id.subtitle_num_1);
			subTitleNum1.setVisibility(View.VISIBLE);
			// The green span runs from 0 to itemNum.length(), so it colours only the count.
			// Example: with 12 owned, characters 0 to 2 ("12") turn green and the rest-count
			// suffix keeps its colour.
			String itemNum = Integer.toString(item.getHasItemNum());
			Spannable spanText = new SpannableString(
					itemNum + context.getResources().getString(R.string.item_rest_num));
			spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_green)), 0, itemNum.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			subTitleNum1.setText(spanText);

			TextView subTitleText = (TextView) findViewById(R.id.subtitle_text);
			subTitleText.setVisibility(View.VISIBLE);
			subTitleText.setText(item.getItemDescription());

			TextView subTitleNum2 = (TextView) findViewById(R.id.subtitle_num_2);
			// For items the second line is hidden with INVISIBLE and keeps its space; the message
			// branch below writes into it.
			subTitleNum2.setVisibility(View.INVISIBLE);

			// The owned view replaces the dialog heading with the item-got text.
			if (isOwnedItemView) {
				((TextView) findViewById(R.id.title)).setText(context.getResources()
						.getString(R.string.dialog_item_get));
			}
		}
		
		// A message, set only by the image-and-message constructor, goes into the second subtitle
		// line and replaces the heading and the name line with item-got texts.
		if(this.message != null){
			TextView msg = (TextView) findViewById(R.id.subtitle_num_2);
			msg.setText(this.message);
			TextView dialogTitle = (TextView) findViewById(R.id.title);
			dialogTitle.setText(context.getResources().getString(R.string.dialog_item_get));
			TextView title = (TextView) findViewById(2131559765);
			title.setText(context.getResources().getString(R.string.dialog_item_get_title));
		}

		Button cancel = (Button) findViewById(2131559593);
		cancel.setOnClickListener(new ItemDialogDismissClickListener(this));

		Button buy = (Button) findViewById(R.id.btn_buy);
		// The buy button is relabelled with R.string.user once the count is above zero; with zero
		// or no item it keeps the layout's label.
		if (item != null) {
			if (item.getHasItemNum() > 0) {
				buy.setText(context.getResources().getString(
						R.string.user));
			}
		}
		buy.setOnClickListener(new ItemDialogBuyClickListener(this));
	}

	public void setRequestCode(int code) {
		requestCode = code;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public void setExtrasForShop(String str) {
		extrasForShop = str;
	}

	public String getExtrasForShop() {
		return extrasForShop;
	}

	/**
	 * Public entry point for the click handlers; the dialog argument is passed through to the API
	 * listener.
	 */
	public void requestUseItem(ItemDialog dialog) {
		useItem(dialog);
	}

	private void useItem(ItemDialog dialog) {

		// The spinner is shown before the request, and the result and retry listeners receive it.
		final LoadingDialog loading = new LoadingDialog(
				(Activity) context);
		loading.show();

		// The request body holds the item id under ItemId, so item must be non-null here.
		JSONObject jsonObj = new JSONObject();
		try {

			try {
				jsonObj.put("ItemId", item.getItemId());
			} catch (JSONException ex) {
				jsonObj.put("ItemId", 1);
			}

		} catch (JSONException ex) {
			ex.printStackTrace();
		}

		UseItemClient client = new UseItemClient(
				(Activity) context,
				new ItemUseApiListener(ItemDialog.this,
						loading, dialog));

		// The retry listener receives the same loading dialog as the result listener.
		client.setOnClientRetryListener(new LoadingRetryListener(ItemDialog.this,
				loading));
		client.runClient(jsonObj.toString());
	}

	@Override
	protected void setContentView(final int resId, final int idToFindForScale) {
		super.setContentView(resId);
		this.scaleToFit(idToFindForScale);
	}

	/**
	 * The scaling casts the context to Activity, so the dialog must be built with an Activity.
	 */
	@Override
	protected void scaleToFit(final int id) {
		Utils.getLayoutHelper().scaleToFit(this.findViewById(id),
				(Activity) this.context);
	}

	/**
	 * Completion callbacks that are stored for other code to invoke; nothing in this class calls
	 * them.
	 */
	public interface OnFinishListener {
		public void onFinish();
		public void onError();
	}

	public void setListener(final OnFinishListener listener) {
		this.onFinishListener = listener;
	}
	
	public OnFinishListener getOnFinishListener() {
		return onFinishListener;
	}

	public Item getItem() {
		return item;
	}

	public Context getOwnerContext() {
		return context;
	}
}
