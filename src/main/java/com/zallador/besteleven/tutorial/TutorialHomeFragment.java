/*
 * Runs the last tutorial screen as a series of sub-steps on one fragment. stepIndex picks the
 * displayList entry that supplies the image, message, navigation icon and checkpoint, and
 * applyStep lays out the speech bubble for it. The screen slides up on creation and becomes
 * clickable only shortly after the slide ends. The static accessors let the click listener on
 * homeLayout read, increment and apply stepIndex. updateTutorialStatus sends a status request
 * built with Gson.
 */
package com.zallador.besteleven.tutorial;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;
import com.google.gson.Gson;

import unnamed.TutorialHomeNextClickListener;
import unnamed.TutorialStep;

public class TutorialHomeFragment extends TutorialFragment {
    private AnimatedTextView messageView;
    private ImageView naviImage;
    /**
     * Starts at 2, so the first applyStep call shows the bubble. nextStepIndex only ever
     * increments it.
     */
    private int stepIndex = 2;
    private RelativeLayout bubbleLayout;
    /**
     * The bubble's own layout params, which applyStep changes in place on every sub-step.
     */
    private LayoutParams bubbleParams;
    private RelativeLayout homeLayout;
    private FrameLayout backgroundFrame;

    // Accessors used by the listener classes
    public static AnimatedTextView getMessageView(TutorialHomeFragment fragment) {
        return fragment.messageView;
    }

    public static int getStepIndex(TutorialHomeFragment fragment) {
        return fragment.stepIndex;
    }

    public static int nextStepIndex(TutorialHomeFragment fragment) {
        // Pre-increment: the new value is stored and returned, so 2 becomes 3 and 3 is returned.
        return ++fragment.stepIndex;
    }

    public static void applyStep(TutorialHomeFragment fragment, int step) {
        fragment.applyStep(step);
    }

    public static void updateTutorialStatus(TutorialHomeFragment fragment) {
        fragment.updateTutorialStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mStep = TutorialStep.HOME;

        View view = inflater.inflate(R.layout.tutorial_step_home_fragment,
                container, false);
        View layout = view.findViewById(R.id.root_layout);
        scaleToFit(layout);

        messageView = (AnimatedTextView) view.findViewById(R.id.message);
        naviImage = (ImageView) view.findViewById(R.id.nav_image);

        homeLayout = (RelativeLayout) view.findViewById(R.id.home_layout);
        bubbleLayout = (RelativeLayout) view.findViewById(R.id.bubble_layout);
        // Hidden until applyStep reaches a sub-step that shows it.
        bubbleLayout.setVisibility(View.GONE);
        bubbleParams = (LayoutParams) bubbleLayout.getLayoutParams();

        backgroundFrame = (FrameLayout) view
                .findViewById(R.id.backgroundFrame);

        // Clicks are blocked while the content slides in and are re-enabled 100 ms after the
        // animation ends, so a tap during the slide is ignored.
        homeLayout.setClickable(false);

        // Moves the view from one full height of itself below its place (Y from 1 to 0, relative
        // to self) up to its place over 400 ms.
        TranslateAnimation contentAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        contentAnim.setDuration(400);
        homeLayout.startAnimation(contentAnim);
        contentAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        homeLayout.setClickable(true);
                    }
                }, 100);

            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Sets the base frame background before the first sub-step. applyStep then sets
        // homeLayout's own background.
        Utils.setBackgroundToView(backgroundFrame,
                ResourceManager.getDrawableFromResource(getResources(),
                        ResourceManager.TUTORIAL_HOME_DISPLAY_1));

        // Must run after onCreateView, because it uses bubbleParams and the views found there. The
        // click listener is attached only after the first sub-step is laid out.
        applyStep(stepIndex);

        homeLayout.setOnClickListener(new TutorialHomeNextClickListener(this));
    }

    private void applyStep(int step) {
        boolean ok = false;

        // The params object is reused between sub-steps, so margins and the three vertical rules
        // are cleared first (a subject of 0 clears a rule). Without this, ALIGN_PARENT_BOTTOM from
        // sub-step 5 would stay set next to a later ALIGN_PARENT_TOP.
        bubbleParams.setMargins(0, 0, 0, 0);
        bubbleParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);

        // Sub-steps 2 to 7 use displayList entry 12 + 5 + step, from 19 for step 2 up to 24 for
        // step 7, so step 7 needs at least 25 entries. Sub-step 1 reads entry 19 too. Any other
        // value only resets the params.
        switch (step) {
            case 1:
                // Sub-step 1 hides the bubble and leaves ok false, so no message, icon or layout
                // params are applied.
                bubbleLayout.setVisibility(View.GONE);
                Utils.setBackgroundToView(homeLayout,
                        ResourceManager.getDrawableFromResource(getResources(),
                                ResourceManager.TUTORIAL_HOME_DISPLAY_7));

                // When the entry has an image, it is shown on homeLayout after the bundled default
                // set just above.
                if (mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 7).getDisplayImage() != null) {
                    Utils.displayBackground(mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 7).getDisplayImage(), homeLayout);
                }
                break;
            case 2:
                bubbleLayout.setVisibility(View.VISIBLE);
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                // Margins are scaled by the layout helper's height factor. For example, a factor
                // of 1.5 gives 350 * 1.5 = 525 px, truncated by the int cast.
                bubbleParams.topMargin = (int) (350 * Utils.getLayoutHelper().getKForHeight(getActivity()));
                Utils.setBackgroundToView(homeLayout,
                        ResourceManager.getDrawableFromResource(getResources(),
                                ResourceManager.TUTORIAL_HOME_DISPLAY_7));
                if (mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 7).getDisplayImage() != null) {
                    Utils.displayBackground(mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 7).getDisplayImage(), homeLayout);
                }
                ok = true;
                break;
            case 3:
                // From sub-step 3 on, each sub-step first reports its entry's checkpoint to the
                // server; sub-step 2 does not. The bubble's visibility is not set here, so it
                // stays as sub-step 2 left it.
                new CheckPointClient(mActivity).runClient(0, mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 8).getCheckPoint());
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                bubbleParams.topMargin = (int) (300 * Utils.getLayoutHelper().getKForHeight(getActivity()));

                Utils.setBackgroundToView(homeLayout,
                        ResourceManager.getDrawableFromResource(getResources(),
                                ResourceManager.TUTORIAL_HOME_DISPLAY_7));
                if (mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 8).getDisplayImage() != null) {
                    Utils.displayBackground(mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 8).getDisplayImage(), homeLayout);
                }
                ok = true;
                break;
            case 4:
                new CheckPointClient(mActivity).runClient(0, mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 9).getCheckPoint());
                // No margin is set, so after the reset the bubble sits flush with the top.
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                Utils.setBackgroundToView(homeLayout,
                        ResourceManager.getDrawableFromResource(getResources(),
                                ResourceManager.TUTORIAL_HOME_DISPLAY_7));
                if (mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 9).getDisplayImage() != null) {
                    Utils.displayBackground(mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 9).getDisplayImage(), homeLayout);
                }
                ok = true;
                break;
            case 5:
                new CheckPointClient(mActivity).runClient(0, mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 10).getCheckPoint());
                // The only sub-step anchored to the bottom, with a scaled bottom margin of 200.
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bubbleParams.bottomMargin = (int) (200 * Utils.getLayoutHelper().getKForHeight(getActivity()));
                Utils.setBackgroundToView(homeLayout,
                        ResourceManager.getDrawableFromResource(getResources(),
                                ResourceManager.TUTORIAL_HOME_DISPLAY_7));
                if (mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 10).getDisplayImage() != null) {
                    Utils.displayBackground(mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 10).getDisplayImage(), homeLayout);
                }
                ok = true;
                break;
            case 6:
                new CheckPointClient(mActivity).runClient(0, mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 11).getCheckPoint());
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                bubbleParams.topMargin = (int) (350 * Utils.getLayoutHelper().getKForHeight(getActivity()));
                Utils.setBackgroundToView(homeLayout,
                        ResourceManager.getDrawableFromResource(getResources(),
                                ResourceManager.TUTORIAL_HOME_DISPLAY_7));
                if (mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 11).getDisplayImage() != null) {
                    Utils.displayBackground(mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 11).getDisplayImage(), homeLayout);
                }
                ok = true;
                break;
            case 7:
                new CheckPointClient(mActivity).runClient(0, mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 12).getCheckPoint());
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                bubbleParams.topMargin = (int) (350 * Utils.getLayoutHelper().getKForHeight(getActivity()));
                // The last sub-step uses DISPLAY_1 as its bundled background instead of DISPLAY_7.
                Utils.setBackgroundToView(homeLayout,
                        ResourceManager.getDrawableFromResource(getResources(),
                                ResourceManager.TUTORIAL_HOME_DISPLAY_1));
                if (mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 12).getDisplayImage() != null) {
                    Utils.displayBackground(mActivity.getDisplayList().get(TutorialActivity.TUTORIAL_HOME_1 + 12).getDisplayImage(), homeLayout);
                }
                ok = true;
                break;
        }
        // The message and icon come from entry 17 + step, the same entry used for the image above;
        // for example, step 4 reads entry 21.
        if (ok) {
            messageView
                    .animateText(mActivity.getDisplayList().get(17 + step).getMessage());
            naviImage
                    .setBackgroundResource(getResourceNaviSmall(mActivity.getDisplayList().get(17 + step).getNaviId()));

            // Assigning the params again makes the rule and margin changes take effect in layout.
            bubbleLayout.setLayoutParams(bubbleParams);
        }
    }

    private void updateTutorialStatus() {
        Gson gson = new Gson();
        // Unlike the activity's literal status of 0, this status comes from a request object
        // serialized with Gson.
        TutorialStatusRequest tutorialStatusRequest = new TutorialStatusRequest(1000);
        String data = gson.toJson(tutorialStatusRequest);
        new UpdateTutorialStatusClient(getActivity()).runClient(data);
    }
}
