/*
 * Opens a user profile, a player card and a club page with ids the server answers with an error,
 * and checks each screen ends in the retry dialog. assertRetryDialog waits with GachaTest.until,
 * confirms the request with GachaTest.asked, then reads the dialog through RankingTest.texts. It
 * resets the shadow dialogs at the end, so the next screen's dialog is looked for from scratch.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zallador.besteleven.R;
import com.zallador.besteleven.collection.ClubActivity;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A server error on the part's loading endpoints brings up the client's retry dialog (error message, retry and close). */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {

    @Before
    public void signedIn() {
        // Every test starts signed in, with a session id that expires a day from now.
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    private static void assertRetryDialog(Activity screen, String request) {
        String retry = screen.getString(R.string.error_dialog_retry_button);
        String error = screen.getString(R.string.dialog_error_message);
        // The wait needs the retry text, not just any dialog, so an earlier dialog without it does
        // not end the wait early.
        GachaTest.until(() -> ShadowDialog.getLatestDialog() != null
                && RankingTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(retry));
        assertTrue(GachaTest.asked(request));
        String shown = RankingTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The dialog must hold both the retry button's text and the error message.
        assertTrue(shown, shown.contains(retry) && shown.contains(error));
        // Without the reset, getLatestDialog would still return this dialog, and its retry text
        // would end the next screen's wait at once.
        ShadowDialog.reset();
    }

    @Test
    public void profilePlayerCardAndClubPageFailures() {
        // The ids 4001, 99999 and 99 are what each screen's request must carry.
        assertRetryDialog(Game.open(UserDetailActivity.class, new Intent().putExtra("TargetUserId", 4001L)), "/api/user/profile?TargetUserId=4001");
        assertRetryDialog(Game.open(PlayerCardActivity.class, new Intent().putExtra("extra_user_card_id", 99999L)
                .putExtra("extra_music_type", "sound/mp3/18_bgm_information.mp3").putExtra("extra_information_type", 15)), "/api/card/userCard?userCardId=99999");
        assertRetryDialog(Game.open(ClubActivity.class, new Intent().putExtra("ClubId", 99)), "/api/collection/clubTop?ClubId=99");
    }
}
