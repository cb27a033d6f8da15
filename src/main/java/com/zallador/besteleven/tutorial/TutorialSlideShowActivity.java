/*
 * Plays a tutorial slideshow. Each tap on the text can move to a step that changes the main image,
 * the navi image and the animated text, all taken from a TutorialModel passed in the Intent.
 * onCreate shows a loading dialog and requests the tutorial for the model's category. The api,
 * retry, resource and click listeners in the unnamed package drive the rest through static
 * accessors. Those accessors read and set currentStep, lastStep and displayList, download images,
 * call setupViews and send tutorial status codes. onResume chooses background music by the model's
 * title.
 */
package com.zallador.besteleven.tutorial;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TutorialSlideShowApiListener;
import unnamed.TutorialSlideShowClickListener;
import unnamed.TutorialSlideShowResourceListener;
import unnamed.TutorialSlideShowRetryListener;

public class TutorialSlideShowActivity extends BaseActivity {

    public static final String TUTORIAL_EXTRA = "tutorial_extra";

    //controlling
    private TutorialModel tutorialModel;
    private CheckPointClient checkPointClient;
    private LoadingDialogWithTips loadingDialog;
    private List<TutorialDisplay> displayList;
    /**
     * -1 means no step has been recorded yet; listeners read and write it through getLastStep and
     * setLastStep.
     */
    private int lastStep = -1;
    //display
    private View imageView;
    private View naviView;
    private AnimatedTextView textView;
    //states
    private Integer currentStep;

    // accessors used by the listener classes
    public static int setLastStep(TutorialSlideShowActivity activity, int lastStep) {
        activity.lastStep = lastStep;
        return lastStep;
    }

    public static Integer getCurrentStep(TutorialSlideShowActivity activity) {
        return activity.currentStep;
    }

    public static Integer setCurrentStep(TutorialSlideShowActivity activity, Integer currentStep) {
        activity.currentStep = currentStep;
        return currentStep;
    }

    public static List<TutorialDisplay> setDisplayList(TutorialSlideShowActivity activity, List<TutorialDisplay> displayList) {
        activity.displayList = displayList;
        return displayList;
    }

    public static List<TutorialDisplay> getDisplayList(TutorialSlideShowActivity activity) {
        return activity.displayList;
    }

    public static void callShowStep(TutorialSlideShowActivity activity, int step) {
        activity.showStep(step);
    }

    public static int getLastStep(TutorialSlideShowActivity activity) {
        return activity.lastStep;
    }

    public static TutorialModel getTutorialModel(TutorialSlideShowActivity activity) {
        return activity.tutorialModel;
    }

    public static CheckPointClient getCheckPointClient(TutorialSlideShowActivity activity) {
        return activity.checkPointClient;
    }

    /**
     * One bridge per status code, so a listener can report 200, 300, 400, 600 or 800 without
     * building the request itself.
     */
    public static void callSendStatus200(TutorialSlideShowActivity activity) {
        activity.sendStatus200();
    }

    public static void callSendStatus300(TutorialSlideShowActivity activity) {
        activity.sendStatus300();
    }

    public static void callSendStatus400(TutorialSlideShowActivity activity) {
        activity.sendStatus400();
    }

    public static void callSendStatus600(TutorialSlideShowActivity activity) {
        activity.sendStatus600();
    }

    public static void callSendStatus800(TutorialSlideShowActivity activity) {
        activity.sendStatus800();
    }

    public static void callDownloadDisplayImages(TutorialSlideShowActivity activity) {
        activity.downloadDisplayImages();
    }

    public static LoadingDialogWithTips getLoadingDialog(TutorialSlideShowActivity activity) {
        return activity.loadingDialog;
    }

    public static List<String> callGetMessages(TutorialSlideShowActivity activity) {
        return activity.getMessages();
    }

    public static List<Image> callGetDisplayImages(TutorialSlideShowActivity activity) {
        return activity.getDisplayImages();
    }

    public static Map<Integer, Integer> callGetNaviImageMap(TutorialSlideShowActivity activity) {
        return activity.getNaviImageMap();
    }

    public static void callSetupViews(TutorialSlideShowActivity activity) {
        activity.setupViews();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_slideshow_layout, 2131559518);

        checkPointClient = new CheckPointClient(this);
        // Reset to -1 when the activity is created, matching the field initializer.
        lastStep = -1;

        loadingDialog = new LoadingDialogWithTips(TutorialSlideShowActivity.this, 12);
        loadingDialog.show();
        // A missing extra yields null, which fails instanceof and takes the else branch.
        Serializable tutorialModel = getIntent().getSerializableExtra(TUTORIAL_EXTRA);
        if (tutorialModel instanceof TutorialModel) {
            this.tutorialModel = (TutorialModel) tutorialModel;
            this.currentStep = 0;
            // The model's category is used as the tutorial id for the request and is also given to
            // the api listener.
            loadTutorial(this.tutorialModel.getCategory());
        } else {
            LogCS.d(getClass().getSimpleName(), "No Extra was provided with received Intent. No action is possible. Finishing Activity.");
            // No request is started on this path, so the dialog is dismissed here before
            // finishing.
            loadingDialog.dismiss();
            finish();
        }
    }

    /**
     * Reached from the listeners through callSetupViews; tutorialModel and currentStep must
     * already be set.
     */
    private void setupViews() {
        imageView = findViewById(R.id.tutorial_image);
        naviView = findViewById(R.id.tutorial_navi_image);
        textView = (AnimatedTextView) findViewById(2131559521);

        // The null and emptiness checks run before equals. Only the team management tutorial gets
        // a fixed size: 28 raw pixels times Utils.getK(), so a factor of 1.5 gives 42 px.
        if (tutorialModel != null && !TextUtils.isEmpty(tutorialModel.getTitle()) && tutorialModel.getTitle().equals("TutorialTeamManagement")) {

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28.0F * Utils.getK());
        }

        // Only taps on the text, not the whole screen, reach the slideshow click listener.
        textView.setOnClickListener(clickListener);
        showStep(currentStep);
    }

    @Override
    protected void onResume() {

        // No null check is needed on this path: when onCreate calls finish(), Android skips
        // onResume. Titles match exactly. TutorialDuty starts no track, and any title not listed,
        // including an unknown one, gets the top-screen track.
        if (tutorialModel.getTitle().equals("TutorialTeamManagement")) {
            MusicManager.start(this, "sound/mp3/13_bgm_team.mp3", true, true, true);
        } else if (tutorialModel.getTitle().equals("TutorialSchedule")) {
            MusicManager.start(this, "sound/mp3/15_bgm_game_date.mp3", true, true, true);
        } else if (tutorialModel.getTitle().equals("TutorialFriend")) {
            MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
        } else if (tutorialModel.getTitle().equals("TutorialDuty")) {} else {
            MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        }

        super.onResume();
    }

    private void showStep(int step) {
        // Unlike TutorialNewboxActivity, the text comes from the model for this step rather than
        // from fixed string resources.
        textView.animateText(tutorialModel.getTextAtStep(step));

        //display new image resource if it exists
        if (tutorialModel.getResourceAtStep(step) != null) {
            Drawable image = ResourceManager.getDrawableFromResource(getResources(), tutorialModel.getResourceAtStep(step));
            Utils.setBackgroundToView(imageView, image);
        } else {
            Utils.setBackgroundToView(imageView, null);
        }
        // The tutorial image list is indexed by currentStep, so it must hold an entry there
        // whenever a resource image is reported.
        if (tutorialModel.getResourceImageAtStep(currentStep) != null) {
            Image tutImg = tutorialModel.getTutorialImageList().get(currentStep);
            Utils.displayBackground(tutImg, imageView);
        }
        //display new navi image if it exists
        if (tutorialModel.getNaviImageMap() != null) {
            if (tutorialModel.getNaviImageMap().containsKey(step)) {
                // The cast boxes step to match the Integer keys; the map value is a drawable id.
                Utils.setBackgroundToView(naviView, tutorialModel.getNaviImageMap().get((Integer) step), this);
            } else {
                Utils.setBackgroundToView(naviView, R.drawable.navi_1_l, this);
            }
        }
    }

    /**
     * The five sendStatus methods differ only in the code. Each builds JSON with Gson and sends it
     * on a new UpdateTutorialStatusClient with no listener attached, so the result is not seen
     * here.
     */
    private void sendStatus200() {
        TutorialStatusRequest request = new TutorialStatusRequest(200);
        Gson g = new Gson();
        String requestString = g.toJson(request);
        new UpdateTutorialStatusClient(this).runClient(requestString);
    }

    private void sendStatus300() {
        TutorialStatusRequest request = new TutorialStatusRequest(300);
        Gson g = new Gson();
        String requestString = g.toJson(request);
        new UpdateTutorialStatusClient(this).runClient(requestString);
    }

    private void sendStatus400() {
        TutorialStatusRequest request = new TutorialStatusRequest(400);
        Gson g = new Gson();
        String requestString = g.toJson(request);
        new UpdateTutorialStatusClient(this).runClient(requestString);
    }

    private void sendStatus600() {
        TutorialStatusRequest request = new TutorialStatusRequest(600);
        Gson g = new Gson();
        String requestString = g.toJson(request);
        new UpdateTutorialStatusClient(this).runClient(requestString);
    }

    private void sendStatus800() {
        TutorialStatusRequest request = new TutorialStatusRequest(800);
        Gson g = new Gson();
        String requestString = g.toJson(request);
        new UpdateTutorialStatusClient(this).runClient(requestString);
    }

    /**
     * Created at construction, before onCreate, so the listener holds this activity from the
     * start.
     */
    View.OnClickListener clickListener = new TutorialSlideShowClickListener(this);

    /**
     * tutId goes both to the request and to the api listener, so the listener knows which tutorial
     * it received.
     */
    private void loadTutorial(int tutId) {
        GetTutorialClient tutorialApi = new GetTutorialClient(this);
        tutorialApi.setApiListener(new TutorialSlideShowApiListener(this, tutId));
        tutorialApi.setOnClientRetryListener(new TutorialSlideShowRetryListener(this));
        tutorialApi.runClient(tutId);
    }

    /**
     * Skips null images so the downloader gets only real entries; needs displayList to be set
     * first.
     */
    private void downloadDisplayImages() {
        List<Image> images = new ArrayList<Image>();
        for (TutorialDisplay d : displayList) {
            if (d.getDisplayImage() != null) {
                images.add(d.getDisplayImage());
            }
        }
        ResourceManager.downloadWithView(images, this, new TutorialSlideShowResourceListener(this));
    }

    private List<String> getMessages() {
        List<String> messages = new ArrayList<String>();
        for (TutorialDisplay d : displayList) {
            messages.add(d.getMessage());
        }
        return messages;
    }

    /**
     * Nulls are kept so index i still matches display entry i.
     */
    private List<Image> getDisplayImages() {
        List<Image> images = new ArrayList<Image>();
        for (TutorialDisplay d : displayList) {
            images.add(d.getDisplayImage());
        }
        return images;
    }

    /**
     * Keys are list positions. For example, navi ids 2 and 9 give {0 -> navi_2_l, 1 -> navi_1_l}.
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
     * Id 1 and any id of 5 or more map to navi_1_l. Others are resolved by the name "navi_<id>_l",
     * so 4 gives navi_4_l, and getIdentifier returns 0 if no such drawable exists.
     */
    private int getNaviDrawableId(int naviId) {
        if (naviId == 1 || naviId >= 5)
            return R.drawable.navi_1_l;
        return getResources().getIdentifier("navi_" + naviId + "_l", "drawable", getPackageName());
    }

}
