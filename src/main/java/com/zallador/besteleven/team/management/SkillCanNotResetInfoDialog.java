/*
 * Tells the user that a player's skills cannot be reset, showing an item image, the owned count
 * and the shortage count. The constructor takes the reset info and the player and makes the
 * context the owner activity. onCreate inflates and scales the layout, and bindViews fills it and
 * gives the close and confirm buttons listener objects built with this dialog. A fixed-text alert
 * comes from showAlertDialog, reachable through the static showAlert or c. The alertShown flag can
 * be read and set from outside through the static accessors.
 */
package com.zallador.besteleven.team.management;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SkillResetInfo;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.SkillCannotResetClickListener;
import unnamed.SkillCannotResetShopClickListener;
import unnamed.SkillCannotResetDismissListener;

public class SkillCanNotResetInfoDialog extends Dialog {

	private SkillResetInfo resetInfo;
	private FieldPlayer fieldPlayer;

	public static boolean isAlertShown(SkillCanNotResetInfoDialog dialog) {
		return dialog.alertShown;
	}

	/**
	 * Returns the value it was given, so the call can be used inside an expression.
	 */
	public static boolean setAlertShown(SkillCanNotResetInfoDialog dialog, boolean alertShown) {
		dialog.alertShown = alertShown;
		return alertShown;
	}

	public static FieldPlayer getFieldPlayer(SkillCanNotResetInfoDialog dialog) {
		return dialog.fieldPlayer;
	}

	public static void showAlert(SkillCanNotResetInfoDialog dialog) {
		dialog.showAlertDialog();
	}

	/**
	 * The methods a, b and c mirror isAlertShown, setAlertShown (without a return value),
	 * getFieldPlayer and showAlert.
	 */
	public static boolean a(SkillCanNotResetInfoDialog dialog) {
		return dialog.alertShown;
	}

	public static void a(SkillCanNotResetInfoDialog dialog, boolean alertShown) {
		dialog.alertShown = alertShown;
	}

	public static FieldPlayer b(SkillCanNotResetInfoDialog dialog) {
		return dialog.fieldPlayer;
	}

	public static void c(SkillCanNotResetInfoDialog dialog) {
		dialog.showAlertDialog();
	}

	public SkillCanNotResetInfoDialog(Context context,
			SkillResetInfo resetInfo, FieldPlayer fieldPlayer) {
		// The context must be an Activity; it becomes the owner activity used for scaling,
		// resources and the alert.
		super(context, 2131361801);
		setOwnerActivity((Activity) context);
		this.resetInfo = resetInfo;
		this.fieldPlayer = fieldPlayer;

	}

	/**
	 * Hides the status bar through the decor view's system UI flags.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void hideSystemUi() {
		this.getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplied on every focus change; the SDK check keeps the call to API 19 and up, matching
		// the annotation.
		if (Build.VERSION.SDK_INT >= 19) {
			hideSystemUi();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903211);
		Utils.getLayoutHelper().scaleToFit(findViewById(R.id.rootLayout),
				getOwnerActivity());

		bindViews();

	}

	private void bindViews() {
		ImageView itemImage = (ImageView) findViewById(R.id.itemImageView);
		Utils.displayImage(resetInfo.getAppData().getItemMediumImage(),
				itemImage);
		TextView itemNameText = (TextView) findViewById(R.id.itemNameTextView);
		// Joins a resource label, ": ", the item count, a resource string, " (", the shortage
		// count and a final resource string into one line.
		itemNameText.setText(getOwnerActivity().getResources().getString(
				2131165951)
				+ ": "
				+ String.valueOf(resetInfo.getAppData().getItemCount())
				+ getOwnerActivity().getResources().getString(
						2131165672)
				+ " ("
				+ String.valueOf(resetInfo.getAppData().getItemShortageCount())
				+ getOwnerActivity().getResources().getString(
						2131165341));

		((Button) findViewById(R.id.closeButton))
				.setOnClickListener(new SkillCannotResetClickListener(this));

		((Button) findViewById(R.id.confirmButton))
				.setOnClickListener(new SkillCannotResetShopClickListener(this));

	}

	/**
	 * Starts false; only the static accessors read or change it.
	 */
	private boolean alertShown = false;

	private void showAlertDialog() {
		AppAlertDialog alertDialog = new AppAlertDialog(getOwnerActivity(),
				getOwnerActivity().getString(2131165511),
				getOwnerActivity().getString(2131165251));
		// The dismiss listener is attached right after show() in the same call, so it is in place
		// before the user can dismiss the alert.
		alertDialog.show();
		alertDialog
				.setOnDismissListener(new SkillCannotResetDismissListener(this));
	}

}
