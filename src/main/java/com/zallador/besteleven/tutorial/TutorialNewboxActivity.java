/*
 * Runs a tap-through tutorial screen whose step texts come from six fixed string resources and
 * whose backgrounds come from a TutorialModel passed in the launching Intent. onCreate shows a
 * loading dialog, reads the model and starts a GetTutorialClient request. The api, retry, resource
 * and click listener classes in the unnamed package then drive the screen through the public
 * static accessors. Those accessors read and set currentStep and displayList, reach the loading
 * dialog, start image downloads, send the status update and call setupViews. After setupViews,
 * each tap on the background lets the click listener move to another step through callShowStep.
 */
package com.zallador.besteleven.tutorial;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.GetTutorialClient;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TutorialNewboxApiListener;
import unnamed.TutorialNewboxClickListener;
import unnamed.TutorialNewboxResourceListener;
import unnamed.TutorialNewboxRetryListener;

public class TutorialNewboxActivity extends BaseActivity {
                                                  
	/**
	 * Intent extra key for a serialized TutorialModel; if the extra is missing or of another type,
	 * onCreate finishes the activity.
	 */
	public static final String TUTORIAL_EXTRA = "tutorial_extra";
	//controlling
	private TutorialModel tutorialModel;
	private CheckPointClient checkPointClient;
	private LoadingDialogWithTips loadingDialog;
	private List<TutorialDisplay> displayList;
	/**
	 * Fixed per-step texts filled in onCreate; showStep indexes this list directly, so valid steps
	 * are 0 to 5.
	 */
	private List<String> messages;
	//display
	private View backgroundView; 
	private AnimatedTextView textView;
	//states
	private Integer currentStep;

	// accessors used by the listener classes
	public static AnimatedTextView getTextView(TutorialNewboxActivity activity) {
		return activity.textView;
	}

	/**
	 * Stores the step and returns the same value, so a caller can assign and use it in one
	 * expression.
	 */
	public static Integer setCurrentStep(TutorialNewboxActivity activity, Integer currentStep) {
		activity.currentStep = currentStep;
		return currentStep;
	}

	public static List<TutorialDisplay> setDisplayList(TutorialNewboxActivity activity, List<TutorialDisplay> displayList) {
		activity.displayList = displayList;
		return displayList;
	}

	public static void callShowStep(TutorialNewboxActivity activity, int step) {
		activity.showStep(step);
	}

	public static Integer getCurrentStep(TutorialNewboxActivity activity) {
		return activity.currentStep;
	}

	public static List<TutorialDisplay> getDisplayList(TutorialNewboxActivity activity) {
		return activity.displayList;
	}

	public static CheckPointClient getCheckPointClient(TutorialNewboxActivity activity) {
		return activity.checkPointClient;
	}

	public static TutorialModel getTutorialModel(TutorialNewboxActivity activity) {
		return activity.tutorialModel;
	}

	public static void callUpdateTutorialStatus(TutorialNewboxActivity activity) {
		activity.updateTutorialStatus();
	}

	public static void callDownloadDisplayImages(TutorialNewboxActivity activity) {
		activity.downloadDisplayImages();
	}

	public static LoadingDialogWithTips getLoadingDialog(TutorialNewboxActivity activity) {
		return activity.loadingDialog;
	}

	public static List<String> callGetMessages(TutorialNewboxActivity activity) {
		return activity.getMessages();
	}

	public static List<Image> callGetDisplayImages(TutorialNewboxActivity activity) {
		return activity.getDisplayImages();
	}

	public static Map<Integer, Integer> callGetNaviImageMap(TutorialNewboxActivity activity) {
		return activity.getNaviImageMap();
	}

	public static void callSetupViews(TutorialNewboxActivity activity) {
		activity.setupViews();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial_newbox_layout, 2131559516);
		// Kept in a field so the listeners can reach it through getLoadingDialog; nothing in this
		// class dismisses it.
		loadingDialog = new LoadingDialogWithTips(this, 12);
		loadingDialog.show();
		checkPointClient = new CheckPointClient(this)	;

		// The add order is the step order: showStep(n) shows the n-th string, so reordering these
		// lines changes which text goes with which background.
		messages = new ArrayList<String>();
		messages.add(getResources().getString(R.string.msg_tutorial_team));
		messages.add(getResources().getString(R.string.msg_tutorial_not_team));
		messages.add(getResources().getString(R.string.msg_tutorial_first_speak_single));
		messages.add(getResources().getString(R.string.msg_tutorial_first_speak_return));
		messages.add(getResources().getString(R.string.msg_tutorial_first_speak_skip));
		messages.add(getResources().getString(R.string.msg_tutorial_remember_numbers));

		// getSerializableExtra gives null when the key is absent, and null fails instanceof, so a
		// missing extra takes the else branch.
		Serializable tutorialModel = getIntent().getSerializableExtra(TUTORIAL_EXTRA);
		if (tutorialModel instanceof TutorialModel) {
			this.tutorialModel = (TutorialModel)tutorialModel;
			this.currentStep = 0;
		} else {
			LogCS.d(getClass().getSimpleName(), "No Extra was provided with received Intent. No action is possible. Finishing Activity.");
			finish();
		}

		// Requests tutorial id 4; the response and retries are handled by
		// TutorialNewboxApiListener and TutorialNewboxRetryListener.
		loadTutorial(4);
	}

	/**
	 * Reached from the listeners through callSetupViews; needs tutorialModel and currentStep to be
	 * set, since showStep reads both.
	 */
	private void setupViews() {
		backgroundView = findViewById(R.id.tutorial_newbox_layout);
		backgroundView.setOnClickListener(clickListener);
		textView = (AnimatedTextView)findViewById(2131559517);
		showStep(currentStep);
	}

	private void showStep(int step) {
		//display new background resource if it exists
		if (tutorialModel.getResourceAtStep(step) != null) {
			Drawable bg = ResourceManager.getDrawableFromResource(getResources(), tutorialModel.getResourceAtStep(step));
			Utils.setBackgroundToView(backgroundView, bg);
		} else {
			Utils.setBackgroundToView(backgroundView, null);
		}
				
		//display dynamic tutorial image if it exists
		if(tutorialModel.getResourceImageAtStep(currentStep) != null) {
			Image tutImg = tutorialModel.getTutorialImageList().get(currentStep);
			Utils.displayBackground(tutImg, backgroundView);

		}
		//change and animate text
		textView.setText(messages.get(step));
		textView.animateText(messages.get(step));
	}

	/**
	 * Created when the instance is constructed, before onCreate runs, so the listener holds this
	 * activity from the start.
	 */
	View.OnClickListener clickListener = new TutorialNewboxClickListener(this);
	
	/**
	 * Sends status code 500 as Gson-built JSON; reached only through callUpdateTutorialStatus.
	 */
	private void updateTutorialStatus() {
		TutorialStatusRequest request = new TutorialStatusRequest(500);
		Gson g = new Gson();
		String requestString = g.toJson(request);
		new UpdateTutorialStatusClient(this).runClient(requestString);
	}

	private void loadTutorial(int tutId) {
		GetTutorialClient tutorialApi = new GetTutorialClient(this);
		tutorialApi.setApiListener(new TutorialNewboxApiListener(this));
		tutorialApi.setOnClientRetryListener(new TutorialNewboxRetryListener(this));
		tutorialApi.runClient(tutId);
	}
	
	/**
	 * Skips null images so downloadWithView gets only real entries; displayList must already be
	 * set, or the loop throws.
	 */
	private void downloadDisplayImages() {
		List<Image> images = new ArrayList<Image>();
		for (TutorialDisplay d : displayList) {
			if (d.getDisplayImage() != null) {
				images.add(d.getDisplayImage());
			}
		}
		ResourceManager.downloadWithView(images, this, new TutorialNewboxResourceListener(this));
	}

	/**
	 * The local list shadows the messages field, so the field keeps the fixed resource texts while
	 * this returns one server message per display entry, in list order.
	 */
	private List<String> getMessages() {
		List<String> messages = new ArrayList<String>();
		for (TutorialDisplay d : displayList) {
			messages.add(d.getMessage());
		}
		return messages;
	}

	/**
	 * Unlike downloadDisplayImages, nulls are kept so entry i still matches display entry i.
	 */
	private List<Image> getDisplayImages() {
		List<Image> images = new ArrayList<Image>();
		for (TutorialDisplay d : displayList) {
			images.add(d.getDisplayImage());
		}
		return images;
	}
	
	/**
	 * Keys are list positions. For example, entries with navi ids 3 and 7 give {0 -> navi_3_l, 1
	 * -> navi_1_l}.
	 */
	private Map<Integer, Integer> getNaviImageMap() {
		Map<Integer, Integer> naviMap = new HashMap<Integer, Integer>();
		int i = 0;
		for (TutorialDisplay d : displayList) {
			naviMap.put(i, getNaviDrawableId(d.getNaviId()));
			i++;
		}
		return naviMap;
	}
	
	/**
	 * Id 1 and any id of 5 or more map to navi_1_l. Other ids are found by the name "navi_<id>_l"
	 * at runtime, so 3 gives navi_3_l; getIdentifier returns 0 when no such drawable exists.
	 */
	private int getNaviDrawableId(int naviId) {
		if(naviId == 1 || naviId >= 5) return R.drawable.navi_1_l;
		return getResources().getIdentifier("navi_" + naviId + "_l", "drawable", getPackageName());
	}
}
