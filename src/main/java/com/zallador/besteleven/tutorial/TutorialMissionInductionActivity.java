/*
 * Shows a step-by-step tutorial screen. A TutorialModel read from the launching Intent drives each
 * step's stage background, navigation image and animated text, and tutorial content for category
 * 12 is requested through GetTutorialClient. The API, retry, resource and click listeners reach
 * the activity's private state and methods only through the static accessors, which bridge those
 * asynchronous callbacks and the screen. The displays list must be set before downloadImages,
 * getMessages, getImages or getNaviMap run. initViews must run before any other showStep call,
 * because it is what binds the stage, text and navi views.
 */
package com.zallador.besteleven.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.GetTutorialClient;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TutorialMissionInductionApiListener;
import unnamed.TutorialMissionInductionClickListener;
import unnamed.TutorialMissionInductionResourceListener;
import unnamed.TutorialMissionInductionRetryListener;

public class TutorialMissionInductionActivity extends BaseActivity {

    public static final String TUTORIAL_EXTRA = "tutorial_extra";
    private ImageView naviImage;
    private AnimatedTextView textView;
    private List<TutorialDisplay> displays;
    private TutorialModel model;
    private View stageView;
    private LoadingDialogWithTips loadingDialog;
    /**
     * Index of the step on screen. It stays null until onCreate finds a valid TutorialModel extra,
     * and then starts at 0. initViews unboxes it into showStep, so it must be set before that
     * call.
     */
    private Integer step;
    private CheckPointClient checkPointClient;

    // Access points used by the listeners of this screen.
    public static AnimatedTextView getTextView(TutorialMissionInductionActivity activity) {
        return activity.textView;
    }

    /**
     * Returns the value it stores, as an assignment expression would, so a caller can set and use
     * the step at once.
     */
    public static Integer setStep(TutorialMissionInductionActivity activity, Integer step) {
        activity.step = step;
        return step;
    }

    public static List<TutorialDisplay> setDisplays(TutorialMissionInductionActivity activity, List<TutorialDisplay> displays) {
        activity.displays = displays;
        return displays;
    }

    /**
     * Unlike the plain getters and setters, this one changes the screen through the private
     * showStep, so the views must already be bound by initViews.
     */
    public static void showStep(TutorialMissionInductionActivity activity, int step) {
        activity.showStep(step);
    }

    public static Integer getStep(TutorialMissionInductionActivity activity) {
        return activity.step;
    }

    public static List<TutorialDisplay> getDisplays(TutorialMissionInductionActivity activity) {
        return activity.displays;
    }

    public static TutorialModel getModel(TutorialMissionInductionActivity activity) {
        return activity.model;
    }

    public static CheckPointClient getCheckPointClient(TutorialMissionInductionActivity activity) {
        return activity.checkPointClient;
    }

    public static void downloadImages(TutorialMissionInductionActivity activity) {
        activity.downloadImages();
    }

    public static LoadingDialogWithTips getLoadingDialog(TutorialMissionInductionActivity activity) {
        return activity.loadingDialog;
    }

    public static List<String> getMessages(TutorialMissionInductionActivity activity) {
        return activity.getMessages();
    }

    public static List<Image> getImages(TutorialMissionInductionActivity activity) {
        return activity.getImages();
    }

    public static Map<Integer, Integer> getNaviMap(TutorialMissionInductionActivity activity) {
        return activity.getNaviMap();
    }

    public static void initViews(TutorialMissionInductionActivity activity) {
        activity.initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_tutorial, 2131559511);
        // Shown before the request starts. This class never dismisses it; the listeners reach it
        // through getLoadingDialog.
        loadingDialog = new LoadingDialogWithTips(this, 12);
        loadingDialog.show();
        checkPointClient = new CheckPointClient(this);

        // Expecting a TutorialModel to be passed as an Extra with our Intent that provides us with data.
        Serializable serializableExtra = getIntent().getSerializableExtra(TUTORIAL_EXTRA);

        // A missing extra yields null, which fails instanceof just as an extra of another type
        // does, so both cases take the finish() branch.
        if (serializableExtra instanceof TutorialModel) {
            this.model = (TutorialModel) serializableExtra;
            step = 0;
        } else {
            LogCS.d(getClass().getSimpleName(), "No Extra was provided with received Intent. No action is possible. Finishing Activity.");
            finish();
        }

        // Category 12 is the same number getMissionInductionModel gives its model.
        loadTutorial(12);
    }

    /**
     * Binds the three views and attaches the shared click listener before showing the current
     * step. showStep writes into these fields, so this must come before any other showStep call.
     */
    private void initViews() {
        stageView = findViewById(R.id.tutStage);
        stageView.setOnClickListener(clickListener);
        textView = (AnimatedTextView) findViewById(R.id.tutTextView);
        naviImage = (ImageView) findViewById(R.id.tutNaviImage);
        showStep(step);
    }

    /**
     * Each visual part is optional. A background string resource is applied first, then a
     * downloaded image for this.step is drawn on the same stage view. With no navi map the image
     * view keeps whatever it showed before, while a map lacking this step's key clears it to the
     * transparent drawable. The text is always set and animated, so the model's text list needs an
     * entry at this index or get throws.
     */
    private void showStep(int step) {
        if (model.getResourceAtStep(step) != null)
            Utils.setBackgroundToView(stageView, ResourceManager.getDrawableFromResource(getResources(), model.getResourceAtStep(step)));
        if (model.getResourceImageAtStep(this.step) != null)
            Utils.displayBackground(model.getTutorialImageList().get(this.step), stageView);
        if (model.getNaviImageMap() != null) {
            if (model.getNaviImageMap().containsKey(step))
                naviImage.setImageResource(model.getNaviImageMap().get(step));
            else
                naviImage.setImageResource(R.drawable.transparent);
        }
        textView.setText(model.getTutorialTextList().get(step));
        textView.animateText(model.getTutorialTextList().get(step));
    }

    /**
     * Created with the instance itself during field initialization, so initViews can attach it to
     * the stage view.
     */
    View.OnClickListener clickListener = new TutorialMissionInductionClickListener(this);

    /**
     * Both listeners are attached before runClient. They receive this activity, so response and
     * retry handling act on this screen's state.
     */
    private void loadTutorial(int category) {
        GetTutorialClient client = new GetTutorialClient(this);
        client.setApiListener(new TutorialMissionInductionApiListener(this));
        client.setOnClientRetryListener(new TutorialMissionInductionRetryListener(this));
        client.runClient(category);
    }


    /**
     * Only non-null display images are collected, so the list given to ResourceManager can be
     * shorter than displays. For example, three displays with images at 0 and 2 give a two-element
     * list. Completion is handled by the resource listener.
     */
    private void downloadImages() {
        List<Image> images = new ArrayList<>();
        for (TutorialDisplay d : displays) {
            if (d.getDisplayImage() != null)
                images.add(d.getDisplayImage());
        }
        ResourceManager.downloadWithView(images, this, new TutorialMissionInductionResourceListener(this));
    }

    private List<String> getMessages() {
        List<String> res = new ArrayList<String>();
        for (TutorialDisplay d : displays) {
            res.add(d.getMessage());
        }
        return res;
    }

    /**
     * Keeps one entry per display, nulls included, so index i still lines up with display i and
     * step i, unlike the list built in downloadImages.
     */
    private List<Image> getImages() {
        List<Image> res = new ArrayList<Image>();
        for (TutorialDisplay d : displays) {
            res.add(d.getDisplayImage());
        }
        return res;
    }

    /**
     * Keys are display positions and values are drawable ids from getNaviDrawableId. For example,
     * naviIds 2, 1 and 7 give {0: id of navi_2_m, 1: transparent, 2: transparent}.
     */
    private Map<Integer, Integer> getNaviMap() {
        Map<Integer, Integer> res = new HashMap<Integer, Integer>();
        int i = 0;
        for (TutorialDisplay d : displays) {
            res.put(i, getNaviDrawableId(d.getNaviId()));
            i++;
        }
        return res;
    }

    /**
     * naviId 1 and anything from 5 up map to the transparent drawable. Every other value, 0 and
     * negatives included, builds a name such as navi_3_m and looks it up among this package's
     * drawables; Resources.getIdentifier returns 0 when no drawable has that name.
     */
    private int getNaviDrawableId(int naviId) {
        if (naviId == 1 || naviId >= 5)
            return R.drawable.transparent;
        else
            return getResources().getIdentifier("navi_" + naviId + "_m", "drawable", getPackageName());
    }
}
