/*
 * Shows the user's own invite code, invite count, invite image and an optional reward. It also
 * lets the user look up another user by typing a code, and offers a four-way share dialog.
 * onCreate binds the views, builds the Facebook helper and share dialog, and starts two requests:
 * the SNS message and the invite code. The search client is only created there; searchByCode runs
 * it. refreshView fills the screen from inviteCode, so setInviteCode must be called first. The
 * "invite_code" and "code" extras prefill the input field. A "code" extra also starts a search on
 * each refresh and sends the back button to the home screen.
 */
package com.zallador.besteleven.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.api.InviteCodeClient;
import com.zallador.besteleven.api.SearchFriendClient;
import com.zallador.besteleven.api.UserSnsMessageClient;
import com.zallador.besteleven.api.model.InviteCode;
import com.zallador.besteleven.api.model.SearchFriend;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.social.twitter.TwitterListener;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AndroidBug5497Workaround;
import com.zallador.besteleven.utils.Utils;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.obrovex.bestelevenplus.facebook.FacebookListener;

import unnamed.InviteFacebookSessionCallback;
import unnamed.InviteCodeShowDialogRunnable;
import unnamed.InviteCodeConfirmRunnable;
import unnamed.InviteCodeTweetRunnable;
import unnamed.InviteCodeUserSnsApiListener;
import unnamed.InviteCodeApiListener;
import unnamed.InviteCodeSearchFriendApiListener;
import unnamed.InviteCodeActionClickListener;
import unnamed.InviteCodeSoundClickListener;
import unnamed.InviteCodeDismissListener;
import unnamed.InviteCodeFacebookConfirmListener;
import unnamed.InviteCodeCancelListener;

public class InviteCodeActivity extends HeaderActivity implements TwitterListener, FacebookListener {
    // API
    private InviteCode inviteCode;
    /**
     * Stored by setSearchFriend and read back by getSearchFriend; nothing in this class reads it
     * directly.
     */
    private SearchFriend searchFriend;

    // 報酬情報
    private RelativeLayout rewardLayout;
    private RelativeLayout imageLayout;
    private ImageView rewardImageView;
    private TextView rewardNameView;

    // 招待コード系変数
    private TextView inviteCodeView;
    private TextView inviteNumView;
    private ImageView inviteImageView;
    private EditText codeInput;
    private Button submitButton;
    private Button shareButton;
    /**
     * Typed as a plain View because only its visibility changes.
     */
    private View rewardContainer;

    // Dialog系変数
    private ShareDialog shareDialog;
    /**
     * Holds only the latest Facebook result alert; the empty-input error dialog in searchByCode is
     * never stored here.
     */
    private AppAlertDialog alertDialog;
    private LoadingDialog loadingDialog;

    // Client系変数
    private InviteCodeClient inviteCodeClient;
    private UserSnsMessageClient messageClient;
    private SearchFriendClient searchFriendClient;

    // 検索用
    private String inputCode;

    // FacebookのSession
    private UiLifecycleHelper lifecycleHelper;
    /**
     * Built when the field is initialized so it exists before onCreate gives it to
     * UiLifecycleHelper.
     */
    private Session.StatusCallback sessionCallback = new InviteFacebookSessionCallback(this);

    // Accessors for the listeners
    public static InviteCode setInviteCode(InviteCodeActivity activity, InviteCode inviteCode) {
        activity.inviteCode = inviteCode;
        return inviteCode;
    }

    public static SearchFriend setSearchFriend(InviteCodeActivity activity, SearchFriend searchFriend) {
        activity.searchFriend = searchFriend;
        return searchFriend;
    }

    public static AppAlertDialog setAlertDialog(InviteCodeActivity activity, AppAlertDialog alertDialog) {
        activity.alertDialog = alertDialog;
        return alertDialog;
    }

    public static ShareDialog getShareDialog(InviteCodeActivity activity) {
        return activity.shareDialog;
    }

    /**
     * Static wrappers let objects holding this activity call the private refreshView and
     * searchByCode.
     */
    public static void refreshViewFor(InviteCodeActivity activity) {
        activity.refreshView();
    }

    public static EditText getCodeInput(InviteCodeActivity activity) {
        return activity.codeInput;
    }

    public static SearchFriend getSearchFriend(InviteCodeActivity activity) {
        return activity.searchFriend;
    }

    public static String getInputCode(InviteCodeActivity activity) {
        return activity.inputCode;
    }

    public static void searchByCodeFor(InviteCodeActivity activity) {
        activity.searchByCode();
    }

    public static LoadingDialog getLoadingDialog(InviteCodeActivity activity) {
        return activity.loadingDialog;
    }

    public static AppAlertDialog getAlertDialog(InviteCodeActivity activity) {
        return activity.alertDialog;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the Facebook helper so a session flow that returned here can finish;
        // depends on onCreate having set lifecycleHelper.
        lifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set callback for FacebookSessionCallback
        lifecycleHelper = new UiLifecycleHelper(this, sessionCallback);
        // Needs the helper built just above; the saved state lets the session be restored.
        lifecycleHelper.onCreate(savedInstanceState);

        setContentView(2130903094, 2131558530);

        setHeaderTitle(getString(2131165588), false);

        // キーボードの重なり対応
        AndroidBug5497Workaround.assistActivity(
                this,
                (FrameLayout)findViewById(2131559032)
        );

        // Dialog初期化
        loadingDialog = new LoadingDialog(this);

        // View変数の初期化
        rewardImageView = (ImageView)findViewById(2131559037);
        // Every lookup here must follow setContentView, or findViewById returns null and
        // refreshView later fails.
        rewardNameView = (TextView)findViewById(2131559038);
        inviteCodeView = (TextView)findViewById(2131559042);
        inviteNumView = (TextView)findViewById(2131559039);
        inviteImageView = (ImageView)findViewById(2131559045);
        codeInput = (EditText)findViewById(2131559047);
        submitButton = (Button)findViewById(2131559048);
        shareButton = (Button)findViewById(2131559043);
        rewardContainer = findViewById(2131558646);
        rewardLayout = (RelativeLayout)findViewById(2131559036);
        imageLayout = (RelativeLayout)findViewById(2131559035);

        // ShareDialog作成
        shareDialog = new ShareDialog(
                InviteCodeActivity.this,
                true,
                true,
                true,
                true
        );

        // メッセージクライアント作成
        messageClient = new UserSnsMessageClient(this, new InviteCodeUserSnsApiListener(this));
        // Sent only once per creation, unlike ChallengerActivity, which sends again on every
        // resume. This call uses the two-argument constructor.
        messageClient.runClient(2);

        // 招待コードクライアント作成
        inviteCodeClient = new InviteCodeClient(
                this,
                Client$Loading.WITH_TIPS,
                new InviteCodeApiListener(this)
        );
        // Set before runClient starts the request. The search client is built with WITHOUT_TIPS
        // and gets no category.
        inviteCodeClient.setTipsCategory(11);
        // Runs once in onCreate. The search client built next is not run here; it waits for
        // searchByCode to pass it the typed code.
        inviteCodeClient.runClient();

        // クライアント作成
        searchFriendClient = new SearchFriendClient(
                this,
                Client$Loading.WITHOUT_TIPS,
                new InviteCodeSearchFriendApiListener(this)
        );
    }

    @Override
	protected void onResume() {
		super.onResume();

		MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
	}
	
	@Override
	protected void onPause() {
		MusicManager.checkFinish(this);
		super.onPause();
	}

    /*
    *  各プロパティの表示内容を再描画する
     */
    private void refreshView() {
        // 報酬レイアウトを設定
        if (inviteCode.getAppData().getInviteRewardName() != null
                && inviteCode.getAppData().getInviteRewardImage() != null) {
            // Both the reward name and the image must be non-null to show the reward. The image
            // area height is then scaled: 260 times Utils.getK(), so a factor of 1.5 gives 390.
            rewardContainer.setVisibility(View.VISIBLE);
            rewardLayout.setVisibility(View.VISIBLE);
            imageLayout.getLayoutParams().height = (int)(new Float(260)*Utils.getK());

            // set reward image
            Utils.displayImage(inviteCode.getAppData().getInviteRewardImage(), rewardImageView);

            // Every "-" in the template is replaced by the reward name, so "Get -!" with "Ball"
            // becomes "Get Ball!".
            String rewardNameText = getString(2131165952)
                    .replace("-", inviteCode.getAppData().getInviteRewardName());
            rewardNameView.setText(rewardNameText);

        } else {
            // If either reward value is null, both reward views are hidden and the image area
            // shrinks to 140 times Utils.getK().
            rewardContainer.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.GONE);
            imageLayout.getLayoutParams().height = (int)(new Float(140)*Utils.getK());
        }

        // set invite image
        Utils.displayImage(inviteCode.getAppData().getInviteImage(), inviteImageView);

        // set invite code
        inviteCodeView.setText(inviteCode.getAppData().getInviteCode());
        // The shown code is saved to preferences on every refresh, so the stored value follows the
        // latest response.
        BestElevenApp.getPreferences().setInviteCode(inviteCode.getAppData().getInviteCode());

        // The invite count fills each "-"; with 4 invites, "- invited" becomes "4 invited".
        String inviteNumText = getString(2131165950)
                .replace("-", String.valueOf(inviteCode.getAppData().getInviteNum()));
        inviteNumView.setText(inviteNumText);

        // set action button listener
        Bundle bundle = getIntent().getExtras();
        // When extras exist but have no "invite_code", the default "" clears whatever the field
        // held.
        if (bundle != null) {
            String code = bundle.getString("invite_code", "");

            codeInput.setText(code);
        }
        // Listeners are set again on each refresh, replacing the previous ones.
        submitButton.setOnClickListener(new InviteCodeActionClickListener(this));

        // set share button listener
        shareButton.setOnClickListener(new InviteCodeSoundClickListener(InviteCodeActivity.this));

        // This runs after the "invite_code" prefill. Whenever the "code" extra exists, it sets
        // the field's final text and a search starts on every refresh.
        Bundle bundle2 = getIntent().getExtras();
        // An empty "code" still passes this check, leads to searchByCode and ends in the
        // empty-input error dialog.
        if ( bundle2 != null && getIntent().getStringExtra("code") != null ) {
            String code = getIntent().getStringExtra("code");

            codeInput.setText(code);
            searchByCode();
        }
    }

    /*
    * テキストフィールドのcodeで検索
     */
    private void searchByCode() {
        // Stored in a field so getInputCode returns the text of the last search even after the
        // user edits the input.
        inputCode = codeInput.getText().toString();

        // 検索ワードがない場合
        if (inputCode.length() == 0) {
            // エラーダイアログ表示
            AppAlertDialog errorDialog = new AppAlertDialog(
                    this,
                    getString(2131165454),
                    "",
                    getString(2131165271)
            );
            // The error dialog stays local and the method returns before any request is sent.
            errorDialog.setButtonListener(new InviteCodeDismissListener(this));
            errorDialog.show();
            return;
        }

        // Only length zero is rejected, so input of a single space is still sent to the search
        // request.
        searchFriendClient.runClient(inputCode);
    }

    // Facebook Callback
    @Override
    public void onUpdateStatusBeginFacebook() {
        // Used directly rather than through runOnUiThread, so these callbacks must arrive on the
        // UI thread.
        loadingDialog.show();
    }

    @Override
    public void onSuccessFacebook() {
        // Dismissed first so the loading dialog and the result alert do not stack.
        loadingDialog.dismiss();

        // 共有完了のダイアログを表示
        alertDialog = new AppAlertDialog(
                this,
                getString(2131165559),
                "",
                getString(2131165521),
                new InviteCodeFacebookConfirmListener(this)
        );
        alertDialog.show();
    }

    @Override
    public void onFailureFacebook() {
        // Failure uses InviteCodeCancelListener, while success uses
        // InviteCodeFacebookConfirmListener; both share the same button text.
        loadingDialog.dismiss();

        // 共有失敗のダイアログを表示
        alertDialog = new AppAlertDialog(
                this,
                getString(2131165558),
                "",
                getString(2131165521),
                new InviteCodeCancelListener(this)
        );
        alertDialog.show();
    }


    // Twitterコールバック
    @Override
    public void onTwitterStatusUpdateBeginTwitter() {
        // runOnUiThread runs at once on the main thread and posts otherwise, so Twitter callbacks
        // may come from any thread.
        runOnUiThread(new InviteCodeShowDialogRunnable(this));
    }

    @Override
    public void onSuccessTwitter() {
        runOnUiThread(new InviteCodeConfirmRunnable(this));
    }

    @Override
    public void onFailureTwitter(final String errorMessage) {
        runOnUiThread(new InviteCodeTweetRunnable(this, errorMessage));
    }

    /*
    *  戻るボタン処理をOverride
    */
    @Override
    public void onPreviousScreenClick() {

        // When extras exist, the "code" extra is read if present. A
        // non-empty code goes to the home screen instead of the previous one.
        Bundle bundle2 = getIntent().getExtras();
        // For example "ABC" goes home, while a missing or empty code falls back to the normal back
        // behavior.
        if ( bundle2 != null && getIntent().getStringExtra("code") != null
                && getIntent().getStringExtra("code").length() > 0 ) {
            // onHomeScreenClick is inherited from HeaderActivity.
            onHomeScreenClick();
        } else {
            super.onPreviousScreenClick();
        }
    }
}
