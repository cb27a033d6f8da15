/*
 * Runs the mission screen. onCreate sets the layout with its header, binds the ListView and starts
 * a MissionClient fetch behind a loading dialog. It also saves a NoUserId log when the preferences
 * say the user is not registered. Listener objects built with this activity, for mission clicks,
 * API results, reward dialog buttons and dismissal, reach its private fields and methods through
 * the static helpers. Requesting a reward, showing its dialog and opening the tutorial are all
 * started from those helpers rather than from inside this class. Background music restarts on
 * every resume.
 */
package com.zallador.besteleven.mission;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.MissionClient;
import com.zallador.besteleven.api.MissionRewardClient;
import com.zallador.besteleven.api.model.Log.SceneId;
import com.zallador.besteleven.api.model.Log.Tag;
import com.zallador.besteleven.api.model.Mission;
import com.zallador.besteleven.api.model.MissionReward;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.reportLog.LogReporter;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;
import com.zallador.besteleven.utils.TutorialStateManager;

import java.util.List;

import unnamed.MissionApiListener;
import unnamed.MissionClickListener;
import unnamed.MissionDialogButtonListener;
import unnamed.MissionDismissListener;
import unnamed.MissionRewardApiListener;

public class MissionActivity extends HeaderActivity {

    /**
     * Inside this class it is read and written only through getRewards and setRewards.
     */
    private List<MissionReward> rewards;
    /**
     * Written by setTotalCount and read by getMissionPosition; it holds whatever count the caller
     * passes in.
     */
    private int missionPosition;

    private ListView missionList;

	private int clearCount;
	
	/**
	 * Built when the field is initialised, so it exists before onCreate runs, and it is handed out
	 * through getMissionListener.
	 */
	private MissionAdapter$OnMissionListener missionListener = new MissionClickListener(this);
    /**
     * One instance is shared by every reward dialog this activity shows, instead of one per
     * dialog.
     */
    AppAlertDialog.ButtonListener rewardButtonListener = new MissionDialogButtonListener(this);

    // Accessors used by the listener classes
    public static ListView getMissionList(MissionActivity activity) {
        return activity.missionList;
    }

    public static MissionAdapter$OnMissionListener getMissionListener(MissionActivity activity) {
        return activity.missionListener;
    }

    public static List<MissionReward> getRewards(MissionActivity activity) {
        return activity.rewards;
    }

    public static void setRewards(MissionActivity activity, List<MissionReward> rewards) {
        activity.rewards = rewards;
    }

    public static int getMissionPosition(MissionActivity activity) {
        return activity.missionPosition;
    }

    /**
     * Stores count into missionPosition, the same field that getMissionPosition returns.
     */
    public static void setTotalCount(MissionActivity activity, int count) {
        activity.missionPosition = count;
    }

    public static int getClearCount(MissionActivity activity) {
        return activity.clearCount;
    }

    public static void setClearCount(MissionActivity activity, int clearCount) {
        activity.clearCount = clearCount;
    }

    /**
     * Pre-increment, so the caller gets the updated value: with clearCount at 2, the field becomes
     * 3 and 3 is returned.
     */
    public static int incrementClearCount(MissionActivity activity) {
        return ++activity.clearCount;
    }

    public static void invokeRequestReward(MissionActivity activity, Mission mission) {
        activity.requestReward(mission);
    }

    public static void invokeShowRewardDialog(MissionActivity activity, MissionReward reward) {
        activity.showRewardDialog(reward);
    }

    public static void invokeShowTutorial(MissionActivity activity) {
        activity.showTutorialIfNeeded();
    }

    // Activity Callbacks -----------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission, R.id.view_mission_header);

        // Runs before loadMissions, so missionList is already set by the time any API callback
        // could read it through getMissionList.
        initListView();

        // true selects the loading dialog with tips.
        loadMissions(true);

        setHeaderTitle(getString(R.string.MissionTitle), false);

		// The registered flag stands in for login state; when it is false, a NoUserId log is saved
		// under SceneId.Common with the class name stored in preferences.
		boolean isLoggedIn = BestElevenApp.getPreferences().getIsRegistered();

		if(!isLoggedIn) {
			new LogReporter().saveLog(BestElevenApp.getPreferences().getClassNameLog(),
					SceneId.Common, Tag.NoUserId);
		}
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after create, so the music starts again when the user
        // comes back from another screen such as the tutorial slideshow.
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
    }

    // Private Methods ---------------------------------------------

    private void initListView() {
        missionList = (ListView)findViewById(R.id.mission_list);
        // A null divider removes the separator lines between rows.
        missionList.setDivider(null);
    }

    private void requestReward(Mission mission) {
        // Sends only the mission id, using the loading mode without tips; the response goes to a
        // MissionRewardApiListener bound to this activity.
        new MissionRewardClient(this, Client$Loading.WITHOUT_TIPS, new MissionRewardApiListener(this)).runClient(mission.getMissionId());
    }

    private void showRewardDialog(MissionReward reward) {
        // The message is the reward name followed by a string resource; the second text argument
        // is empty.
        AppAlertDialog dialog =
                new AppAlertDialog(this, reward.getRewardName() + getString(R.string.dialog_share_on_twitter_add_info), "");
        dialog.setButtonListener(rewardButtonListener);

        // Each dialog gets its own dismiss listener bound to this activity.
        dialog.setOnDismissListener(new MissionDismissListener(this));

        dialog.show();
    }

    private void loadMissions(boolean showLoading) {
        // showLoading chooses between LoadingDialogWithTips built with 1 and a plain
        // LoadingDialog. The dialog is passed into the API listener, so it stays reachable after
        // this method returns.
        Dialog loadingDialog = showLoading ? new LoadingDialogWithTips(this, 1) : new LoadingDialog(this);
        loadingDialog.show();

        new MissionClient(this, new MissionApiListener(this, loadingDialog)).runClient();
    }

    private void showTutorialIfNeeded(){
        // The slideshow opens only when TutorialStateManager reports a tutorial is needed for 5;
        // the mission tutorial model travels in the tutorial_extra intent extra.
        if (TutorialStateManager.sharedInstance().isNeedTutorial(5)){
            Intent intent = new Intent(this, TutorialSlideShowActivity.class);
            intent.putExtra("tutorial_extra", TutorialModelDecorator.getMissionModel(this));
            startActivity(intent);
        }
    }

}
