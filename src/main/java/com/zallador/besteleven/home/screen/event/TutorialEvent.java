/*
 * Home event that starts TutorialMissionInductionActivity, with the model from
 * TutorialModelDecorator, whenever TutorialStateManager reports tutorial 12 as needed, then ends
 * the sequence at once with finish(true). It shows no loading dialog and sends no request.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.tutorial.TutorialMissionInductionActivity;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.utils.TutorialStateManager;

/**
 * Home event that opens the mission induction tutorial (category 12) while the server still lists
 * it as needed.
 */
public class TutorialEvent extends HomeEvent {

    public TutorialEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    @Override
    public boolean canStart() {
        return TutorialStateManager.sharedInstance().isNeedTutorial(12);
    }

    @Override
    public void start() {
        Intent intent = new Intent(getActivity(), TutorialMissionInductionActivity.class);
        // The model is built from the activity when the screen opens and travels as the
        // TUTORIAL_EXTRA extra.
        intent.putExtra(TutorialMissionInductionActivity.TUTORIAL_EXTRA, TutorialModelDecorator.getMissionInductionModel(getActivity()));
        getActivity().startActivity(intent);
        // Like the other events that open a screen, the sequence ends here and the home screen
        // reloads when it comes back.
        finish(true);
    }

}
