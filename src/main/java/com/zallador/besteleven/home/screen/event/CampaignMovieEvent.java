/*
 * Home event that opens the campaign movie screen when the home data asks for the movie to play.
 * The movie is read once in the constructor and passed to the screen on start.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.CampaignMovie;
import com.zallador.besteleven.campaignMovie.CampaignMovieActivity;

public class CampaignMovieEvent extends HomeEvent {

    private CampaignMovieEvent$Listener listener;
    private CampaignMovie campaignMovie;

    public CampaignMovieEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
        this.campaignMovie = appDataHome.getCampaignMovie();
    }

    public void setListener(CampaignMovieEvent$Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canStart() {
        // A missing movie means the event is skipped rather than started.
        return getAppDataHome().getCampaignMovie() != null ? getAppDataHome().getCampaignMovie().isPlayMovie() : false;
    }

    @Override
    public void start() {
        // The screen is opened but finish is not called here, so the sequence keeps this event
        // active.
        getActivity().startActivity(CampaignMovieActivity.getIntent(getActivity(), campaignMovie));
    }

}
