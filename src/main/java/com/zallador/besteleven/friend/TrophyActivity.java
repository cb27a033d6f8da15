/*
 * Shows a user's trophies as pages of twelve in a ViewPager, with previous and next buttons. When
 * the trophies are the signed-in user's own, a share button is also offered. onCreate reads the
 * target user ID, builds the views and the share dialog, shows a loading dialog with tips, and
 * starts a UserTrophyClient. setupPagerFor is the outside entry point to setupPager, which takes
 * the loaded trophies and the SNS message, computes the page count and attaches the adapter and
 * navigation listeners. Facebook and Twitter callbacks show loading and alert dialogs. Going back
 * reports whether a favorite trophy changed.
 */
package com.zallador.besteleven.friend;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.UserTrophyClient;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.api.model.UserTrophy;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.social.twitter.TwitterListener;
import com.zallador.besteleven.sound.MusicManager;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.obrovex.bestelevenplus.facebook.FacebookListener;

import unnamed.FacebookFailureAlertListener;
import unnamed.FacebookSuccessAlertListener;
import unnamed.ShowTrophyClickListener;
import unnamed.TrophyNextClickListener;
import unnamed.TrophyPageChangeListener;
import unnamed.TrophyPagerAdapter;
import unnamed.TrophyPreviousClickListener;
import unnamed.TrophySessionStatusCallback;
import unnamed.TwitterFailureRunnable;
import unnamed.TwitterSuccessRunnable;
import unnamed.TwitterUpdateBeginRunnable;
import unnamed.UserTrophyLoadListener;

public class TrophyActivity extends HeaderActivity implements OnFavoriteTrophyChangeListener, TwitterListener , FacebookListener
{
    /** UserTrophy取得用Client */
    private UserTrophyClient trophyClient;

    private ViewPager viewPager;              // トロフィー一覧のページャー
    private Button previousButton;            // 前ページへ移動ボタン
    private Button nextButton;                // 次ページへ移動ボタン
    private Button shareButton;               // 「トロフィーを展示する」ボタン

    public static final int TROPHY_ACTIVITY_REQUEST = 74565;

    /** 1ページ（1画面）あたりの表示件数 */
    public static final int TROPHY_PER_PAGE = 12;

    /** ページャーのアダプター */
    private TrophyPagerAdapter pagerAdapter;

    private UserTrophy userTrophy;           // トロフィー一覧


    /** 表示対象のユーザーID */
    private long targetUserId;

    /** ページ数 */
    private int pageCount;

    /** トロフィー表示状態が変化したか否か */
    private boolean favoriteChanged = false;

    /** トロフィーのシェアダイアログ */
    private ShareDialogTrophy shareDialog;

    /**
     * This is created when the field is initialised, before onCreate runs, so it already exists
     * when the UiLifecycleHelper is built from it.
     */
    private Session.StatusCallback sessionCallback = new TrophySessionStatusCallback(this);

    private UiLifecycleHelper uiLifecycleHelper;

    private LoadingDialog loadingDialog;

    // エラーなどの表示用アラートダイアログ
    private AppAlertDialog alertDialog;

    private UserSnsMessage snsMessage;

    /**
     * These static accessors give separate listener and runnable classes access to private state.
     * The fields they return stay null until onCreate or setupPager assigns them.
     */
    public static UserSnsMessage getSnsMessage(TrophyActivity activity) {
        return activity.snsMessage;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static AppAlertDialog setAlertDialog(TrophyActivity activity, AppAlertDialog value) {
        activity.alertDialog = value;
        return value;
    }

    /**
     * Lets the page-change and navigation listeners refresh the button states for a given
     * position.
     */
    public static void updateNavigationButtonsFor(TrophyActivity activity, int position, ViewPager pager) {
        activity.updateNavigationButtons(position, pager);
    }

    public static void setupPagerFor(TrophyActivity activity, UserTrophy trophy, UserSnsMessage snsMessage) {
        activity.setupPager(trophy, snsMessage);
    }

    public static ShareDialogTrophy getShareDialog(TrophyActivity activity) {
        return activity.shareDialog;
    }

    public static ViewPager getViewPager(TrophyActivity activity) {
        return activity.viewPager;
    }

    public static Button getPreviousButton(TrophyActivity activity) {
        return activity.previousButton;
    }

    public static Button getNextButton(TrophyActivity activity) {
        return activity.nextButton;
    }

    public static LoadingDialog getLoadingDialog(TrophyActivity activity) {
        return activity.loadingDialog;
    }

    public static AppAlertDialog getAlertDialog(TrophyActivity activity) {
        return activity.alertDialog;
    }

    public static UserTrophy getUserTrophy(TrophyActivity activity) {
        return activity.userTrophy;
    }

    public static long getTargetUserId(TrophyActivity activity) {
        return activity.targetUserId;
    }

    public static int getPageCount(TrophyActivity activity) {
        return activity.pageCount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Facebook helper so that the results of login or
        // permission screens reach the session callback.
        uiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume()
    {
        // BGM再生
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);

        // The music is started before the base onResume runs.
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The helper is created and given the saved state before any content is set, so the
        // Facebook session can be restored early.
        uiLifecycleHelper = new UiLifecycleHelper(this, sessionCallback);
        uiLifecycleHelper.onCreate(savedInstanceState);


        // コンテンツ設定
        setContentView(R.layout.activity_trophy, R.id.trophy_body);

        // ヘッダータイトル変更
        setHeaderTitle(getString(R.string.screen_title_trophy), false);

        // When the intent carries no extras, none of the views, dialogs or the client are set up,
        // and no trophies are loaded.
        if (getIntent().getExtras() != null) {
            // 表示対象のユーザーIDを取得する(このアクティビティの起動元に依存)
            targetUserId = getIntent().getLongExtra("TargetUserId", BestElevenApp.getPreferences().getUserId());

            // ViewPagerの表示
            viewPager = (ViewPager) findViewById(R.id.trophy_tab_pager);

            // シェアダイアログ初期化
            shareDialog = new ShareDialogTrophy(this);

            // 前ページへ移動ボタンの表示
            previousButton = (Button) findViewById(R.id.btnprevious);
            // Both navigation buttons start hidden; setupPager decides their state once the page
            // count is known.
            previousButton.setVisibility(View.GONE);

            // 次ページへ移動ボタンの表示
            nextButton = (Button) findViewById(R.id.btnnext);
            nextButton.setVisibility(View.GONE);

            // トロフィーを展示するボタン
            shareButton = (Button) findViewById(R.id.showTrophyButton);

            // 自分のトロフィーならトロフィーを展示する

            if (targetUserId == BestElevenApp.getPreferences().getUserId()) {
                // Only the signed-in user's own trophies get a share action. For other users the
                // button is made INVISIBLE, which hides it but keeps its space in the layout.
                shareButton.setOnClickListener(new ShowTrophyClickListener(this));

                // 他人のトロフィーならボタンを非表示にしておく
            }else{
                shareButton.setVisibility(View.INVISIBLE);
            }

            // 表示
            Dialog dialog = new LoadingDialogWithTips(this, 12);
            // The same dialog instance is passed to the load listener below.
            dialog.show();

            // Client作成してデータ取得
            trophyClient = new UserTrophyClient(this, new UserTrophyLoadListener(this, dialog));
            // Starts loading the trophy data for the chosen user.
            trophyClient.runClient(targetUserId);
        }
    }

    /**
     * データ表示
     * @param userTrophy
     */
    private void setupPager(UserTrophy userTrophy, UserSnsMessage snsMessage) {


        // The Facebook and Twitter callbacks use this loading dialog, so they depend on setupPager
        // having already run.
        loadingDialog = new LoadingDialog(this);

        this.userTrophy = userTrophy;
        this.snsMessage=snsMessage;
        // The share dialog gets the same SNS message that is stored on this activity.
        shareDialog.setUserSnsMessage(snsMessage);
        // ページャーの初期化

        pageCount = (int) Math.ceil( userTrophy.getAppData().getTargetTrophyList().size() / (double)TROPHY_PER_PAGE);
        // pageCount, computed just above, rounds up partial pages. For example, 25 trophies give
        // 25/12 = 2.08, which becomes 3 pages; 24 give 2 pages; 0 give 0 pages.
        pagerAdapter = new TrophyPagerAdapter(this, getFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // 最大画面数を指定
        viewPager.setOffscreenPageLimit(pageCount);

        // With no trophies the buttons are left hidden, as onCreate set them.
        if (pageCount > 0) {
            // 移動ボタンのステータスをセット
            updateNavigationButtons(0, viewPager);
        }

        // 「Nextボタン」ボタンの設定
        nextButton.setOnClickListener(new TrophyNextClickListener(this));

        // 前ページへ移動ボタンの設定
        previousButton.setOnClickListener(new TrophyPreviousClickListener(this));

        // ページ切り替えイベント
        viewPager.setOnPageChangeListener(new TrophyPageChangeListener(this));

    }


    /**
     * ページャーの変更に合わせて移動ボタンのステータスを制御
     */
    private void updateNavigationButtons(int position, ViewPager pagerView) {

        // The last page is found from the adapter's count, while the first branch checks
        // pageCount. With 3 pages: position 0 hides previous and shows next; position 1 shows
        // both; position 2 shows previous and hides next.
        int pagerLength = pagerView.getAdapter().getCount();

        // ポジションが0の場合
        if (position == 0) {

            // 前移動ボタン非表示
            previousButton.setVisibility(View.GONE);

            // ページ数が1画面分以下の時はNextも非表示
            if(pageCount == 1){
                // With a single page the first page is also the last, so there is nowhere to move.
                nextButton.setVisibility(View.GONE);
            }else{
                nextButton.setVisibility(View.VISIBLE);
            }

            // 最終ページの場合
        } else if (position == (pagerLength - 1)) {

            // 偶数ページの場合
            if (position % 2 == 0) {

                // 前移動ボタン表示
                previousButton.setVisibility(View.VISIBLE);

                // 次移動ボタン非表示
                nextButton.setVisibility(View.GONE);

                // 奇数ページの場合
            } else {

                // 前移動ボタン表示
                previousButton.setVisibility(View.VISIBLE);

                // 次移動ボタン非表示
                nextButton.setVisibility(View.GONE);

            }

        // その他の場合
        } else {

            // 前移動ボタン表示
            previousButton.setVisibility(View.VISIBLE);

            // 次移動ボタン表示
            nextButton.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Facebookの連携開始を処理する
     */
    @Override
    public void onUpdateStatusBeginFacebook() {

        // ローディング表示
        loadingDialog.show();

    }

    /**
     * Facebookの連携成功を処理する
     */
    @Override
    public void onSuccessFacebook() {

        // ローディング非表示
        loadingDialog.dismiss();

        // 成功アラートを表示させる
        alertDialog = new AppAlertDialog(this, getString(R.string.alert_title_facebook_complete), "", getString(R.string.btn_close), new FacebookSuccessAlertListener(this));
        // The alert is stored in the field so listener classes can reach it through
        // getAlertDialog.
        alertDialog.show();

    }

    /**
     * Facebookの連携失敗を処理する
     */
    @Override
    public void onFailureFacebook() {

        // ローディング非表示
        loadingDialog.dismiss();

        // 失敗アラートを表示させる
        alertDialog = new AppAlertDialog(this, getString(R.string.alert_title_facebook_failure), "", getString(R.string.btn_close), new FacebookFailureAlertListener(this));
        alertDialog.show();

    }


    /**
     * Twitterの連携開始を処理する
     */
    @Override
    public void onTwitterStatusUpdateBeginTwitter() {

        // ローディング表示
        runOnUiThread(new TwitterUpdateBeginRunnable(this));

    }

    /**
     * Twitterの連携成功を処理する
     */
    @Override
    public void onSuccessTwitter() {

        // Twitter callbacks post their work through runOnUiThread, because views and dialogs must
        // be changed on the UI thread. If the caller is already on that thread, the work runs at
        // once.
        runOnUiThread(new TwitterSuccessRunnable(this));

    }

    /**
     * Twitterの連携失敗を処理する
     */
    @Override
    public void onFailureTwitter(final String message) {

        runOnUiThread(new TwitterFailureRunnable(this, message));

    }

    @Override
    public void onFavoriteTrophyChanged() {

        // This flag is only ever set to true here; onPreviousScreenClick reads it when the user
        // leaves.
        favoriteChanged = true;

    }

    /**
     * トロフィー表示更新が必要な場合は前画面を更新させる
     */
    @Override
    public void onPreviousScreenClick() {
        // If nothing changed, no result is set, so the caller receives Android's default result,
        // RESULT_CANCELED.
        if (favoriteChanged) {
            Intent intent = new Intent();
            intent.putExtra("should_reload", true);
            setResult(RESULT_OK, intent);
        }

        // The result is set before the base class handles the back action.
        super.onPreviousScreenClick();
    }
}
