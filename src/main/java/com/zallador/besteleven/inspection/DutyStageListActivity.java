/*
 * Lists the stages of one club in a duty event. onCreate reads the club ids and animation type
 * from the extras built by getIntent, and every onResume requests fresh club info behind a loading
 * dialog. The listener objects given that request use the static accessors to store the data,
 * download images and call renderInfo. After the first render, stageListShown switches later
 * reloads to a plain loading dialog with no list animation. Selecting a stage opens the inspection
 * screen, and selecting a mission opens a mission picker for that stage.
 */
package com.zallador.besteleven.inspection;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.DutyClubInfoClient;
import com.zallador.besteleven.api.model.AppDataDutyClubInfo;
import com.zallador.besteleven.api.model.DutyClubInfoNotice;
import com.zallador.besteleven.api.model.DutyClubStage;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.ListUtil;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NotNullListBuilder;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityRefreshClickListener;
import unnamed.DutyClubInfoListener;
import unnamed.FinishDismissListener;
import unnamed.DutyStageItemDialogFinishListener;
import unnamed.MissionFilter;
import unnamed.MissionSelectDialog;
import unnamed.NoticeDismissListener;
import unnamed.RetryCloseListener;

public class DutyStageListActivity extends HeaderActivity implements DutyStageListAdapter.OnSelectListener {

    private static final String EXTRA_CLUB_INFO_PARAMS = "EXTRA_CLUB_INFO_PARAMS";
    private static final String EXTRA_STAGE_LIST_ANIMATION = "EXTRA_STAGE_LIST_ANIMATION";

    private DutyStageListActivity.StageListAnimationType animationType;

    /**
     * Chapter, event and club ids from the intent; the club and event ids are sent in every club
     * info request.
     */
    private DutyParams.ClubInfo clubInfoParams;
    /**
     * Latest club info, set from outside through setClubData. The top bar refresh, the stage
     * adapter, the recovery item and the mission filter all read it.
     */
    private AppDataDutyClubInfo clubData;
    private ListView listView;
    /**
     * False until the first renderInfo finishes. It chooses the loading dialog type and whether
     * the list animates.
     */
    private boolean stageListShown = false;
    // Indicates if the Top Bar values should be refreshed on the next update
    private boolean refreshPending = false;
    private FillStatusBox fillStatusBox;

    // Accessors used by the listener classes outside this package
    public static AppDataDutyClubInfo setClubData(DutyStageListActivity activity, AppDataDutyClubInfo clubData) {
        activity.clubData = clubData;
        return clubData;
    }

    public static FillStatusBox setFillStatusBox(DutyStageListActivity activity, FillStatusBox fillStatusBox) {
        activity.fillStatusBox = fillStatusBox;
        return fillStatusBox;
    }

    public static void callRequestClubInfo(DutyStageListActivity activity, Dialog loadingDialog) {
        activity.requestClubInfo(loadingDialog);
    }

    public static void callDownloadStageImages(DutyStageListActivity activity, AppDataDutyClubInfo appData, Dialog loadingDialog) {
        activity.downloadStageImages(appData, loadingDialog);
    }

    public static boolean isRefreshPending(DutyStageListActivity activity) {
        return activity.refreshPending;
    }

    public static boolean setRefreshPending(DutyStageListActivity activity, boolean refreshPending) {
        activity.refreshPending = refreshPending;
        return refreshPending;
    }

    public static AppDataDutyClubInfo getClubData(DutyStageListActivity activity) {
        return activity.clubData;
    }

    public static void callRenderInfo(DutyStageListActivity activity, AppDataDutyClubInfo data) {
        activity.renderInfo(data);
    }

    public static FillStatusBox getFillStatusBox(DutyStageListActivity activity) {
        return activity.fillStatusBox;
    }

    public static void callShowRecoveryItem(DutyStageListActivity activity) {
        activity.showRecoveryItem();
    }

    public static DutyParams.ClubInfo getClubInfoParams(DutyStageListActivity activity) {
        return activity.clubInfoParams;
    }

    public static Dialog callCreateLoadingDialog(DutyStageListActivity activity) {
        return activity.createLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_duty_stage_list, 2131559003, R.id.activity_duty_stage_list_main);
        setHeaderTitle(getString(R.string.headertitle_chapter_stage), false);

        final Bundle bundle = getIntent().getExtras();
        // getExtras returns null when no extras were set, so this activity has to be started with
        // the intent from getIntent.
        clubInfoParams = (DutyParams.ClubInfo) bundle.getSerializable(EXTRA_CLUB_INFO_PARAMS);
        animationType = (DutyStageListActivity.StageListAnimationType) bundle.getSerializable(EXTRA_STAGE_LIST_ANIMATION);

        listView = (ListView) findViewById(R.id.activity_duty_stage_list_body);
    }

    /**
     * Builds the intent onCreate expects. Although the parameter type is StageList, the value must
     * be a ClubInfo, or onCreate's cast fails.
     */
    public static Intent getIntent(
            Context context,
            DutyParams.StageList params,
            DutyStageListActivity.StageListAnimationType animationType
    ) {
        Intent intent = new Intent(context, DutyStageListActivity.class);
        intent.putExtra(EXTRA_CLUB_INFO_PARAMS, params);
        intent.putExtra(EXTRA_STAGE_LIST_ANIMATION, animationType);
        return intent;
    }

    @Override
    protected void onResume(){
        super.onResume();
        MusicManager.start(this, "sound/mp3/02_bgm_inseption_01.mp3", true, true, true);
        // Reloads on every resume, so coming back from the inspection screen shows current stage
        // data.
        requestClubInfo(createLoadingDialog());
    }

    /**
     * The caller's dialog is shown here and handed to the response and retry listeners so they can
     * close it.
     */
    private void requestClubInfo(Dialog loadingDialog) {
        loadingDialog.show();

        // Load data from server
        DutyClubInfoClient client = new DutyClubInfoClient(this, new DutyClubInfoListener(this, loadingDialog));
        client.setOnClientRetryListener(new RetryCloseListener(this, loadingDialog));
        client.runClient(clubInfoParams.getClubId(), clubInfoParams.getEventId());
    }

    /**
     * Collects the club background and recovery item images and shows the dialog while
     * ResourceManager downloads them. The finish listener gets both the data and the dialog so it
     * can continue. getRecoveryItem must not return null.
     */
    private void downloadStageImages(AppDataDutyClubInfo appData, Dialog loadingDialog) {

        NotNullListBuilder<Image> listBuilder = new NotNullListBuilder<>();
        listBuilder.add(appData.getClubBackGroundImage());
        listBuilder.add(appData.getRecoveryItem().getItemImage());

        List<Image> images = listBuilder.build();
        loadingDialog.show();

        ResourceManager.downloadWithView(images, this, new FinishDismissListener(this, loadingDialog, appData));

    }

    /**
     * Fills the top bar, header and list in that order, then shows the notice dialog only when the
     * notice reports one. stageListShown is set last, so the first render still uses the animation
     * type from the intent.
     */
    private void renderInfo(AppDataDutyClubInfo data) {

        updateTopBar(data);
        bindHeader(data);
        bindStageList(data);

        if (data.getNotice().isThere()) {
            showNotice(data.getNotice());
        }

        stageListShown = true;
    }

    private void updateTopBar(AppDataDutyClubInfo clubData) {

        // These two calls read the stored clubData field rather than the parameter, so setClubData
        // must have run first. Clearing the flag makes the bars animate once per requested
        // refresh.
        if (refreshPending) {
            fillStatusBox.updateTopProgressExpAndGame(this.clubData.getStatusIfno(), this.clubData.getStatusIfno().getExp(), this.clubData.getStatusIfno().getGamePoint());
            fillStatusBox.animateActionPointProgressBar(this.clubData.getStatusIfno());
            refreshPending = false;
        }

        final ImageView noticeIcon = (ImageView) findViewById(R.id.top_bar_notice_image);
        // The notice icon shows when action points are below the most any stage needs. For
        // example, stages needing 5, 10 and 8 with 9 points gives 9 < 10, so the icon is visible.
        if (isActionPointInsufficient(clubData)) {
            noticeIcon.setVisibility(View.VISIBLE);
        } else {
            noticeIcon.setVisibility(View.INVISIBLE);
        }
        noticeIcon.setOnClickListener(new ActivityRefreshClickListener(this));
    }

    private boolean isActionPointInsufficient(AppDataDutyClubInfo clubData) {
        int requiredActionPoints = maxActionPoint(clubData.getStageList());
        return clubData.getStatusIfno().getActionPoint() < requiredActionPoints;
    }

    private int maxActionPoint(List<DutyClubStage> stageList) {
        // Collections.max throws on an empty list, so no stages yields 0, which keeps the icon
        // hidden for any non-negative point count.
        if (stageList.size() == 0) {
            return 0;
        } else {
            List<Integer> actionPoints = new ArrayList<>(stageList.size());
            for (DutyClubStage stage : stageList) {
                actionPoints.add(stage.getNeedActionPoint());
            }
            return Collections.max(actionPoints);
        }
    }

    private void bindHeader(AppDataDutyClubInfo appData) {
        TextView clubNameTxt = (TextView) findViewById(R.id.activity_duty_stage_list_club_name);
        clubNameTxt.setText(appData.getClubName());

        ImageView clubImage = (ImageView) findViewById(R.id.activity_duty_stage_list_club_bg);
        Utils.displayImage(appData.getClubBackGroundImage(), clubImage);
    }

    /**
     * The adapter gets this response's stage list plus the stored club data. The animation type is
     * NONE after the first render.
     */
    private void bindStageList(AppDataDutyClubInfo appData) {
        DutyStageListAdapter adapter = new DutyStageListAdapter(
                this,
                appData.getStageList(),
                clubData,
                currentAnimationType()
        );
        adapter.setOnSelectListener(this);

        listView.setAdapter(adapter);
    }

    private void showNotice(DutyClubInfoNotice notice) {
        DutyClubInfoNoticeDialog dialog = new DutyClubInfoNoticeDialog(this, notice);
        dialog.setOnDismissListener(new NoticeDismissListener(this, notice));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * With at least one recovery item owned, the dialog gets a finish listener. With none, it is
     * built from the item image only and has no listener.
     */
    private void showRecoveryItem() {
        Item item = clubData.getRecoveryItem();
        if (item.getHasItemNum() > 0) {
            ItemDialog dialog = new ItemDialog(DutyStageListActivity.this, item);
            dialog.setListener(new DutyStageItemDialogFinishListener(this, dialog));
            dialog.show();
        } else {
            ItemDialog noItemDialog = new ItemDialog(DutyStageListActivity.this, item.getItemImage());
            noItemDialog.show();
        }
    }

    /**
     * Extends the club ids with the stage's duty id, giving the full ActionList the inspection
     * screen needs.
     */
    private void openInspection(DutyClubStage stage, DutyParams.ClubInfo params) {
        startActivity(InspectionMainActivity.getIntent(this, DutyParams.actionList(params, stage.getDutyId())));
    }

    /**
     * A tips dialog for the first load and a plain dialog for reloads.
     */
    private Dialog createLoadingDialog() {
        return stageListShown ? new LoadingDialog(this) : new LoadingDialogWithTips(this, 7);
    }

    private StageListAnimationType currentAnimationType() {
        return stageListShown ? StageListAnimationType.NONE : animationType;
    }

    // Interface callbacks

    @Override
    public void onSelectStage(DutyClubStage stage) {
        LogCS.d("DUTY_STAGE", String.format("on select stage: %d", stage.getDutyId()));
        openInspection(stage, clubInfoParams);
    }

    @Override
    public void onSelectMission(DutyClubStage stage) {
        // Keeps the missions from the stored club data that MissionFilter accepts for this stage,
        // and shows them in a picker.
        List missions = ListUtil.filter(clubData.getMissionList(), new MissionFilter(this, stage));
        MissionSelectDialog dialog = new MissionSelectDialog(this, stage, missions);
        dialog.show();
        LogCS.d("DUTY_STAGE", "on select mission");
    }

    // Animation type

    public enum StageListAnimationType {
        NONE,
        ALL,
        NEW
    }
}
