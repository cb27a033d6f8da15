/*
 * Plays a movie named by a plain file-name extra from the "anime_campaign/" folder. It simply
 * closes when the movie ends or cannot load, with no server report and no follow-up screen.
 */
package com.zallador.besteleven.campaignMovie;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zallador.besteleven.base.SimpleMovieActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

import java.io.File;

public class CampaignMovieFromNativeLinkActivity extends SimpleMovieActivity {

    public static final String EXTRA_CAMPAIGN_MOVIE_FROM_NATIVELINK_FILENAME = "EXTRA_CAMPAIGN_MOVIE_FROM_NATIVELINK_FILENAME";

    public static Intent getIntent(Context context, String name) {

        return new Intent(context, CampaignMovieFromNativeLinkActivity.class)
                .putExtra(EXTRA_CAMPAIGN_MOVIE_FROM_NATIVELINK_FILENAME, name);

    }

    private String fileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate, which calls getMovieUri while it sets up the player.
        if (getIntent().getExtras() != null)
            fileName = getIntent().getExtras().getString(EXTRA_CAMPAIGN_MOVIE_FROM_NATIVELINK_FILENAME);

        super.onCreate(savedInstanceState);
    }

    @Override
    public Uri getMovieUri() {
        return Uri.fromFile(new File(ResourceManager.getFullPath("anime_campaign/" + fileName)));
    }

    @Override
    public void onMovieCompletion(boolean result) {

        // Success and failure are handled the same way.
        finish();
    }

}
