/*
 * Shows a bottom-anchored share sheet with one button for each enabled channel. showWithGetMessage
 * starts a request for the user's share messages and hands the channel flags to that request's
 * listener; setUserSnsMessage must supply the result before any channel button can do anything.
 * Picking a channel looks up that channel's message and opens a confirmation alert whose button
 * listener receives it. Facebook and Twitter report back through the listener callbacks below,
 * which show loading and result dialogs, with the Twitter ones posted to the UI thread. Static
 * accessors give the separate listener classes access to private state.
 */
package com.zallador.besteleven.event.webview.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.PostSnsClient;
import com.zallador.besteleven.api.UserSnsMessageClient;
import com.zallador.besteleven.api.model.PostSnsRequest;
import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.social.twitter.TwitterListener;
import com.obrovex.bestelevenplus.facebook.FacebookClass;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.DeviceModelsUtils;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.facebook.FacebookListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import unnamed.ShareDialogListener;
import unnamed.EmailShareButtonsListener;
import unnamed.SmsShareButtonsListener;
import unnamed.ShareDialogNoopListener;
import unnamed.FacebookShareButtonsListener;
import unnamed.SnsPostButtonListener;
import unnamed.DismissButtonListener;
import unnamed.TwitterShareButtonsListener;
import unnamed.ShowShareDialogRunnable;
import unnamed.ShowAlertRunnable;
import unnamed.TwitterIntentRunnable;

public class EventShareDialog extends BaseDialog implements View.OnClickListener,TwitterListener,FacebookListener
{
	/**
	 * Null until setUserSnsMessage is called; while it is null, findSnsMessage returns null and
	 * every channel button silently does nothing.
	 */
	private UserSnsMessage userSnsMessage;
	private AppAlertDialog resultDialog;	
	private LoadingDialog loadingDialog;
	private AppAlertDialog alertDialog;
	private Activity activity;
	/**
	 * Set by the constructor and read by the listener classes through getPostType.
	 */
	private int postType = 0;

	/**
	 * Compared with each message's getSnsType in findSnsMessage to pick the entry for a channel.
	 */
	public static final int SnsTypeFacebook = 1;
	public static final int SnsTypeTwitter = 2;
	public static final int SnsTypeMail = 3;
	public static final int SnsTypeSMS = 4;

	public static final int POST_TYPE_NONE = 0;
	public static final int POST_TYPE_CHALLENGER = 1;
	public static final int POST_TYPE_INVITE = 2;
	public static final int POST_TYPE_TROPHY = 3;
	public static final int POST_TYPE_FRIEND_MATCH = 4;
	public static final int POST_TYPE_EVENT = 6;

	// Accessors used by the listener classes
	public static Activity getActivity(EventShareDialog dialog)
	{
		return dialog.activity;
	}

	public static LoadingDialog getLoadingDialog(EventShareDialog dialog)
	{
		return dialog.loadingDialog;
	}

	public static int getPostType(EventShareDialog dialog)
	{
		return dialog.postType;
	}

	public static AppAlertDialog getResultDialog(EventShareDialog dialog)
	{
		return dialog.resultDialog;
	}

	public static void setResultDialog(EventShareDialog dialog, AppAlertDialog resultDialog)
	{
		dialog.resultDialog = resultDialog;
	}

	/**
	 * Uses the same first-match lookup as the buttons, returning null when no message is found.
	 */
	public static SnsMessage getSnsMessage(EventShareDialog dialog, int snsType)
	{
		return dialog.findSnsMessage(snsType);
	}

	/**
	 * The dialog is not cancelable, so only the cancel button or code that calls dismiss closes
	 * it. Only the enabled channels get this dialog as their click handler and become VISIBLE; the
	 * others keep the visibility set in the layout.
	 */
	public EventShareDialog(Activity context,int postType,boolean showfacebook,boolean showTwitter,boolean showEmail,boolean showSMS) 
	{
		super(context, R.style.CustomDialogTheme2);
		activity = context;
		setContentView(R.layout.dialog_share, R.id.mainFrame);
		setCancelable(false);
		loadingDialog = new LoadingDialog(context);
		this.postType = postType;

		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		wmlp.gravity = Gravity.BOTTOM;

		((Button) findViewById(R.id.dialog_share_btn_cancel)).setOnClickListener(this);

		if (showfacebook) {
			Button btnShare = (Button) findViewById(R.id.dialog_share_btn_facebook);
			btnShare.setOnClickListener(this);
			btnShare.setVisibility(View.VISIBLE);
		}
		if (showTwitter) {
			Button btnShare = (Button) findViewById(R.id.dialog_share_btn_twitter);
			btnShare.setOnClickListener(this);
			btnShare.setVisibility(View.VISIBLE);
		}
		if (showEmail) {
			Button btnShare = (Button) findViewById(R.id.dialog_share_btn_email);
			btnShare.setOnClickListener(this);
			btnShare.setVisibility(View.VISIBLE);
		}
		if (showSMS) {
			Button btnShare = (Button) findViewById(R.id.dialog_share_btn_sms);
			btnShare.setOnClickListener(this);
			btnShare.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows nothing directly: the request runs with postType, and the clickID and the four flags
	 * go only to the listener, so whether and how the dialog appears depends on that listener.
	 */
	public static void showWithGetMessage(final Activity activity,final int clickID,int postType, boolean showfacebook, boolean showTwitter, boolean showEmail, boolean showSMS)
	{		
		UserSnsMessageClient userSnsMessageClient = new UserSnsMessageClient(activity, new ShareDialogListener(activity,clickID,showfacebook,showTwitter,showEmail,showSMS));
		userSnsMessageClient.runClient(postType);
	}

	@Override
	public void onClick(View view) {
		SnsMessage msg;
		switch (view.getId()) {
		case R.id.dialog_share_btn_cancel:
			SoundManager.playSound(24, 1);
			dismiss();
			break;

		case R.id.dialog_share_btn_facebook:
			msg = findSnsMessage(SnsTypeFacebook);
			showFacebookDialog(msg);
			break;

		case R.id.dialog_share_btn_twitter:
			msg = findSnsMessage(SnsTypeTwitter);
			showTwitterDialog(msg);
			break;

		case R.id.dialog_share_btn_email:
			msg = findSnsMessage(SnsTypeMail);
			showMailDialog(msg);
			break;

		case R.id.dialog_share_btn_sms:
			msg = findSnsMessage(SnsTypeSMS);
			showSmsDialog(msg);
			break;
		}
	}

	@Override
	protected void setContentView(int contentId,int frameId)
	{
		// Scaling must follow inflation, because scaleToFit finds the frame view in the newly set
		// content.
		super.setContentView(contentId);
		scaleToFit(frameId);
	}

	@Override
	protected void scaleToFit(int frameId)
	{
		Utils.getLayoutHelper().scaleToFit(findViewById(frameId), activity);
	}

	/**
	 * A linear scan that returns the first entry of the given type, so if types repeat the first
	 * one wins; it returns null when no data has been set or nothing matches.
	 */
	private SnsMessage findSnsMessage(int snsType){
		if(userSnsMessage!=null){
			List<SnsMessage> messages = userSnsMessage.getAppData().getSnsMessageList();
			for (SnsMessage snsMessage : messages) {
				if(snsMessage.getSnsType() == snsType)
					return snsMessage;
			}
		}
		return null;
	}

	public void setUserSnsMessage(UserSnsMessage user){
		userSnsMessage = user;
	}
	public void requestPostSnsClient(int postId,int postType){
		// A postId of 0 (POST_TYPE_NONE) skips the request; any other id is posted together with
		// the given postType.
		if(postId!=POST_TYPE_NONE){
			PostSnsClient postSnsClient = new PostSnsClient(activity , Client$Loading.WITHOUT_TIPS, new ShareDialogNoopListener(this));
			postSnsClient.runClient(new PostSnsRequest(postId,postType));
		}
	}

	// facebook
	private void showFacebookDialog(SnsMessage msg) {
		if(msg != null) {
			String title = activity.getString(R.string.popup_facebook_title);
			// For a title "A" and a comment "B", the alert text is "A\nB"; the same layout is used
			// for every channel.
			String message = msg.getTitle() + "\n" + msg.getComment();
			String msgOk = activity.getString(R.string.button_ok);
			String msgCancel = activity.getString(R.string.button_cancel);
			alertDialog = new AppAlertDialog(activity, title, message, msgOk, msgCancel, new FacebookShareButtonsListener(this,msg));
			alertDialog.show();
		}
	}

	@Override
	public void onUpdateStatusBeginFacebook() {
		loadingDialog.show();
	}

	@Override
	public void onSuccessFacebook() {
		// This dismisses the loading dialog that onUpdateStatusBeginFacebook showed, and keeps the
		// result in a field so listeners can reach it through getResultDialog; failure uses a
		// different button listener.
		loadingDialog.dismiss();
		String tmepFailTitle = activity.getString(R.string.popup_share_facebook_success_title);
		String temp = activity.getString(R.string.popup_btn_ok);
		resultDialog = new AppAlertDialog(activity,tmepFailTitle,"",temp,new SnsPostButtonListener(this));
		resultDialog.show();
	}

	@Override
	public void onFailureFacebook() {
		loadingDialog.dismiss();
		String tmepFailTitle = activity.getString(R.string.popup_share_facebook_failed_title);
		String temp = activity.getString(R.string.popup_btn_ok);
		resultDialog = new AppAlertDialog(activity,tmepFailTitle,"",temp,new DismissButtonListener(this));
		resultDialog.show();
	}

	public void postFacebook(){
		// The message is looked up again rather than reused from the alert, so nothing is
		// published if it is absent; the outcome returns through the Facebook callbacks because
		// this dialog is passed as the listener.
		SnsMessage msg = findSnsMessage(SnsTypeFacebook);
		if (msg != null) {
			FacebookClass.publishToFeed(activity, msg, this);
		}
	}


	// twitter
	private void showTwitterDialog(SnsMessage msg) {
		if(msg != null){
			String title = activity.getString(R.string.popup_twitter_title);
			String message = msg.getTitle() + "\n" + msg.getComment();

			String msgOk = activity.getString(R.string.button_ok);
			String msgCancel = activity.getString(R.string.button_cancel);

			// On devices flagged by DeviceModelsUtils, the alert is skipped and a browser view
			// intent opens with the message URL-encoded as UTF-8, which the Java platform always
			// supports; if encoding did fail, only the bare prefix would be opened.
			if(DeviceModelsUtils.isDeviceWithTwitterProblem()){
				String url = "https://twitter.com/intent/tweet?text=";
				try {
					url = url + URLEncoder.encode(message, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
		    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		    	activity.startActivity(intent);
			}
			else {
				alertDialog = new AppAlertDialog(activity, title, message, msgOk, msgCancel, new TwitterShareButtonsListener(this,message));
				alertDialog.show();
			}
		}
	}

	@Override
	public void onTwitterStatusUpdateBeginTwitter() {
		// Each Twitter callback posts its work through runOnUiThread, so the dialogs are touched
		// on the UI thread whichever thread calls back.
		activity.runOnUiThread(new ShowShareDialogRunnable(this));
	}

	@Override
	public void onSuccessTwitter() {
		String title = activity.getString(R.string.msg_share_result_twitter_success);
		String message = activity.getString(R.string.popup_btn_ok);
		activity.runOnUiThread(new ShowAlertRunnable(this,title,message));
	}
	
	@Override
	public void onFailureTwitter(String message) {
		// The failure text goes unchanged to the runnable, together with this dialog.
		activity.runOnUiThread(new TwitterIntentRunnable(this,message));
	}
	
	// mail
	private void showMailDialog(SnsMessage msg) {
		if(msg != null){

			String title = activity.getString(R.string.popup_email_title);
			String message = msg.getTitle() + "\n" + msg.getComment();

			String msgOk = activity.getString(R.string.button_ok);
			String msgCancel = activity.getString(R.string.button_cancel);
			// The mail listener gets both the message object and the composed title-plus-comment
			// text.
			alertDialog = new AppAlertDialog(activity, title, message, msgOk, msgCancel, new EmailShareButtonsListener(this,msg,message));
			alertDialog.show();
		}
	}
	
	//sms
	private void showSmsDialog(SnsMessage msg) {
		if(msg != null){

			String title = activity.getString(R.string.popup_sms_title);
			String message = msg.getTitle() + "\n" + msg.getComment();

			String msgOk = activity.getString(R.string.button_ok);
			String msgCancel = activity.getString(R.string.button_cancel);

			// The SMS alert opens only when a SIM card is detected; otherwise a notice alert is
			// built from mContext instead of activity.
			if (Utils.deviceHasSimCard(mContext)) {
				alertDialog = new AppAlertDialog(activity, title, message, msgOk, msgCancel, new SmsShareButtonsListener(this,message));
				alertDialog.show();
			} else {
				AppAlertDialog alert = new AppAlertDialog(mContext,mContext.getString(R.string.msg_not_available_sms),"");
				alert.show();
			}
		}
	}
}
