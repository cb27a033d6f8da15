/*
 * Hosts the onboarding tutorial. On creation it reads the saved tutorial step from preferences,
 * picks the first screen from it and reports a tutorial status to the server. Each screen is a
 * TutorialFragment subclass swapped into one container. Screens call back through
 * TutorialFragment$OnStepListener to move forward, back or to a named step. Steps after privacy go
 * through loadStep, which fetches tutorial data first. The static assign and download methods let
 * the listener classes fill clubList and displayList and start downloadDisplayImages.
 */
package com.zallador.besteleven.tutorial;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GetTutorialClient;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TutorialClub;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;

import java.util.ArrayList;
import java.util.List;

import unnamed.TutorialFinishListener;
import unnamed.TutorialLoadListener;
import unnamed.TutorialRetryListener;
import unnamed.TutorialStep;

public class TutorialActivity extends BaseActivity implements
		TutorialFragment$OnStepListener
{
	/**
	 * Local screen ids run from 1 to 17. Fragments also use them as list offsets; for example,
	 * TutorialHomeFragment reads displayList at TUTORIAL_HOME_1 + 7.
	 */
	public static final int TUTORIAL_PRIVACY = 1;

	public static final int TUTORIAL_BEFORE_REG_1 = 2;
	public static final int TUTORIAL_BEFORE_REG_2 = 3;

	public static final int TUTORIAL_REGISTRATION = 4;

	public static final int TUTORIAL_AFTER_REG 	= 5;
	public static final int TUTORIAL_STEP_5_1 		= 6;
	public static final int TUTORIAL_STEP_5_2		= 7;
	public static final int TUTORIAL_STEP_5_3 		= 8;
	public static final int TUTORIAL_STEP_5_4 		= 9;
	public static final int TUTORIAL_STEP_5_5 		= 10;
	public static final int TUTORIAL_STEP_5_6 		= 11;

	public static final int TUTORIAL_HOME_1 		= 12;
	public static final int TUTORIAL_HOME_2			= 13;
	public static final int TUTORIAL_HOME_3 		= 14;
	public static final int TUTORIAL_HOME_4 		= 15;
	public static final int TUTORIAL_HOME_5 		= 16;
	public static final int TUTORIAL_HOME_6 		= 17;

	/**
	 * Server step thresholds that showCurrentStep compares with currentStep. The plain values
	 * apply when the stored started step is -1, and the _N values apply otherwise. Their numbers
	 * overlap the local ids, so the two sets must not be mixed.
	 */
	public static final int WEB_TUTORIAL_BEFORE_REG			= 6;
	public static final int WEB_TUTORIAL_BEFORE_REG_N			= 35;
	public static final int WEB_TUTORIAL_AFTER_REG 			= 10;
	public static final int WEB_TUTORIAL_AFTER_REG_N				= 39;
	public static final int WEB_TUTORIAL_AFTER_CAPTAIN			= 16;
	public static final int WEB_TUTORIAL_AFTER_CAPTAIN_N 			= 44;
	public static final int WEB_TUTORIAL_STEP_5_2			= 17;
	public static final int WEB_TUTORIAL_STEP_5_2_N 			= 46;
	public static final int WEB_TUTORIAL_STEP_5_3 			= 18;
	public static final int WEB_TUTORIAL_STEP_5_3_N 			= 47;
	public static final int WEB_TUTORIAL_STEP_5_4 			= 19;
	public static final int WEB_TUTORIAL_STEP_5_4_N 			= 48;
	public static final int WEB_TUTORIAL_STEP_5_5 			= 20;
	public static final int WEB_TUTORIAL_STEP_5_5_N 			= 49;
	public static final int WEB_TUTORIAL_STEP_5_6 			= 21;
	public static final int WEB_TUTORIAL_STEP_5_6_N 			= 50;

	/**
	 * Registration choices kept for the step fragments through the public getters and setters.
	 * They live only in this activity instance and are not written to preferences here.
	 */
	private String nickName;
	private String teamName;
	private int teamType;

	private int clubId;
	private int homeTownId;

	/**
	 * Starts as a non-null string, so getInviteCode returns null only if setInviteCode was given
	 * null.
	 */
	private String inviteCode = "";

	private List<TutorialDisplay> displayList;

	/**
	 * Overwritten in onCreate with the step saved in preferences, before any screen is chosen.
	 */
	private int currentStep = TUTORIAL_PRIVACY;

	private Home homeData;
	private List<TutorialClub> clubList;

	// Accessors used by the listener classes
	public static void assignClubList(TutorialActivity activity, List<TutorialClub> clubList) {
		activity.clubList = clubList;
	}

	public static void assignDisplayList(TutorialActivity activity, List<TutorialDisplay> displayList) {
		activity.displayList = displayList;
	}

	/**
	 * Lets outside classes start the private download. displayList must already be assigned, or
	 * the loop inside throws NullPointerException.
	 */
	public static void downloadDisplayImages(TutorialActivity activity, Dialog loadingDialog) {
		activity.downloadDisplayImages(loadingDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial, R.id.root_layout);

		// Must be read before showCurrentStep, which branches on it.
		currentStep = BestElevenApp.getPreferences().getTutorialStep();

		// The import flag is consumed here. When it is set, no step screen is chosen in this call.
		if (BestElevenApp.getPreferences().getIsImported()) {
			BestElevenApp.getPreferences().setImported(false);
		} else {
			LogCS.d("LOG", BestElevenApp.getPreferences().getInitialTutorialStep() + " step initial");
			LogCS.d("LOG", BestElevenApp.getPreferences().getTutorialStep() + " step from web");
			showCurrentStep();
		}
		BestElevenApp.getPreferences().setFirstTimeLeagueResult(true);

		// Runs on both paths, so the status report is sent even for an imported account.
		updateTutorialStatus();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
	}

	private void showCurrentStep() {
		LogCS.i("LOG", "step: " + currentStep);
		// A started step other than -1 selects the _N thresholds. Example: 45 is above 35 and
		// below 50 but at least 44, so STEP5 is loaded; 40 falls through to privacy.
		if (BestElevenApp.getPreferences().getStartedTutorialStep() != -1) {
			if (currentStep<=WEB_TUTORIAL_BEFORE_REG_N) {
				display(TutorialStep.PRIVACY);
			}
			else if (currentStep>=WEB_TUTORIAL_STEP_5_6_N) {
				loadStep(TutorialStep.HOME);
			}
			else if (currentStep>=WEB_TUTORIAL_AFTER_CAPTAIN_N) {
				loadStep(TutorialStep.STEP5);
			}
			else {
				display(TutorialStep.PRIVACY);
			}
		}
		else {
			// Example: 6 shows privacy, 10 loads STEP4 because it is below 16, and 16 or more
			// loads STEP5.
			if (currentStep<=WEB_TUTORIAL_BEFORE_REG) {
				display(TutorialStep.PRIVACY);
			}
			else if (currentStep<WEB_TUTORIAL_AFTER_CAPTAIN) {
				loadStep(TutorialStep.STEP4);
			}
			else if (currentStep>=WEB_TUTORIAL_AFTER_CAPTAIN) {
				loadStep(TutorialStep.STEP5);
			}
			else {
				display(TutorialStep.PRIVACY);
			}
		}
	}

	private void updateTutorialStatus() {
		// Sends a fixed status of 0 and passes null as the second constructor argument, so no
		// result handling is set up here.
		UpdateTutorialStatusClient tutorialStatusClient = new UpdateTutorialStatusClient(this, null);
		String data = "{\"TutorialStatus\":0}";
		tutorialStatusClient.runClient(data);
	}

	public void display(TutorialStep step) {
		TutorialFragment f = null;
		// A step not listed here leaves f null, and then nothing is shown.
		switch (step) {
			case PRIVACY:
				f = new TutorialPrivacyFragment();
				break;
			case STEP1:
				f = new TutorialStep1Fragment();
				break;
			case STEP2:
				f = new TutorialStep2Fragment();
				break;
			case STEP3:
				f = new TutorialStep3Fragment();
				break;
			case STEP4:
				f = new TutorialStep4Fragment();
				break;
			case STEP5:
				f = new TutorialStep5Fragment();
				break;
			case HOME:
				f = new TutorialHomeFragment();
				break;
		}
		if (f != null) {
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_tutorial_container, f);
			// Each screen goes on the back stack, so Back returns to the previous fragment instead
			// of closing the activity.
			transaction.addToBackStack(null);
			// Allows the commit even after the activity state is saved, which can happen when
			// display runs from a network callback. The change is then lost if the activity is
			// recreated.
			transaction.commitAllowingStateLoss();
		}
	}

	@Override
	public void goToNext(TutorialStep step) {
		display(step.next());
	}

	@Override
	public void goToPrevious(TutorialStep step) {
		display(step.previous());
	}

	@Override
	public void goTo(TutorialStep step) {
		display(step);
	}


	@Override
	public void acceptPrivacy() {
		// Goes through loadStep rather than display, so tutorial data is fetched before the next
		// screen appears.
		loadStep(TutorialStep.PRIVACY.next());
	}

	private void loadStep(TutorialStep step) {
		// The dialog is shown before the request starts. It is handed, along with this activity,
		// to both the load and the retry listener; the load listener also gets the target step.
		final LoadingDialogWithTips loadingDialogGetTutorial = new LoadingDialogWithTips(this, 12);
		loadingDialogGetTutorial.show();

		GetTutorialClient client = new GetTutorialClient(this, false);
		client.setApiListener(new TutorialLoadListener(this, step, loadingDialogGetTutorial));
		client.setOnClientRetryListener(new TutorialRetryListener(this, loadingDialogGetTutorial));
		client.runClient(0);
	}

	private void downloadDisplayImages(final Dialog loadingDialog) {
		final List<Image> images = new ArrayList<>();

		// Entries without an image are skipped, so images may be shorter than displayList or even
		// empty; it is passed to the download call either way.
		for (TutorialDisplay display : displayList) {
			if (display.getDisplayImage() != null) {
				images.add(display.getDisplayImage());
			}
		}
		// The loading dialog is passed on to the finish listener.
		ResourceManager.downloadWithView(images, this, new TutorialFinishListener(this, loadingDialog));
	}

	public List<TutorialClub> getClubList() {
		return clubList;
	}

	public List<TutorialDisplay> getDisplayList() {
		return displayList;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public int getTeamType() {
		return teamType;
	}

	public void setTeamType(int teamType) {
		this.teamType = teamType;
	}

	public int getClubId() {
		return clubId;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public int getHomeTownId() {
		return homeTownId;
	}

	public void setHomeTownId(int homeTownId) {
		this.homeTownId = homeTownId;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public Home getHomeData() {
		return homeData;
	}

	public void setHomeData(Home homeData) {
		this.homeData = homeData;
	}
}
