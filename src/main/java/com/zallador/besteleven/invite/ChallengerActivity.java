/*
 * Shows a challenge screen with four sharing buttons and handles what happens after a share is
 * posted to Twitter or Facebook. onCreate sets up the Facebook session helper, the layout, the SNS
 * message client and the dialogs, and shows the tips dialog at once. onResume then starts the
 * music and sends the message request again. Twitter callbacks hand their work to runnables on the
 * UI thread. Facebook callbacks close the loading dialog and open a result alert. Private state is
 * reached only through the static accessors, which helper objects built with this activity can
 * call.
 */
package com.zallador.besteleven.invite;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.api.UserSnsMessageClient;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.social.twitter.TwitterListener;
import com.zallador.besteleven.sound.MusicManager;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.obrovex.bestelevenplus.facebook.FacebookListener;

import unnamed.FacebookSessionCallback;
import unnamed.SnsPostDialogListener;
import unnamed.DismissDialogListener;
import unnamed.UserSnsMessageListener;
import unnamed.ShareDialogClickListener;
import unnamed.SmsShareClickListener;
import unnamed.TwitterShareClickListener;
import unnamed.MessageDialogClickListener;
import unnamed.ChallengerShowDialogRunnable;
import unnamed.ChallengerShowSnsPromptRunnable;
import unnamed.ChallengerTweetRunnable;

public class ChallengerActivity extends HeaderActivity implements TwitterListener, FacebookListener {
    // USMの取得
    private UserSnsMessage userSnsMessage;

    // クライアント
    private UserSnsMessageClient messageClient;

    // LoadingDialog
    private LoadingDialogWithTips tipsDialog;
    private LoadingDialog loadingDialog;

    // アプリ内ダイアログ
    private AppAlertDialog alertDialog;

    // 保留テキスト
    private String pendingText;

    // FacebookのSession
    private UiLifecycleHelper lifecycleHelper;
    /**
     * Built when the field is initialized, so it already exists when onCreate passes it to
     * UiLifecycleHelper; it holds a reference to this activity.
     */
    private Session.StatusCallback sessionCallback = new FacebookSessionCallback(this);

    // Accessors for the listeners
    public static UserSnsMessage getUserSnsMessage(ChallengerActivity activity) {
        return activity.userSnsMessage;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use the value in one
     * expression.
     */
    public static UserSnsMessage setUserSnsMessage(ChallengerActivity activity, UserSnsMessage userSnsMessage) {
        activity.userSnsMessage = userSnsMessage;
        return userSnsMessage;
    }

    public static AppAlertDialog setAlertDialog(ChallengerActivity activity, AppAlertDialog alertDialog) {
        activity.alertDialog = alertDialog;
        return alertDialog;
    }

    public static String setPendingText(ChallengerActivity activity, String pendingText) {
        activity.pendingText = pendingText;
        return pendingText;
    }

    public static LoadingDialogWithTips getTipsDialog(ChallengerActivity activity) {
        return activity.tipsDialog;
    }

    public static AppAlertDialog getAlertDialog(ChallengerActivity activity) {
        return activity.alertDialog;
    }

    public static String getPendingText(ChallengerActivity activity) {
        return activity.pendingText;
    }

    public static LoadingDialog getLoadingDialog(ChallengerActivity activity) {
        return activity.loadingDialog;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Facebook helper so a session flow that returned here can
        // finish; this relies on onCreate having already created lifecycleHelper.
        lifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set callback for FacebookSessionCallback
        lifecycleHelper = new UiLifecycleHelper(this, sessionCallback);
        // Must come right after the helper is built so the saved state reaches the Facebook
        // session.
        lifecycleHelper.onCreate(savedInstanceState);

        setContentView(2130903047, 2131558430);

        setHeaderTitle(getString(2131165353), false);

        // クライアント生成
        messageClient = new UserSnsMessageClient(this, new UserSnsMessageListener(this), false);

        // Dialog作成
        tipsDialog = new LoadingDialogWithTips(this, 10);
        // Shown at once on creation and never dismissed in this class; getTipsDialog exposes it to
        // other objects.
        tipsDialog.show();

        // Built here but not shown; only the Facebook callbacks and getLoadingDialog use it.
        loadingDialog = new LoadingDialog(this);

        bindButtons();
    }

    @Override
	protected void onResume() {
		super.onResume();

		// All three activities in this package start this same track with the same flags.
		MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);

        // Runs on every resume, not just the first, so coming back to this screen (for example
        // after a share flow in another app) sends another request.
        messageClient.runClient(1);
	}

	@Override
	protected void onPause() {
		MusicManager.checkFinish(this);

		super.onPause();
	}

    /*
     * ボタンにイベントを割り当てる
     */
    private void bindButtons() {
        // Must run after setContentView; before the layout is set, findViewById returns null and
        // setOnClickListener would throw.
        Button shareButton = (Button)findViewById(2131558523);
        shareButton.setOnClickListener(new ShareDialogClickListener(this));

        Button smsButton = (Button)findViewById(2131558525);
        smsButton.setOnClickListener(new SmsShareClickListener(this));

        Button twitterButton = (Button)findViewById(2131558524);
        twitterButton.setOnClickListener(new TwitterShareClickListener(this));

        Button messageButton = (Button)findViewById(2131558522);
        messageButton.setOnClickListener(new MessageDialogClickListener(this));
    }


    // Twitter Callback
    @Override
    public void onTwitterStatusUpdateBeginTwitter() {
        // runOnUiThread runs the runnable at once if already on the main thread and posts it
        // otherwise, so Twitter callbacks may come from any thread.
        runOnUiThread(new ChallengerShowDialogRunnable(this));
    }

    @Override
    public void onSuccessTwitter() {
        runOnUiThread(new ChallengerShowSnsPromptRunnable(this));
    }

    @Override
    public void onFailureTwitter(final String errorMessage) {
        // The error text is passed on unchanged to the runnable that reports it.
        runOnUiThread(new ChallengerTweetRunnable(this, errorMessage));
    }


    // Facebook Callback
    @Override
    public void onUpdateStatusBeginFacebook() {
        // Unlike the Twitter callbacks, the dialog is used directly here, so the Facebook
        // callbacks must be called on the UI thread.
        loadingDialog.show();
    }

    @Override
    public void onSuccessFacebook() {
        // Dismissed first so the loading dialog and the result alert are not stacked.
        loadingDialog.dismiss();

        // 共有完了のダイアログを表示
        alertDialog = new AppAlertDialog(
                this,
                getString(2131165559),
                "",
                getString(2131165521),
                new SnsPostDialogListener(this)
        );
        // Kept in a field rather than a local so getAlertDialog can return it; each callback
        // overwrites the previous reference.
        alertDialog.show();
    }

    @Override
    public void onFailureFacebook() {
        // The failure path uses the same button text as success, but with DismissDialogListener
        // instead of SnsPostDialogListener.
        loadingDialog.dismiss();

        // 共有失敗のダイアログを表示
        alertDialog = new AppAlertDialog(
                this,
                getString(2131165558),
                "",
                getString(2131165521),
                new DismissDialogListener(this)
        );
        alertDialog.show();    }
}
