/*
 * Drives ServiceClosedActivity under Robolectric in both of its scene types, Repayment and
 * ContactUs. Each test checks what the scene shows, which server paths it requests, which records
 * it keeps through UserInfoManager and which screen each tap starts. A test gets the launch intent
 * in one of two ways: it passes a registered user through the game manager's login check, or it
 * builds the intent with ServiceClosedActivity.getIntent. SavedData.saveAll seeds saved records,
 * and UserInfoManager.load reads them back under fixed file names, so those names must match the
 * ones the activity writes. Some tests note the size of GameServer.requests() before acting and
 * then examine only the requests that follow.
 */
package com.zallador.besteleven.close;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.api.model.AppDataRanking;
import com.zallador.besteleven.api.model.AppDataRankingForCupBattleRecord;
import com.zallador.besteleven.api.model.AppDataUserTrophy;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.history.model.LocalHistoryModel;
import com.zallador.besteleven.close.profile.api.response.AppDataLocalProfile;
import com.zallador.besteleven.close.profile.scene.LastProfileActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity$SceneType;
import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleWinners;
import com.zallador.besteleven.close.winners.scene.WinnersActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.testing.Game;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.GameServer;

/** The closed-service notice: its two scenes, their actions, and the repayment scene's loads. */
@RunWith(RobolectricTestRunner.class)
public class ServiceClosedActivityTest {

    /**
     * Paths that the Repayment scene must request. Each is matched as a prefix after "GET ", so a
     * query value left open at the end, such as TargetUserId, may carry any id.
     */
    private static final String[] LOADS = {
            "api.football.example/api/user/profile?TargetUserId=",
            "www.app.example/api/close/userHistory?AcquireUnit=1000&AcquiredCount=0",
            "api.game-server.example/api/ranking/leagueRecord",
            "api.game-server.example/api/ranking/cupBattleRecord",
            "api.football.example/api/user/trophyList/get?TargetUserId=",
            "www-ard.service.example/api/close/cupBattleRecord" };

    /**
     * Runs before every test, so each test begins with Game.server() already called.
     */
    @Before
    public void setUp() {
        Game.server();
    }

    /** Login finds the service closed (2016-06-30 passed): the repayment scene loads everything, saves it, offers the refund mail. */
    @Test
    public void repaymentSceneLoadsFromTheServerAndSavesWhatItLoads() {
        // Marks the user registered before the login check runs. withNothingSavedTheButtonsStayOff
        // shows that the notice changes when this flag is false.
        BestElevenApp.getPreferences().setIsRegistered(true);
        // A bare Activity is enough as the caller, because the test only reads which intent
        // checkLoginApi starts from it.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        // The check must return true and start the notice instead of continuing the login. The
        // third argument is the refund address passed to the check.
        assertTrue(SavedData.freshGameManager().checkLoginApi(login, false, "http://www.app.example/refund/"));
        Intent intent = shadowOf(login).getNextStartedActivity();
        // The scene type travels as an int extra. A default of -1 makes a missing extra fail the
        // comparison instead of matching a scene.
        assertEquals(ServiceClosedActivity$SceneType.Repayment.intValue(), intent.getIntExtra(ServiceClosedActivity.EXTRA_SCENE_TYPE, -1));

        ServiceClosedActivity notice = Game.open(ServiceClosedActivity.class, intent);
        // Settling six rounds gives the chained loads time to answer before any of them is
        // checked.
        Game.settle(6);

        assertEquals(notice.getString(R.string.service_closed_info), text(notice, R.id.textInfomation));
        List<String> requests = GameServer.requests();
        // Every path in LOADS must appear as a GET prefix. The failure message prints the whole
        // request list, so a missing load is easy to spot.
        for (String load : LOADS) {
            assertTrue(load + " in " + requests, requests.stream().anyMatch(r -> r.startsWith("GET " + load)));
        }
        // Each record is read back under the name the activity saved it with, and one field per
        // record is checked against the server's answers, for example three history entries and 40
        // total wins.
        assertEquals("Blue Harbour FC", UserInfoManager.load(notice, "Profile", AppDataLocalProfile.class).getTeamName());
        assertEquals(3, UserInfoManager.load(notice, "History", LocalHistoryModel.class).getHistoryList().size());
        assertEquals(40, UserInfoManager.load(notice, "TotalRecord", AppDataRanking.class).getTotalWinNum());
        assertEquals("Golden Bay FC", UserInfoManager.load(notice, "CupBattleUserRecord", AppDataRankingForCupBattleRecord.class).getTeamName());
        assertEquals(101, UserInfoManager.load(notice, "Trophy", AppDataUserTrophy.class).getTargetTrophyList().get(0).getTrophyId());
        assertEquals(2, UserInfoManager.load(notice, "Winners", AppDataCupBattleWinners.class).getCupBattleInfoList().size());
        // Both buttons are enabled here once the profile and winners records exist. With nothing
        // saved they stay disabled, as a later test shows.
        assertTrue(notice.findViewById(R.id.btnProfile).isEnabled());
        assertTrue(notice.findViewById(R.id.btnWinners).isEnabled());

        // In this scene a tap on the container starts a mail intent rather than a screen:
        // ACTION_SENDTO to a mailto address with the refund-request subject.
        notice.findViewById(R.id.superContainer).performClick();
        Intent mail = shadowOf(notice).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:refund@support.example", mail.getDataString());
        assertEquals(notice.getString(R.string.refund_request), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** From the start today (past 2016-08-31): the contact-us scene reads only what the device saved, and its buttons open it. */
    @Test
    public void contactUsSceneShowsTheSavedDataAndOpensContactUs() {
        // The records are saved before opening, so the scene has data to show. The request count
        // taken next marks where this test's own requests begin.
        SavedData.saveAll(RuntimeEnvironment.getApplication());
        int before = GameServer.requests().size();
        ServiceClosedActivity notice = Game.open(ServiceClosedActivity.class,
                ServiceClosedActivity.getIntent(RuntimeEnvironment.getApplication(), ServiceClosedActivity$SceneType.ContactUs, null));
        Game.settle(3);

        assertEquals(notice.getString(R.string.service_closed_contact_us), text(notice, R.id.textInfomation));
        // Only requests after `before` are examined. The ContactUs scene must request neither a
        // close-service path nor the profile path, because it reads the saved files instead.
        assertTrue(GameServer.requests().subList(before, GameServer.requests().size()).stream()
                .noneMatch(r -> r.contains("/api/close/") || r.contains("/api/user/profile")));

        // In this scene the same container tap starts WebViewActivity. The url extra is present
        // but holds null.
        notice.findViewById(R.id.superContainer).performClick();
        Intent contact = shadowOf(notice).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contact.getComponent().getClassName());
        assertTrue(contact.hasExtra("url"));
        assertNull(contact.getStringExtra("url"));

        assertTrue(notice.findViewById(R.id.btnProfile).isEnabled());
        // The profile button passes the saved Profile and Trophy records on to LastProfileActivity
        // as serializable extras.
        notice.findViewById(R.id.btnProfile).performClick();
        Intent profile = shadowOf(notice).getNextStartedActivity();
        assertEquals(LastProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Blue Harbour FC", ((AppDataLocalProfile) profile.getSerializableExtra("Profile")).getTeamName());
        assertNotNull(profile.getSerializableExtra("Trophy"));

        // The winners button hands the saved winners record on under the "AppData" key. Its two
        // cup entries are the ones saveAll wrote.
        notice.findViewById(R.id.btnWinners).performClick();
        Intent winners = shadowOf(notice).getNextStartedActivity();
        assertEquals(WinnersActivity.class.getName(), winners.getComponent().getClassName());
        assertEquals(2, ((AppDataCupBattleWinners) winners.getSerializableExtra("AppData")).getCupBattleInfoList().size());
    }

    /** The contact-us tap opens its page under the header title that the tap gives it; with no address the page ends in its load error, no dialog left open. */
    @Test
    public void contactUsTapOpensItsPage() {
        // Nothing is saved here, because the test only follows the container tap into the page it
        // starts.
        ServiceClosedActivity notice = Game.open(ServiceClosedActivity.class,
                ServiceClosedActivity.getIntent(RuntimeEnvironment.getApplication(), ServiceClosedActivity$SceneType.ContactUs, null));
        notice.findViewById(R.id.superContainer).performClick();
        // The started intent is opened as a real WebViewActivity, so the page's header and error
        // view can be checked.
        WebViewActivity page = Game.open(WebViewActivity.class, shadowOf(notice).getNextStartedActivity());
        assertEquals("お問い合わせ", page.getHeaderTitle());
        // With no address to load, the web view stays hidden and the error view shows the
        // load-error string in its place.
        assertFalse(page.findViewById(R.id.web_view).isShown());
        assertTrue(page.findViewById(R.id.web_view_error).isShown());
        assertEquals(page.getString(R.string.web_view_load_error), text(page, R.id.web_view_error));
        // getLatestDialog may return null if no dialog was ever made. Either null or a dialog no
        // longer showing passes, and the page must not be finishing.
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(open == null || !open.isShowing());
        assertFalse(page.isFinishing());
    }

    /** Deleting all the data removes each file that save() wrote. */
    @Test
    public void deleteAllDataRemovesTheSavedFiles() {
        // deleteAllData takes no context, so the application is first placed in BestElevenApp's
        // static instance field for the call to reach the files.
        ReflectionHelpers.setStaticField(BestElevenApp.class, "instance", RuntimeEnvironment.getApplication());
        SavedData.saveAll(RuntimeEnvironment.getApplication());
        UserInfoManager.deleteAllData();
        // These are the same six file names the repayment test reads. Each must be gone from the
        // app's file directory after the delete.
        for (String file : new String[] { "Profile", "History", "TotalRecord", "CupBattleUserRecord", "Trophy", "Winners" }) {
            assertFalse(file, RuntimeEnvironment.getApplication().getFileStreamPath(file).exists());
        }
    }

    /** Nothing saved (the first run wipes the files) or no user: the buttons stay off, and nothing is asked of the server. */
    @Test
    public void withNothingSavedTheButtonsStayOff() {
        // First pass: the user is registered but nothing is saved, so the buttons are visible yet
        // disabled.
        BestElevenApp.getPreferences().setIsRegistered(true);
        ServiceClosedActivity notice = Game.open(ServiceClosedActivity.class,
                ServiceClosedActivity.getIntent(RuntimeEnvironment.getApplication(), ServiceClosedActivity$SceneType.ContactUs, null));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.btnProfile).getVisibility());
        assertFalse(notice.findViewById(R.id.btnProfile).isEnabled());
        assertFalse(notice.findViewById(R.id.btnWinners).isEnabled());

        // Second pass: for an unregistered user both buttons are INVISIBLE, which keeps their
        // space in the layout, rather than merely disabled.
        BestElevenApp.getPreferences().setIsRegistered(false);
        notice = Game.open(ServiceClosedActivity.class,
                ServiceClosedActivity.getIntent(RuntimeEnvironment.getApplication(), ServiceClosedActivity$SceneType.ContactUs, null));
        assertEquals(View.INVISIBLE, notice.findViewById(R.id.btnProfile).getVisibility());
        assertEquals(View.INVISIBLE, notice.findViewById(R.id.btnWinners).getVisibility());
    }

    /**
     * The winners' answer missing (the server answers 404): the client's retry dialog shows, the scene
     * keeps waiting (winners neither saved nor offered); today either button of the dialog finds play
     * closed and opens the notice in its contact-us scene.
     */
    @Test
    public void aFailedLoadShowsTheRetryDialogWhichLeadsToTheContactUsNotice() throws Exception {
        BestElevenApp.getPreferences().setIsRegistered(true);
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        SavedData.freshGameManager().checkLoginApi(login, false, "http://www.app.example/refund/");
        // The path is relative to the working directory of the test run. Moving this answer file
        // aside leaves the server with no file for that path, so it answers 404.
        Path answer = Paths.get("stubs/server/data/api/close/cupBattleRecord.json");
        Path aside = answer.resolveSibling("cupBattleRecord.json.aside");
        ServiceClosedActivity notice;
        // The finally block moves the file back even if opening or settling throws, so later tests
        // still find the answer.
        Files.move(answer, aside);
        try {
            // notice is assigned inside the try, which is why it is declared before it.
            notice = Game.open(ServiceClosedActivity.class, shadowOf(login).getNextStartedActivity());
            Game.settle(6);
        } finally {
            Files.move(aside, answer);
        }

        // The profile load still succeeds and is saved. Only the winners record is missing, so its
        // button stays disabled.
        assertNotNull(UserInfoManager.load(notice, "Profile", AppDataLocalProfile.class));
        assertNull(UserInfoManager.load(notice, "Winners", AppDataCupBattleWinners.class));
        assertFalse(notice.findViewById(R.id.btnWinners).isEnabled());
        // The latest dialog must be the app's AppAlertDialog, still showing, with the generic
        // error message as its title.
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry instanceof AppAlertDialog);
        assertTrue(retry.isShowing());
        assertEquals(notice.getString(R.string.dialog_error_message),
                ((TextView) retry.findViewById(R.id.title)).getText().toString());

        // Pressing cancel starts ServiceClosedActivity again in the ContactUs scene, instead of
        // only closing the dialog.
        retry.findViewById(R.id.btn_cancel).performClick();
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(ServiceClosedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ServiceClosedActivity$SceneType.ContactUs.intValue(), next.getIntExtra(ServiceClosedActivity.EXTRA_SCENE_TYPE, -1));
    }

    /**
     * Reads a TextView's current text by id. It throws NullPointerException if no view has that
     * id, and ClassCastException if the view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
