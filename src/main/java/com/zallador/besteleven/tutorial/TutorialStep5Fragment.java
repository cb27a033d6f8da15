/*
 * Walks the player through tutorial step 5 as six sub-steps. Each sub-step swaps the picture in
 * the display image view and animates a matching comment string. The current sub-step lives in the
 * step field. Listener classes read and advance it through the static accessors, because the
 * methods they call are private. onActivityCreated shows the current sub-step, or, once step has
 * passed 6, fetches home screen data through HomeClient behind a loading dialog, while
 * saveTutorialStep and onPause persist a tutorial step number to preferences.
 */
package com.zallador.besteleven.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.HomeClient;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;

import unnamed.TutorialStep;
import unnamed.TutorialStep5HomeListener;
import unnamed.TutorialStep5NextListener;

public class TutorialStep5Fragment extends TutorialFragment{
	
	/**
	 * Sub-step counter starting at 1. showStep draws values 1 to 6, and any value above 6 sends
	 * onActivityCreated to refreshHome instead.
	 */
	private int step = 1;
	private AnimatedTextView commentText;
	private Button nextButton;
	private ImageView displayImage;
	private ImageView highlightImage;

	// Accessors used by the listener classes
	public static int getStep(TutorialStep5Fragment fragment) {
		return fragment.step;
	}

	public static void showStep(TutorialStep5Fragment fragment, int step) {
		fragment.showStep(step);
	}

	public static void refreshHome(TutorialStep5Fragment fragment) {
		fragment.refreshHome();
	}

	public static void saveTutorialStep(TutorialStep5Fragment fragment) {
		fragment.saveTutorialStep();
	}

	// Returns the current step, then advances it
	public static int getAndIncrementStep(TutorialStep5Fragment fragment) {
		return fragment.step++;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		mStep = TutorialStep.STEP5;
		View root = inflater.inflate(R.layout.fragment_tutorial_step5, container, false);
		scaleToFit(root.findViewById(R.id.relative));
		nextButton = (Button)root.findViewById(R.id.btn_next);
		commentText = (AnimatedTextView)root.findViewById(R.id.text_comment);
		displayImage = (ImageView)root.findViewById(R.id.img_display);
		highlightImage = (ImageView)root.findViewById(R.id.img_top_highlight);
				
		return root;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);	
		
		// step is an instance field, so a view rebuilt on the same fragment instance resumes at
		// the stored sub-step. Past 6 there is nothing left to show, and home data is loaded
		// instead.
		if(step > 6)
			refreshHome();
		else
			showStep(step);

		nextButton.setOnClickListener(new TutorialStep5NextListener(this));
	}

	private void saveTutorialStep(){

		// Persists step plus 6: sub-step 1 saves 7 and sub-step 6 saves 12. Any other value of
		// step saves nothing.
		switch (step) {
		case 1:
			BestElevenApp.getPreferences().setInitailTutorialStep(7);
			break;
		case 2:
			BestElevenApp.getPreferences().setInitailTutorialStep(8);
			break;
		case 3:
			BestElevenApp.getPreferences().setInitailTutorialStep(9);
			break;
		case 4:
			BestElevenApp.getPreferences().setInitailTutorialStep(10);
			break;
		case 5:
			BestElevenApp.getPreferences().setInitailTutorialStep(11);
			break;
		case 6:
			BestElevenApp.getPreferences().setInitailTutorialStep(12);
			break;
		}		
	}

	@Override
	public void onPause() {
		// Always writes 12, the same value sub-step 6 saves, whatever sub-step is current, before
		// the superclass pause handling runs.
		BestElevenApp.getPreferences().setInitailTutorialStep(12);
		super.onPause();
	}
	
	private void refreshHome() {
		// The dialog is shown before the request starts and is handed to the home listener
		// together with this fragment.
		LoadingDialogWithTips dialog = new LoadingDialogWithTips(getActivity(), 12);
		dialog.show();	

		// ホーム画面情報取得
		HomeClient client = new HomeClient(getActivity(), new TutorialStep5HomeListener(this, dialog));
		client.runClient();
	}

	private void showStep(int step) {
		// Each case first sets a bundled bitmap. Then, if the activity's display list entry at
		// index step plus 11 has a display image, it loads that into the same view over it:
		// sub-step 1 uses entry 12 and sub-step 6 uses entry 17. Other step values leave the image
		// unchanged.
		switch (step) {
			case 1:
				displayImage.setImageBitmap(ResourceManager.getBitmapFromResource(ResourceManager.TUTORIAL_GAME_DISPLAY_1));
				if (mActivity.getDisplayList().get(12).getDisplayImage() != null) {
					Utils.displayImage(mActivity.getDisplayList().get(12).getDisplayImage(), displayImage);
				}
				break;
			case 2:
				displayImage.setImageBitmap(ResourceManager.getBitmapFromResource(ResourceManager.TUTORIAL_GAME_DISPLAY_2));
				if (mActivity.getDisplayList().get(13).getDisplayImage() != null) {
					Utils.displayImage(mActivity.getDisplayList().get(13).getDisplayImage(), displayImage);
				}
				break;
			case 3:
				displayImage.setImageBitmap(ResourceManager.getBitmapFromResource(ResourceManager.TUTORIAL_GAME_DISPLAY_3));
				if (mActivity.getDisplayList().get(14).getDisplayImage() != null) {
					Utils.displayImage(mActivity.getDisplayList().get(14).getDisplayImage(), displayImage);
				}
				break;
			case 4:
				displayImage.setImageBitmap(ResourceManager.getBitmapFromResource(ResourceManager.TUTORIAL_GAME_DISPLAY_4));
				if (mActivity.getDisplayList().get(15).getDisplayImage() != null) {
					Utils.displayImage(mActivity.getDisplayList().get(15).getDisplayImage(), displayImage);
				}
				break;
			case 5:
				displayImage.setImageBitmap(ResourceManager.getBitmapFromResource(ResourceManager.TUTORIAL_GAME_DISPLAY_5));
				if (mActivity.getDisplayList().get(16).getDisplayImage() != null) {
					Utils.displayImage(mActivity.getDisplayList().get(16).getDisplayImage(), displayImage);
				}
				break;
			case 6:
				displayImage.setImageBitmap(ResourceManager.getBitmapFromResource(ResourceManager.TUTORIAL_GAME_DISPLAY_6));
				if (mActivity.getDisplayList().get(17).getDisplayImage() != null) {
					Utils.displayImage(mActivity.getDisplayList().get(17).getDisplayImage(), displayImage);
				}
				break;
		}
		
		// The comment is found by resource name: step 3 resolves the string resource named
		// tutorial_step5_comment3 in this app's package.
		int id = getResources().getIdentifier("tutorial_step5_comment" + Integer.toString(step), "string", getActivity().getPackageName());
		commentText.animateText(getString(id));
	}
}
