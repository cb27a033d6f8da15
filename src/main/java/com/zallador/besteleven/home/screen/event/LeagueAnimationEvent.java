/*
 * Home event that downloads the league animation images named in the home data and hands them to a
 * download finish listener. start shows the loading dialog and queues the after and before images.
 * The static fetchLeagueResult lets listener code request the individual league result for an
 * animation type, with error dialogs turned off. Whether the event needs a reload depends on
 * whether a cup battle animation is also due.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.IndividualLeagueResultClient;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.LeagueAnimation;
import com.zallador.besteleven.resource.manager.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.LeagueAnimationFinishListener;
import unnamed.LeagueAnimationApiListener;

public class LeagueAnimationEvent extends HomeEvent {

    public static void fetchLeagueResult(LeagueAnimationEvent event, LeagueAnimation leagueAnimation, Activity activity) {
        event.requestLeagueResult(leagueAnimation, activity);
    }

    public LeagueAnimationEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    @Override
    public boolean canStart() {
        // Any league animation in the home data makes the event eligible to start.
        return getAppDataHome().getLeagueAnimation() != null;
    }

    @Override
    public void start() {
        downloadLeagueImages(getAppDataHome(), getActivity(), getLoadingDialog());
    }

    @Override
    public boolean isReloadRequired() {
        // Builds a temporary cup battle event only to call its canStart. When a cup battle
        // animation is also due, this returns false, so HomeEventSequence does not end after this
        // event. It moves on to the next event if the finish reports no reload.
        CupBattleAnimationEvent event = new CupBattleAnimationEvent(getActivity(), getLoadingDialog(), getAppDataHome());
        return event.canStart() ? false : true;
    }

    private void downloadLeagueImages(AppDataHome home, Activity activity, Dialog loadingDialog) {

        loadingDialog.show();

        List<Image> imageList = new ArrayList<>();

        // Images are queued after-image first, and each one is skipped when the animation or the
        // image is null.
        if (home.getLeagueAnimation() != null && home.getLeagueAnimation().getAfterLeagueImage() != null) {
            imageList.add(home.getLeagueAnimation().getAfterLeagueImage());
        }

        if (home.getLeagueAnimation() != null && home.getLeagueAnimation().getBeforeLeagueImage() != null) {
            imageList.add(home.getLeagueAnimation().getBeforeLeagueImage());
        }

        ResourceManager.downloadWithView(imageList, activity, new LeagueAnimationFinishListener(this, loadingDialog, home, activity));
    }

    private void requestLeagueResult(LeagueAnimation leagueAnimation, Activity activity) {
        IndividualLeagueResultClient individualLeagueResultClient = new IndividualLeagueResultClient(activity, new LeagueAnimationApiListener(this));
        // Errors from this client are not shown as dialogs.
        individualLeagueResultClient.setShowErrorDialog(false);
        // The animation type is passed as the request argument.
        individualLeagueResultClient.runClient(leagueAnimation.getAnimationType());
    }

}
