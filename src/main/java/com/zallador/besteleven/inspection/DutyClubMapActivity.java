/*
 * Loads a duty stage list for a chapter or an event and shows it as a map of club markers in
 * DutyClubMapFragment. Each onResume requests the list again, with a loading dialog that shows
 * tips the first time and a plain one after that. The client, retry and download listeners get
 * this activity, and the static on... methods are their ways back into its private steps. These
 * steps are showing the list, preloading the map, club and notice images, and showing notices.
 * Tapping a club opens DutyStageListActivity for that club.
 */
package com.zallador.besteleven.inspection;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.DutyStageListClient;
import com.zallador.besteleven.api.model.AppDataDutyStageList;
import com.zallador.besteleven.api.model.DutyClub;
import com.zallador.besteleven.api.model.DutyStageList;
import com.zallador.besteleven.api.model.DutyStageListNotice;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.NotNullListBuilder;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.DutyStageListClientListener;
import unnamed.DutyStageListRetryListener;
import unnamed.DutyStageListDownloadListener;
import unnamed.DutyStageListNoticeDismissListener;
import unnamed.OnDutyClubSelectListener;

public class DutyClubMapActivity extends HeaderActivity implements OnDutyClubSelectListener {

    private DutyParams.StageList stageListParams;
    private DutyClubMapFragment mapFragment;
    private boolean dataLoaded = false;

    /**
     * The two factories differ only in which of chapterId and eventId is passed as 0. Both store
     * the params in a Serializable extra that onCreate reads back.
     */
    public static Intent getIntentForChapter(Context context, int chapterId) {
        return getIntent(context, DutyParams.stageList(chapterId, 0));
    }

    public static Intent getIntentForEvent(Context context, int eventId) {
        return getIntent(context, DutyParams.stageList(0, eventId));
    }

    public static Intent getIntent(Context context, DutyParams.StageList params) {
        Intent intent = new Intent(context, DutyClubMapActivity.class);
        intent.putExtra("EXTRA_STAGE_LIST_PARAMS", params);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_club_world_map, R.id.duty_club_world_map_layout);

        mapFragment = (DutyClubMapFragment)getFragmentManager().findFragmentById(R.id.duty_club_map_fragment);
        mapFragment.setOnSelectListener(this);
        // Needs the extra that getIntent sets, and onResume depends on stageListParams being set
        // here.
        stageListParams = (DutyParams.StageList) getIntent().getExtras().getSerializable("EXTRA_STAGE_LIST_PARAMS");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the map when the user comes back from a started club
        // stage list.
        loadStageList(stageListParams.getChapterId(), stageListParams.getEventId());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startHintAnimation();
    }

    // タップ誘導の手アイコンを繰り返し移動させる
    private void startHintAnimation() {
        float k = Utils.getK();
        // The offsets grow with Utils.getK(), are rounded up and then negated, so the hand moves
        // up and to the left; k = 1.5 gives -51 and -27 pixels.
        int deltaX = -(int)Math.ceil(34 * k);
        int deltaY = -(int)Math.ceil(18 * k);
        TranslateAnimation showHintAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, deltaX,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, deltaY);
        showHintAnimation.setDuration(1000);
        showHintAnimation.setInterpolator(new LinearInterpolator());
        showHintAnimation.setRepeatCount(Animation.INFINITE);
        showHintAnimation.setRepeatMode(Animation.RESTART);
        // RESTART makes the hand jump back to its start after each 1000 ms sweep instead of
        // sliding back.
        showHintAnimation.setFillEnabled(false);
        View view = findViewById(R.id.duty_club_map_click_hand);
        view.startAnimation(showHintAnimation);
    }

    private void loadStageList(int chapterId, int eventId) {
        final Dialog loadingDialog;
        // The dialog with tips is used only until showStageList first sets dataLoaded.
        if (dataLoaded) {
            loadingDialog = new LoadingDialog(this);
        } else {
            loadingDialog = new LoadingDialogWithTips(this, 7);
        }
        loadingDialog.show();
        // The same loading dialog object goes to the result listener and the retry listener, and
        // later to preloadImages.
        DutyStageListClient client = new DutyStageListClient(this,new DutyStageListClientListener(this, loadingDialog));
        client.setOnClientRetryListener(new DutyStageListRetryListener(this, loadingDialog));
        client.runClient(chapterId, eventId);
    }

    public static void onStageListLoaded(DutyClubMapActivity activity, DutyStageList stageList) {
        activity.showStageList(stageList);
    }

    private void showStageList(DutyStageList stageList) {
        AppDataDutyStageList appData = stageList.getAppData();
        // If there is no app data, nothing on screen changes, but dataLoaded still becomes true,
        // so later loads use the plain dialog.
        if (appData != null) {
            setHeaderTitle(appData.getTitle(), false);
            mapFragment.setMapImage(appData.getMapImage());
            mapFragment.setDutyClubList(appData.getDutyClubList());
            showNotices(appData.getNoticeList());
        }
        dataLoaded = true;
    }

    public static void onStageListImagesReady(DutyClubMapActivity activity, DutyStageList stageList, Dialog loadingDialog) {
        activity.preloadImages(stageList, loadingDialog);
    }

    private void preloadImages(final DutyStageList stageList, final Dialog loadingDialog) {

        // Shows the dialog again if it was closed in between, so it also covers the image
        // download.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        AppDataDutyStageList appData = stageList.getAppData();
        NotNullListBuilder<Image> imageListBuilder = new NotNullListBuilder<>();
        // Null club and notice lists are skipped, but each image is passed to NotNullListBuilder
        // without a check here.
        imageListBuilder.add(appData.getMapImage());

        if (appData.getDutyClubList() != null) {
            for (DutyClub club : appData.getDutyClubList()) {
                imageListBuilder.add(club.getClubImage());
            }
        }

        if (appData.getNoticeList() != null) {
            for (DutyStageListNotice notice : appData.getNoticeList()) {
                imageListBuilder.add(notice.getNoticeImage());
            }
        }

        ResourceManager.downloadWithView(imageListBuilder.build(), this,
                new DutyStageListDownloadListener(this,  stageList, loadingDialog));
    }

    public static void onNoticesLoaded(DutyClubMapActivity activity, List<DutyStageListNotice> stageListNotices) {
        activity.showNotices(stageListNotices);
    }

    private void showNotices(List<DutyStageListNotice> stageListNotices) {
        // A null list and an empty list both show nothing.
        if (stageListNotices == null || stageListNotices.size() == 0) {
            return;
        }

        // Only the first notice is shown here, and the dismiss listener gets the whole list;
        // onNoticesLoaded is the static way back into this method.
        DutyStageListNotice notice = stageListNotices.get(0);
        Dialog dialog = new DutyStageListNoticeDialog(this, notice);
        dialog.setOnDismissListener(new DutyStageListNoticeDismissListener(this, stageListNotices));
        dialog.show();
    }

    // OnDutyClubSelectListener
    @Override
    public void onSelect(DutyClub dutyClub) {
        openClubStages(dutyClub);
    }

    private void openClubStages(DutyClub dutyClub) {
        // Builds the club params from the current stage list params and the tapped club's id, and
        // asks for the ALL animation type.
        Intent intent = DutyStageListActivity.getIntent(this,
                DutyParams.clubInfo(stageListParams, dutyClub.getClubId()),
                DutyStageListActivity.StageListAnimationType.ALL);
        startActivity(intent);
    }
}
