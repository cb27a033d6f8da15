/*
 * Confirms a skill reset for a player, showing the reset item, a description, the list of skills
 * to be reset and the item count before and after. bindViews fills these and gives close and
 * confirm listener objects built with this dialog. Outside code starts the reset through the
 * static startResetSkill or d, which run resetSkill. resetSkill shows a loading dialog and sends
 * the player's user card id through a SkillResetClient, whose done and retry listeners both
 * receive this dialog and the loading dialog. It also keeps an alertShown flag with static
 * accessors and can raise a fixed-text alert.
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
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.SkillResetClient;
import com.zallador.besteleven.api.model.SkillResetInfo;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.SkillCanResetClickListener;
import unnamed.SkillCanResetConfirmClickListener;
import unnamed.SkillResetDoneApiListener;
import unnamed.SkillCanResetRetryListener;
import unnamed.ScaledListAdapter;
import unnamed.DialogDismissListener;

public class SkillCanResetInfoDialog extends Dialog {

	private SkillResetInfo resetInfo;
	private FieldPlayer fieldPlayer;

	public static boolean isAlertShown(SkillCanResetInfoDialog dialog) {
		return dialog.alertShown;
	}

	/**
	 * Returns the value it was given, so the call can be used inside an expression.
	 */
	public static boolean setAlertShown(SkillCanResetInfoDialog dialog, boolean alertShown) {
		dialog.alertShown = alertShown;
		return alertShown;
	}

	public static FieldPlayer getFieldPlayer(SkillCanResetInfoDialog dialog) {
		return dialog.fieldPlayer;
	}

	public static void showAlert(SkillCanResetInfoDialog dialog) {
		dialog.showAlertDialog();
	}

	public static void startResetSkill(SkillCanResetInfoDialog dialog) {
		dialog.resetSkill();
	}

	/**
	 * The methods a to d mirror isAlertShown, setAlertShown (without a return value),
	 * getFieldPlayer, showAlert and startResetSkill.
	 */
	public static boolean a(SkillCanResetInfoDialog dialog) {
		return dialog.alertShown;
	}

	public static void a(SkillCanResetInfoDialog dialog, boolean alertShown) {
		dialog.alertShown = alertShown;
	}

	public static FieldPlayer b(SkillCanResetInfoDialog dialog) {
		return dialog.fieldPlayer;
	}

	public static void c(SkillCanResetInfoDialog dialog) {
		dialog.showAlertDialog();
	}

	public static void d(SkillCanResetInfoDialog dialog) {
		dialog.resetSkill();
	}

	public SkillCanResetInfoDialog(Context context,
			SkillResetInfo resetInfo, FieldPlayer fieldPlayer) {
		// The context must be an Activity; it becomes the owner activity used for scaling,
		// resources, the adapter, the client and the alert.
		super(context, 2131361801);
		setOwnerActivity((Activity) context);
		this.resetInfo = resetInfo;
		this.fieldPlayer = fieldPlayer;

	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void hideSystemUi() {
		this.getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplies the fullscreen flag on each focus change, only on API 19 and up, matching the
		// annotation.
		if (Build.VERSION.SDK_INT >= 19) {
			hideSystemUi();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903212);
		Utils.getLayoutHelper().scaleToFit(findViewById(R.id.resetRootLayout),
				getOwnerActivity());

		bindViews();

	}

	private void bindViews() {
		ImageView itemImage = (ImageView) findViewById(R.id.resetItemImageView);
		Utils.displayImage(resetInfo.getAppData().getItemSmallImage(),
				itemImage);
		TextView descriptionText = (TextView) findViewById(R.id.descriptionTextView);
		descriptionText.setText(resetInfo.getAppData().getDescription());

		ListView skillNameListView = (ListView) findViewById(R.id.skillNameListView);
		// The skill names come straight from the reset info and are shown one per row by
		// bindSkillNameList.
		bindSkillNameList(resetInfo.getAppData().getResetSkillNameList(),
				skillNameListView);

		TextView itemNameTextView = (TextView) findViewById(R.id.itemNameTextView);
		// Shows the label, then the count before, a double arrow (U+21D2) and the count after;
		// counts 5 and 4 give text ending in ": 5⇒4".
		itemNameTextView.setText(getOwnerActivity().getResources().getString(
				2131165951)
				+ ": "
				+ String.valueOf(resetInfo.getAppData().getItemCount())
				+ "\u21D2"
				+ String.valueOf(resetInfo.getAppData().getAfterItemCount()));

		((Button) findViewById(R.id.closeButton))
				.setOnClickListener(new SkillCanResetClickListener(this));

		((Button) findViewById(R.id.confirmButton))
				.setOnClickListener(new SkillCanResetConfirmClickListener(this));

	}

	/**
	 * show loading dialog and do reset skill
	 */
	private void resetSkill() {
		// Shown before the request starts, and passed to both listeners, which are the only ones
		// holding a reference to it afterwards.
		final LoadingDialog loadingDialog = new LoadingDialog(getOwnerActivity());
		loadingDialog.show();
		SkillResetClient client = new SkillResetClient(getOwnerActivity(),
				new SkillResetDoneApiListener(this, loadingDialog));
		
        // The retry listener gets the same dialog pair as the done listener.
        client.setOnClientRetryListener(new SkillCanResetRetryListener(this, loadingDialog));
		// The server call is keyed by the player's user card id, sent as a string.
		client.runClient(String.valueOf(fieldPlayer.userCard.getUserCardId()));
	}
	/**
	 * bind skillname list
	 * 
	 * @param skillNameList
	 */
	private void bindSkillNameList(List<String> skillNameList,
			ListView skillNameListView) {
		// Each row uses the given row layout and puts the name in skillNameListTextView; the
		// adapter also receives this dialog.
		ScaledListAdapter adapter = new ScaledListAdapter(
				this,
				getOwnerActivity(), 2130903463,
				R.id.skillNameListTextView, skillNameList);
		skillNameListView.setAdapter(adapter);
	}

	/**
	 * Starts false; only the static accessors read or change it.
	 */
	private boolean alertShown = false;

	private void showAlertDialog() {
		AppAlertDialog alertDialog = new AppAlertDialog(getOwnerActivity(),
				getOwnerActivity().getString(2131165511),
				getOwnerActivity().getString(2131165251));
		alertDialog.show();
		// The dismiss listener is attached right after show() in the same call, so it is in place
		// before the user can dismiss the alert.
		alertDialog.setOnDismissListener(new DialogDismissListener(this));
	}

}
