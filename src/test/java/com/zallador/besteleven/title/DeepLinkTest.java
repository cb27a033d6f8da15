/*
 * Checks where ActivityFromUrl sends each link by building the activity with the link's intent and
 * reading the class of the activity it starts. The first link is resolved before the user is
 * marked registered, so it relies on the preference's default. The later links rely on the flag
 * staying set for the rest of this test.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.campaignMovie.CampaignMovieFromNativeLinkActivity;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.invite.ChallengerActivity;
import com.zallador.besteleven.url.scheme.ActivityFromUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** An unregistered user goes to the resource download; a registered one to the link's host or native link target. */
    @Test
    public void linksRouteByRegistrationHostAndNativeLink() {
        assertEquals(ResourceDownloadActivity.class.getName(), next(new Intent(Intent.ACTION_VIEW, Uri.parse("bestelevenplus://home"))));

        BestElevenApp.getPreferences().setIsRegistered(true);
        assertEquals(HomeScreenActivity.class.getName(), next(new Intent(Intent.ACTION_VIEW, Uri.parse("bestelevenplus://home"))));
        // Native links arrive as a url extra rather than as intent data.
        assertEquals(ChallengerActivity.class.getName(), next(new Intent().putExtra("url", "nativelink://challenger")));
        assertEquals(CampaignMovieFromNativeLinkActivity.class.getName(), next(new Intent().putExtra("url", "nativelink://movie?fileName=opening.mp4")));
    }

    private static String next(Intent intent) {
        // Setting the class name makes the intent resolve to ActivityFromUrl under the app's
        // package. setup runs the activity from creation through resume before its started
        // activity is read.
        Activity activity = Robolectric.buildActivity(ActivityFromUrl.class, intent.setClassName("com.obrovex.bestelevenplus", ActivityFromUrl.class.getName())).setup().get();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
