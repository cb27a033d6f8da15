/*
 * Runs the screen shown after the service has closed and prepares the data behind its two buttons.
 * onCreate reads the scene type, wires the listeners, deletes leftover assets once per install,
 * and starts sound initialisation. When sound is ready, updateButtons runs a staged sequence
 * tracked by step: local data is loaded from UserInfoManager, missing pieces are fetched from the
 * server in the Repayment scene, uncached images are downloaded, and endSequence enables the
 * buttons. The listener classes drive each stage through the static hooks, which forward to
 * private methods and share the activity's fields, with pendingApiCalls counting outstanding
 * requests.
 */
package com.zallador.besteleven.close.top.scene;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zallador.besteleven.R;
import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.api.RankingClient;
import com.zallador.besteleven.api.RankingCupBattleRecordClient;
import com.zallador.besteleven.api.UserProfileClient;
import com.zallador.besteleven.api.UserTrophyClient;
import com.zallador.besteleven.api.model.AppDataRanking;
import com.zallador.besteleven.api.model.AppDataRankingForCupBattleRecord;
import com.zallador.besteleven.api.model.AppDataUserTrophy;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.model.RankingRequest.Type;
import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.history.api.client.CloseHistoryClient;
import com.zallador.besteleven.close.history.api.response.AppDataCloseHistoryInfo;
import com.zallador.besteleven.close.history.model.LocalHistoryModel;
import com.zallador.besteleven.close.profile.api.response.AppDataLocalProfile;
import com.zallador.besteleven.close.profile.scene.LastProfileActivity;
import com.zallador.besteleven.close.winners.api.client.CupBattleWinnersClient;
import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleWinners;
import com.zallador.besteleven.close.winners.scene.WinnersActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.FileCache;
import com.zallador.besteleven.utils.LogCS;

import java.util.ArrayList;

import unnamed.ServiceClosedSceneClickListener;
import unnamed.ServiceClosedTrophyApiListener;
import unnamed.ServiceClosedWinnersApiListener;
import unnamed.ServiceClosedFirstButtonListener;
import unnamed.ServiceClosedSecondButtonListener;
import unnamed.ServiceClosedSoundInitListener;
import unnamed.ServiceClosedImageDownloadListener;
import unnamed.ServiceClosedProfileApiListener;
import unnamed.ServiceClosedHistoryApiListener;
import unnamed.ServiceClosedRankingApiListener;
import unnamed.ServiceClosedCupRankingApiListener;
import unnamed.ServiceClosedLoadStep;

/**
  * Description: This class is used as service closed screen.
 */
public class ServiceClosedActivity extends BaseActivity {
    /**
     * Intent extra keys that getIntent writes and onCreate reads back.
     */
    public static final String EXTRA_SCENE_TYPE = "EXTRA_SCENE_TYPE";
    public static final String EXTRA_CONTACT_US_URL = "EXTRA_CONTACT_US_URL";
    /**
     * Page size for each close history request; requestCloseHistory passes it as the count, with
     * the current list size as the offset.
     */
    public static final int AcquireUnit = 1000;

    /**
     * Stays Repayment only when the intent has no extras; with extras but no scene key,
     * getIntExtra returns 0, which fromInt maps to ContactUs.
     */
    public ServiceClosedActivity$SceneType sceneType = ServiceClosedActivity$SceneType.Repayment;
    /**
     * Null when the screen was started through the two-argument getIntent.
     */
    private String contactUrl;

    private LocalHistoryModel history;
    private AppDataLocalProfile profile;
    private AppDataRanking ranking;
    private AppDataRankingForCupBattleRecord cupBattleRecord;
    private AppDataUserTrophy trophy;
    private AppDataCupBattleWinners winners;
    /**
     * Close history pages collected across repeated requests before they are saved as one
     * LocalHistoryModel.
     */
    private ArrayList<AppDataCloseHistoryInfo> closeHistoryList;
    /**
     * Number of API requests still outstanding; set by requestApis and decreased once per finished
     * request.
     */
    private int pendingApiCalls;
    /**
     * Only logged when the last request finishes, and it does not change the flow.
     */
    private boolean saveFailed;
    /**
     * Guards the stage order None, LoadLocalData, ApiServerConnect, DownloadImages, End; a stage
     * method called out of order logs an error and returns.
     */
    private ServiceClosedLoadStep step = ServiceClosedLoadStep.None;
    private Button primaryButton, secondaryButton;

    private LoadingDialog loadingDialog;

    // Accessors used by the listener classes
    public static void onSoundInitFinished(ServiceClosedActivity a) { a.updateButtons(); }
    /**
     * Each hook forwards to a private method, so that a listener can move the load sequence
     * forward or open a screen.
     */
    public static void onFirstButtonClick(ServiceClosedActivity a) { a.openLastProfile(); }
    public static void onSecondButtonClick(ServiceClosedActivity a) { a.openWinners(); }
    public static void onContactUsClick(ServiceClosedActivity a) { a.openContactUs(); }
    public static void onSceneClick(ServiceClosedActivity a) { a.sendRefundMail(); }
    /**
     * Each finished API request, other than the history pages, is expected to report here once so
     * the counter can reach zero.
     */
    public static void onDataLoaded(ServiceClosedActivity a) { a.onApiCallFinished(); }
    public static void onHistoryLoaded(ServiceClosedActivity a) { a.saveHistory(); }
    /**
     * Fetches the next history page from an offset equal to the entries collected so far;
     * onHistoryLoaded ends paging by saving.
     */
    public static void requestMoreHistory(ServiceClosedActivity a) { a.requestCloseHistory(); }
    public static void onImageDownloadFinished(ServiceClosedActivity a) { a.endSequence(); }
    /**
     * Overwrites the flag, so a later successful save clears an earlier failure.
     */
    public static void setSaveResult(ServiceClosedActivity a, boolean succeeded) { a.saveFailed = !succeeded; }
    public static ArrayList<AppDataCloseHistoryInfo> getHistoryList(ServiceClosedActivity a) { return a.closeHistoryList; }
    public static AppDataLocalProfile getProfile(ServiceClosedActivity a) { return a.profile; }
    public static void setProfile(ServiceClosedActivity a, AppDataLocalProfile profile) { a.profile = profile; }
    public static AppDataRanking getTotalRecord(ServiceClosedActivity a) { return a.ranking; }
    public static void setTotalRecord(ServiceClosedActivity a, AppDataRanking ranking) { a.ranking = ranking; }
    public static AppDataRankingForCupBattleRecord getCupBattleRecord(ServiceClosedActivity a) { return a.cupBattleRecord; }
    public static void setCupBattleRecord(ServiceClosedActivity a, AppDataRankingForCupBattleRecord record) { a.cupBattleRecord = record; }
    public static AppDataUserTrophy getTrophy(ServiceClosedActivity a) { return a.trophy; }
    public static void setTrophy(ServiceClosedActivity a, AppDataUserTrophy trophy) { a.trophy = trophy; }
    public static AppDataCupBattleWinners getWinners(ServiceClosedActivity a) { return a.winners; }
    public static void setWinners(ServiceClosedActivity a, AppDataCupBattleWinners winners) { a.winners = winners; }

    /**
     * create intent
     * @param c Context instance
     * @param type scene type
     */
    public static Intent getIntent(Context c, ServiceClosedActivity$SceneType type){
        Intent intent = new Intent(c, ServiceClosedActivity.class);
        // Only the enum's int value is stored, and fromInt turns it back into the enum in
        // onCreate.
        intent.putExtra(EXTRA_SCENE_TYPE, type.intValue());
        return intent;
    }

    /**
     * create intent
     * @param c Context instance
     * @param type scene type
     * @param contactUrl URL
     */
    public static Intent getIntent(Context c, ServiceClosedActivity$SceneType type, String contactUrl){
        Intent intent = new Intent(c, ServiceClosedActivity.class);
        intent.putExtra(EXTRA_SCENE_TYPE, type.intValue());
        intent.putExtra(EXTRA_CONTACT_US_URL, contactUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second id names the layout's reason area, which BaseActivity receives along with the
        // content layout.
        setContentView(R.layout.activity_service_closed, R.id.layoutReason);

        if(getIntent().getExtras() != null){
            // The scene's int is decoded with fromInt, and the URL string is read from the same
            // extras bundle.
            sceneType = ServiceClosedActivity$SceneType.fromInt(getIntent().getIntExtra(EXTRA_SCENE_TYPE, 0));
            contactUrl = getIntent().getExtras().getString(EXTRA_CONTACT_US_URL);
        }

        TextView info = (TextView)findViewById(R.id.textInfomation);
        if(sceneType == ServiceClosedActivity$SceneType.ContactUs)
            info.setText(R.string.service_closed_contact_us);
        else
            info.setText(R.string.service_closed_info);

        // The whole container gets the scene click listener, whose hook onSceneClick opens the
        // refund mail.
        findViewById(R.id.superContainer).setOnClickListener(new ServiceClosedSceneClickListener(this));
        primaryButton = (Button)findViewById(R.id.btnProfile);
        primaryButton.setOnClickListener(new ServiceClosedFirstButtonListener(this));
        secondaryButton = (Button)findViewById(R.id.btnWinners);
        secondaryButton.setOnClickListener(new ServiceClosedSecondButtonListener(this));

        // delete assets
        SharedPreferences pref = getSharedPreferences("AfterClose", Context.MODE_PRIVATE);
        // The "DeleteAssets" flag in the "AfterClose" preferences makes the asset deletion run
        // only once; the flag is written after deleteUselessData returns, and apply saves it
        // asynchronously.
        if(pref != null) {
            if (!pref.getBoolean("DeleteAssets", false)){
                LogCS.d("ServiceClosedActivity","=================================");
                LogCS.d("ServiceClosedActivity", "          delete assets          ");
                LogCS.d("ServiceClosedActivity","=================================");
                GameManager.sharedInstance().deleteUselessData(this);

                SharedPreferences.Editor SD = pref.edit();
                SD.putBoolean("DeleteAssets", true);
                SD.apply();
            }
        }

        // loading data
        showToast("データ読込中...");
        showLoading();

        // The load sequence does not start here; it begins when the sound init listener calls
        // onSoundInitFinished, which runs updateButtons.
        SoundManager.execute(this, new ServiceClosedSoundInitListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
    }

    /**
     * Unregistered users have no data to show, so both buttons are hidden and the sequence jumps
     * straight to End. Registered users see both buttons disabled until endSequence enables those
     * that have data.
     */
    private void updateButtons(){
        if(!BestElevenApp.getPreferences().getIsRegistered()){
            // not registered user, hide buttons
            primaryButton.setVisibility(View.INVISIBLE);
            secondaryButton.setVisibility(View.INVISIBLE);
            endSequence();
        }else{
            // registered user, show buttons disabled until data is ready
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setEnabled(false);
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setEnabled(false);

            // load local data
            loadLocalData();

            // request api
            if(sceneType == ServiceClosedActivity$SceneType.Repayment)
                requestApis();
            else
                showNextStep();
        }
    }

    private void loadLocalData(){
        // Runs only from the None stage, so a repeated sound callback cannot reload the data or
        // restart the sequence.
        if(step != ServiceClosedLoadStep.None) {
            LogCS.e("ServiceClosedActivity", "!!! Current sequence is invalid. (" + step + ") !!!");
            return;
        }

        step = ServiceClosedLoadStep.LoadLocalData;

        showLoading();

        // load profile
        profile = UserInfoManager.load(this, "Profile", AppDataLocalProfile.class);

        // load history
        history = UserInfoManager.load(this, "History", LocalHistoryModel.class);

        // load ranking data
        ranking = UserInfoManager.load(this, "TotalRecord", AppDataRanking.class);

        // load cup battle user record
        cupBattleRecord = UserInfoManager.load(this, "CupBattleUserRecord", AppDataRankingForCupBattleRecord.class);

        // load trophy
        trophy = UserInfoManager.load(this, "Trophy", AppDataUserTrophy.class);

        // load cup winners
        winners = UserInfoManager.load(this, "Winners", AppDataCupBattleWinners.class);
        if(profile != null && history != null && ranking != null && cupBattleRecord != null && trophy != null && winners == null){}

        hideLoading();
    }

    // api request
    private void requestApis(){
        // Requires loadLocalData to have run first. The ContactUs scene never enters this stage
        // and goes from local data straight to images.
        if(step != ServiceClosedLoadStep.LoadLocalData) {
            LogCS.e("ServiceClosedActivity", "!!! Current sequence is invalid. (" + step + ") !!!");
            return;
        }

        step = ServiceClosedLoadStep.ApiServerConnect;

        // The counter is reset and then raised once per missing item. For example, if only the
        // profile and winners are missing, it becomes 2, and the second onApiCallFinished brings
        // it to 0.
        pendingApiCalls = 0;
        saveFailed = false;

        // profile
        if(profile == null) {
            pendingApiCalls++;
            requestProfile();
        }

        // history
        if (history == null){
            pendingApiCalls ++;
            // Close history counts as one pending call even though it may take several pages,
            // because saveHistory reports completion only once.
            initCloseHistory();
        }

        // ranking
        if (ranking == null){
            // request ranking api
            pendingApiCalls ++;
            requestRanking();
        }

        // cup battle record
        if (cupBattleRecord == null){
            pendingApiCalls ++;
            requestCupBattleRecord();
        }

        // trophy record
        if (trophy == null){
            pendingApiCalls ++;
            requestTrophy();
        }

        // winners
        if(winners == null){
            pendingApiCalls ++;
            requestWinners();
        }

        if(pendingApiCalls > 0){
            showToast("通信中...");
            showLoading();
        }else{
            // Nothing was missing locally, so no request is made and the sequence moves on to
            // images.
            showNextStep();
        }
    }

    /**
     * Any count at or below zero moves the sequence on; a negative count is logged, but
     * showNextStep still runs.
     */
    private void onApiCallFinished(){
        pendingApiCalls --;
        if(pendingApiCalls <= 0){
            if(pendingApiCalls < 0)
                LogCS.e("ServiceClosedActivity","!!! api call count is invalid. !!!");
            if(saveFailed)
                LogCS.d("ServiceClosedActivity", "save data failed.");
            else
                LogCS.d("ServiceClosedActivity", "save data succeeded.");

            showNextStep();
        }
    }

    private void showNextStep(){
        // Only images missing from the file cache are returned, so fully cached data goes straight
        // to endSequence.
        ArrayList<Image> imageList = collectImages();
        if(imageList.size() > 0){
            // download images
            downloadImages(imageList);
        }else{
            // sequence completed
            endSequence();
        }
    }

    // download images
    private void downloadImages(ArrayList<Image> images){
        // Accepts both the ContactUs path (LoadLocalData) and the Repayment path
        // (ApiServerConnect).
        if(step != ServiceClosedLoadStep.LoadLocalData && step != ServiceClosedLoadStep.ApiServerConnect) {
            LogCS.e("ServiceClosedActivity", "!!! Current sequence is invalid. (" + step + ") !!!");
            return;
        }

        step = ServiceClosedLoadStep.DownloadImages;

        if(images.size() <= 0){
            endSequence();
        }else{
            LogCS.d("ServiceClosedActivity", "start image download.");
            // The download listener calls onImageDownloadFinished, which ends the sequence.
            ResourceManager.downloadWithView(images, this, new ServiceClosedImageDownloadListener(this));
        }
    }

    // sequence completed
    private void endSequence(){
        // Each button is enabled only when its data exists. For example, a null winners object
        // leaves the winners button disabled, so openWinners is never reached without data.
        step = ServiceClosedLoadStep.End;
        hideLoading();
        if(profile != null)
            primaryButton.setEnabled(true);
        if(winners != null)
            secondaryButton.setEnabled(true);
    }

    // loading
    private void showLoading(){
        // Reuses the current dialog, so repeated calls during one stage show a single dialog.
        if(loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }
    private void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
            // Dropping the reference makes the next showLoading create a new dialog instead of
            // showing one that was dismissed.
            loadingDialog = null;
        }
    }

    private void showToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private ArrayList<Image> collectImages(){
        ArrayList<Image> images = new ArrayList<>();
        if(profile != null)
            images.add(profile.getSelectedTrophyImage());
        if(cupBattleRecord != null)
            images.add(cupBattleRecord.getTrophyImage());

        if(trophy != null) {
            for (TargetTrophy target : trophy.getTargetTrophyList()) {
                images.add(target.getTrophyImage());
                images.add(target.getTrophyLargeImage());
            }
        }

        // remove images that are already cached
        FileCache cache = new FileCache(this);
        ArrayList<Image> buf = new ArrayList<>();
        for(Image image : images) {
            // The cache key joins a fixed media base, the image path and its revision, so a new
            // revision gives a different key and the image is downloaded again.
            String url = "http://media.soccer-app.example/" + image.getImagePath() + "?rev=" + image.getRevision();
            if (!cache.getFile(url).exists()) {
                LogCS.d("ServiceClosedActivity", "not found path:" + url);
                buf.add(image);
            }else{
                LogCS.d("ServiceClosedActivity", "path:" + url);
            }
        }

        return buf;
    }

    // profile load
    private void requestProfile(){
        long userId = BestElevenApp.getPreferences().getUserId();
        UserProfileClient client = new UserProfileClient(this, new ServiceClosedProfileApiListener(this));
        // This client takes the user id as a decimal string, while the trophy client takes the
        // long.
        client.runClient(Long.toString(userId));
    }

    // history load
    private void initCloseHistory(){
        // A new list restarts paging from offset 0 each time the history is fetched.
        closeHistoryList = new ArrayList<>();
        requestCloseHistory();
    }

    private void saveHistory(){
        // Wraps all pages collected so far and stores them under "History", the same key
        // loadLocalData reads. The call is reported as finished whether or not the save worked.
        history = new LocalHistoryModel(closeHistoryList);

        // save data
        if(!UserInfoManager.save(this, "History", history)){
            saveFailed = true;
        }

        // on api call finished
        onApiCallFinished();
    }

    private void requestCloseHistory(){
        // The offset equals the entries already received; after one full page of 1000, the next
        // request starts at 1000.
        int offset = closeHistoryList.size();
        CloseHistoryClient client = new CloseHistoryClient(this);
        client.setApiListener(new ServiceClosedHistoryApiListener(this));
        client.runClient(AcquireUnit, offset);
    }

    private void requestRanking(){
        long userId = BestElevenApp.getPreferences().getUserId();
        RankingRequest rankingRequest = new RankingRequest(0, 100, RankingRequest.Type.All, userId);

        RankingClient client = new RankingClient(this);
        client.setApiListener(new ServiceClosedRankingApiListener(this));
        client.runClient(rankingRequest);
    }

    private void requestCupBattleRecord(){
        RankingCupBattleRecordClient client = new RankingCupBattleRecordClient(this);
        client.setApiListener(new ServiceClosedCupRankingApiListener(this));
        client.runClient();
    }

    private void requestTrophy(){
        long userId = BestElevenApp.getPreferences().getUserId();
        UserTrophyClient client = new UserTrophyClient(this, new ServiceClosedTrophyApiListener(this));
        client.runClient(userId);
    }

    private void requestWinners(){
        CupBattleWinnersClient client = new CupBattleWinnersClient(this);
        client.setApiListener(new ServiceClosedWinnersApiListener(this));
        client.runClient();
    }

    private void sendRefundMail(){
        Intent emailIntent = new Intent();
        // ACTION_SENDTO with a mailto URI targets apps that handle that URI scheme, and the
        // subject comes from a string resource.
        emailIntent.setAction(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + "refund@support.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.refund_request));
        startActivity(emailIntent);
    }

    private void openContactUs(){
        LogCS.d("ServiceClosedActivity", "URL:" + contactUrl);
        Intent i = new Intent(this, WebViewActivity.class);
        // Shows the contact page in the app's own WebViewActivity, using the URL from the
        // launching intent.
        i.putExtra("url", contactUrl);
        i.putExtra("headerTitle", "お問い合わせ");
        startActivity(i);
    }

    private void openLastProfile(){
        // The profile button is enabled only once profile is non-null, and the other three models
        // are passed as they are, possibly null.
        startActivity(LastProfileActivity.getIntent(this, profile, ranking, trophy, cupBattleRecord));
    }

    private void openWinners(){
        startActivity(WinnersActivity.getIntent(this, winners));
    }
}
