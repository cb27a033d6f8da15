/*
 * Builds a non-cancelable popup from one layout, in one of two modes. A campaign announcement
 * shows a title, a background image, an action button and an optional close button. An end-of-duty
 * result screen shows one visible button, which carries a finish listener. Click and image-load
 * handling sit in separate listener classes that are given the dialog, and the static getters
 * return its private fields for a given instance. A null campaign, or a null duty with no action
 * or event to build one from, dismisses the dialog before any view is set up.
 */
package com.zallador.besteleven.beginner;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataCampaign;
import com.zallador.besteleven.api.model.AppDataDuty;
import com.zallador.besteleven.api.model.AppDataDutyAction;
import com.zallador.besteleven.api.model.AppDataDutyEvent;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextViewMultiline;

import unnamed.CampaignImageLoadingListener;
import unnamed.CampaignDismissClickListener;
import unnamed.CampaignEventStartClickListener;
import unnamed.CampaignEventFinishClickListener;

public class CampaignDialog extends BaseDialog {

	private Activity activity;
	private TextView titleView;
	/**
	 * Only looked up in campaign mode, and no text is set on it in the constructor.
	 */
	private AutoFitTextViewMultiline descriptionView;
	private RelativeLayout backgroundView;
	private Button closeButton;
	private Button actionButton;
	private AppDataDuty duty;

	/**
	 * Takes the dialog instance and returns its private field; the accessors below follow the same
	 * pattern.
	 */
	public static AppDataCampaign getCampaign(CampaignDialog pointer) {
		return pointer.campaign;
	}

	public static AutoFitTextViewMultiline getDescriptionView(CampaignDialog pointer) {
		return pointer.descriptionView;
	}

	public static Activity getActivity(CampaignDialog pointer) {
		return pointer.activity;
	}

	/**
	 * Only the campaign constructor sets this, so in duty mode it stays null.
	 */
	private AppDataCampaign campaign;

	public static AppDataDuty getDuty(CampaignDialog pointer) {
		return pointer.duty;
	}

	public CampaignDialog(Activity activity, AppDataCampaign campaign) {
		super(activity, R.style.transparent_dialog);

		// With a null campaign nothing is inflated and every view field stays null.
		if (campaign == null) {
			dismiss();
		} else {
			this.activity = activity;
			this.campaign = campaign;

			setContentView(R.layout.dialog_campaign, R.id.dialog_campaign_root);
			setCancelable(false);

			titleView = (TextView) findViewById(R.id.dialog_campaign_title);
			titleView.setText(this.campaign.getTitle());

			descriptionView = (AutoFitTextViewMultiline) findViewById(R.id.dialog_campaign_description);

			backgroundView = (RelativeLayout) findViewById(R.id.dialog_campaign_background);
			// Unlike duty mode, the background load here passes a listener bound to this dialog.
			Utils.displayBackground(this.campaign.getPopupImage(), backgroundView, new CampaignImageLoadingListener(this));

			closeButton = (Button) findViewById(R.id.dialog_campaign_button_close);
			actionButton = (Button) findViewById(R.id.dialog_campaign_button_action);

			closeButton.setOnClickListener(new CampaignDismissClickListener(this));

			actionButton.setText(this.campaign.getButtonText());
			actionButton.setOnClickListener(new CampaignEventStartClickListener(this));

			// Without a close button, the action button takes a different background and is the
			// only visible button.
			if (!this.campaign.isShowCloseButton()) {
				closeButton.setVisibility(View.GONE);
				actionButton.setBackgroundResource(R.drawable.button_ok_action);
			}
		}
	}

	public CampaignDialog(Activity activity, AppDataDuty duty, AppDataDutyAction action, AppDataDutyEvent event) {
		super(activity, R.style.transparent_dialog);

		if (duty == null) {

			// The action is checked first, so when both an action and an event are given, the
			// event is ignored. The rebuilt duty carries only these five copied fields.
			if (action == null && event == null) {
				dismiss();
				return;
			} else if (action != null) {
				duty = new AppDataDuty();
				duty.setResultTitle(action.getResultTitle());
				duty.setEndTitle(action.getEndTitle());
				duty.setEndImage(action.getEndImage());
				duty.setResultUrl(action.getResultUrl());
				duty.setShowResultButtonTitle(action.getShowResultButtonTitle());
			} else {
				duty = new AppDataDuty();
				duty.setResultTitle(event.getResultTitle());
				duty.setEndTitle(event.getEndTitle());
				duty.setEndImage(event.getEndImage());
				duty.setResultUrl(event.getResultUrl());
				duty.setShowResultButtonTitle(event.getShowResultButtonTitle());
			}

		}

		this.activity = activity;
		// The possibly rebuilt duty is stored, so getDuty returns that copy, not null.
		this.duty = duty;

		setContentView(R.layout.dialog_campaign, R.id.dialog_campaign_root);
		setCancelable(false);

		titleView = (TextView) findViewById(R.id.dialog_campaign_title);
		titleView.setText(this.duty.getEndTitle());

		backgroundView = (RelativeLayout) findViewById(R.id.dialog_campaign_background);
		Utils.displayBackground(this.duty.getEndImage(), backgroundView);

		closeButton = (Button) findViewById(R.id.dialog_campaign_button_close);
		actionButton = (Button) findViewById(R.id.dialog_campaign_button_action);

		// In this mode only the close button shows, labelled as the result button; with no custom
		// title it falls back to a string resource.
		actionButton.setVisibility(View.GONE);
		if (this.duty.getShowResultButtonTitle() != null) {
			closeButton.setText(this.duty.getShowResultButtonTitle());
		} else {
			closeButton.setText(this.activity.getResources().getString(R.string.goto_result_page));
		}

		closeButton.setOnClickListener(new CampaignEventFinishClickListener(this));

	}

}
