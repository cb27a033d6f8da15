/*
 * Plays the movie of a CampaignMovie passed as a serializable extra. When the movie ends or fails
 * to load, it reports the movie as read to the server, opens the campaign's web page and closes
 * itself. The file is resolved under the "anime_campaign/" folder of ResourceManager's storage.
 */
package com.zallador.besteleven.campaignMovie;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zallador.besteleven.api.campaignMovie.client.MovieAlreadyReadClient;
import com.zallador.besteleven.api.model.CampaignMovie;
import com.zallador.besteleven.base.SimpleMovieActivity;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

import java.io.File;

import unnamed.CampaignMovieApiListener;

public class CampaignMovieActivity extends SimpleMovieActivity {


    public static final String EXTRA_CAMPAIGN_MOVIE_DATA = "EXTRA_CAMPAIGN_MOVIE_DATA";

    public static Intent getIntent(Context context, CampaignMovie movie) {

        return new Intent(context, CampaignMovieActivity.class)
                .putExtra(EXTRA_CAMPAIGN_MOVIE_DATA, movie);

    }

    private CampaignMovie campaignMovie;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The extra is read before super.onCreate because the base class asks for getMovieUri
        // during its own onCreate.
        if (getIntent().getExtras() != null)
            campaignMovie = (CampaignMovie) getIntent().getExtras().getSerializable(EXTRA_CAMPAIGN_MOVIE_DATA);

        super.onCreate(savedInstanceState);
    }

    @Override
    public Uri getMovieUri() {
        // For example, a movie name "intro.mp4" resolves through
        // ResourceManager.getFullPath("anime_campaign/intro.mp4").
        return Uri.fromFile(new File(ResourceManager.getFullPath("anime_campaign/" + campaignMovie.getMovieName())));
    }

    @Override
    public void onMovieCompletion(boolean result) {

        MovieAlreadyReadClient movieAlreadyReadClient = new MovieAlreadyReadClient(this);
        movieAlreadyReadClient.setApiListener(new CampaignMovieApiListener(CampaignMovieActivity.this));
        movieAlreadyReadClient.runClient(campaignMovie.getCampaignId());

        startEventWebView(campaignMovie);

        finish();
    }

    private void startEventWebView(CampaignMovie campaignMovie) {

        String url = campaignMovie.getCampaignURL();

        Intent i = new Intent(this, EventWebViewActivity.class);
        // EventWebViewActivity gets the URL under "url" and the campaign id under "eventId".
        i.putExtra("url",url);
        i.putExtra("eventId",campaignMovie.getCampaignId());
        startActivity(i);
    }

}
