/*
 * Drives HomeScreenActivity's after-load pop-ups, banners, next-game panel and duty tab by feeding
 * it home answers built by apply. Each answer is the JSON in stubs/server/data/api/home/home.json,
 * with IsLoginBonus false and the case's AppData entries merged over it. It is parsed into Home
 * with Client.sGson and passed to HomeScreenActivity.callApplyHomeData. Each test first opens home
 * and drains the start made by the first load, so next(home) then returns only what that case
 * started. latest picks the newest shown dialog of a type. TutorialStateManager is a shared
 * singleton, so @Before empties it and any test that marks a tutorial pending marks it finished
 * again.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.api.model.ManageCheckPoint;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.beginner.CampaignDialog;
import com.zallador.besteleven.campaignMovie.CampaignMovieActivity;
import com.zallador.besteleven.cupbattle.CupAnimationPipeActivity;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.StartV2GameFromHomeDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.home.screen.EventListDialog;
import com.zallador.besteleven.home.screen.HomeFragment;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.home.screen.IndividualDialog;
import com.zallador.besteleven.inspection.DutyClubMapActivity;
import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.ranking.RankingAnimationActivity;
import com.zallador.besteleven.review.ReviewDialog;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.url.scheme.ActivityFromUrl;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.TutorialStateManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/**
 * The pop-ups after a home load, 2 to 9, the banners' taps, the next-game panel and the duty tab. The stand-in's home answer always carries the login bonus
 * (pop-up 1), so each later case is given a home answer of its own: the stand-in's, without the
 * login bonus and with that case's entries, applied as the home load applies it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopUpsTest {

    /**
     * Runs before each test; without it a tutorial left pending by another test class could open
     * its introduction instead of the pop-up under test.
     */
    @Before
    public void noTutorialPending() {
        // whatever an earlier test left in the state holder
        TutorialStateManager.sharedInstance().setCurrentState(new java.util.ArrayList<ManageCheckPoint>(), null);
    }

    @Test
    public void eachPopUpOpensWhatItShows() throws IOException {
        Game.server();
        Session.getInstance().setSessionId("session-popups");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(2);
        // Drains the activity started by the first load, so each later next(home) call sees only
        // the start caused by the apply before it.
        shadowOf(home).getNextStartedActivity();

        // A match id left unread makes home request /api/game/gameResultPreview and then show
        // StartV2GameFromHomeDialog.
        apply(home, "{\"UnReadMatchGameId\": 70}");
        assertTrue(GameServer.requests().toString().contains("/api/game/gameResultPreview"));
        assertTrue(latest(StartV2GameFromHomeDialog.class).isShowing());

        apply(home, "{\"LeagueAnimation\": {\"AnimationType\": 1, \"BeforeLeagueImage\": {\"ImagePath\": \"league/3.png\", \"Revision\": \"1\"},"
                + " \"AfterLeagueImage\": {\"ImagePath\": \"league/2.png\", \"Revision\": \"1\"}}}");
        assertEquals(RankingAnimationActivity.class.getName(), next(home));
        assertTrue(GameServer.requests().toString().contains("/api/individual/leagueResult {\"AnimationType\":1}"));

        apply(home, "{\"CupBattle\": {\"EventId\": 301, \"AnimationType\": 2, \"NeedAnimation\": true}}");
        assertEquals(CupAnimationPipeActivity.class.getName(), next(home));

        apply(home, "{\"IsIndividualDialog\": true}");
        // The individual dialog's right button is the one that leads to GachaActivity.
        Dialog individual = latest(IndividualDialog.class);
        individual.findViewById(R.id.button_right).performClick();
        assertEquals(GachaActivity.class.getName(), next(home));

        apply(home, "{\"CampaignMovie\": {\"CampaignId\": 1, \"IsPlayMovie\": true, \"MovieName\": \"campaign1\"}}");
        assertEquals(CampaignMovieActivity.class.getName(), next(home));

        apply(home, "{\"IsCampaign\": true}");
        // The campaign pop-up first requests /api/campaign/home and shows CampaignDialog only
        // after that answer.
        assertTrue(GameServer.requests().toString().contains("/api/campaign/home"));
        assertTrue(latest(CampaignDialog.class).isShowing());

        apply(home, "{\"IsReview\": true}");
        assertTrue(latest(ReviewDialog.class).isShowing());

        // With no pop-up entries in the answer, the open-URL-scheme preference alone decides the
        // next screen, which is ActivityFromUrl.
        BestElevenApp.getPreferences().setOpenUrlScheme(true);
        apply(home, "{}");
        assertEquals(ActivityFromUrl.class.getName(), next(home));
    }

    /** After the game's download, the league result animation that the pop-up opens stays through its movie and animates the new league's picture in. */
    @Test
    public void theLeagueAnimationShowsTheLeaguePictures() throws Exception {
        Game.server();
        // Resources are downloaded before home opens, so the league image paths can resolve to
        // bitmaps in the animation.
        Game.downloadResources();
        Session.getInstance().setSessionId("session-league");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        shadowOf(home).getNextStartedActivity();
        apply(home, "{\"LeagueAnimation\": {\"AnimationType\": 1, \"BeforeLeagueImage\": {\"ImagePath\": \"league/3.png\", \"Revision\": \"1\"},"
                + " \"AfterLeagueImage\": {\"ImagePath\": \"league/2.png\", \"Revision\": \"1\"}}}");
        // The animation is built from the exact intent the pop-up started, so it gets the same
        // league extras.
        RankingAnimationActivity animation = Game.open(RankingAnimationActivity.class, shadowOf(home).getNextStartedActivity());
        assertFalse(animation.isFinishing());
        for (int id : new int[] {R.id.image_before_league, R.id.image_after_league}) {
            // Each league ImageView must hold a BitmapDrawable with a bitmap; another drawable
            // type throws ClassCastException and a missing drawable throws NullPointerException.
            assertTrue(((BitmapDrawable) ((ImageView) animation.findViewById(id)).getDrawable()).getBitmap() != null);
        }
        View after = animation.findViewById(R.id.image_after_league);
        // getGlobalVisibleRect returns false when the view is fully clipped, so together with
        // isShown this proves the new league's picture is visible on screen.
        assertTrue("the new league's picture is in, inside the window", after.isShown() && after.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aPendingMissionTutorialOpensItsIntroduction() throws IOException {
        Game.server();
        Session.getInstance().setSessionId("session-popups");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(2);
        shadowOf(home).getNextStartedActivity();
        // Marks tutorial 12 unfinished so the empty answer opens its introduction; the flag is set
        // back afterwards, and @Before empties the state for the next test anyway.
        TutorialStateManager.sharedInstance().setTutorialIsFinished(12, false, 0);
        apply(home, "{}");
        assertEquals(com.zallador.besteleven.tutorial.TutorialMissionInductionActivity.class.getName(), next(home));
        TutorialStateManager.sharedInstance().setTutorialIsFinished(12, true, 0);
    }

    @Test
    public void eachBannerTypeOpensItsScreen() throws IOException {
        Game.server();
        Session.getInstance().setSessionId("session-banners");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(2);
        shadowOf(home).getNextStartedActivity();
        StringBuilder banners = new StringBuilder();
        // Builds eight banners, one for each type from 0 to 7, with EventId 400 plus the type; for
        // example, type 3 gets 403, which matches the CupBattle EventId in the answer.
        for (int type = 0; type <= 7; type++) {
            banners.append(type == 0 ? "" : ", ").append("{\"BannerType\": ").append(type).append(", \"EventId\": ").append(400 + type)
                    .append(", \"Url\": \"http://www.game-server.example/event/top\", \"BannerImage\": {\"ImagePath\": \"banner/").append(type).append(".png\", \"Revision\": \"1\"}}");
        }
        apply(home, "{\"BannerList\": [" + banners + "], \"CupBattle\": {\"EventId\": 403, \"AnimationType\": 1, \"NeedAnimation\": false}}");
        ViewGroup list = home.findViewById(R.id.frame_banner_container);
        // One child view per banner, in the order of BannerList, so child index equals banner
        // type.
        assertEquals(8, list.getChildCount());
        // Indexed by banner type; types 0 and 4 both open EventWebViewActivity and are told apart
        // only by the extras checked below.
        Class<?>[] opens = { EventWebViewActivity.class, AreaGameTopActivity.class, DutyClubMapActivity.class, CupAnimationPipeActivity.class,
                EventWebViewActivity.class, GachaActivity.class, CupTeamBattleTopActivity.class, DirectPurchaseActivity.class };
        for (int type = 0; type <= 7; type++) {
            list.getChildAt(type).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            // A banner that starts nothing reports its type with null instead of throwing
            // NullPointerException.
            assertEquals("banner type " + type, opens[type].getName(), intent == null ? null : intent.getComponent().getClassName());
            // back on the home screen: its resume clears the one-tap guard (a resume also reloads the stand-in's two banners)
            HomeFragment.mIsButtonClicked = false;
            if (type == 4) {
                // Type 4 passes "isCupEntry" and "eventId" in lower case, while type 7 passes
                // "EventId"; each screen reads its own key.
                assertTrue(intent.getBooleanExtra("isCupEntry", false));
                assertEquals(404, intent.getIntExtra("eventId", 0));
            } else if (type == 7) {
                assertEquals(407, intent.getIntExtra("EventId", 0));
            }
        }
    }

    @Test
    public void theNextGamePanelOpensWhatTheNextGameNeeds() throws IOException {
        Game.server();
        Session.getInstance().setSessionId("session-header");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(2);
        shadowOf(home).getNextStartedActivity();
        // The header text and supporter count come from home.json; with its default next-game
        // value, the panel opens FriendActivity.
        assertEquals("Next: Harbour United (rank 3)", ((TextView) home.findViewById(R.id.teamMessage)).getText().toString());
        assertEquals("1200 supporters", ((TextView) home.findViewById(R.id.supporter_num_text)).getText().toString());
        home.findViewById(R.id.teamNextGame).performClick();
        assertEquals(FriendActivity.class.getName(), next(home));

        // NextGameInfo chooses the panel's target: 2 opens NewBoxActivity with Match true, 3 opens
        // GameScheduleActivity, and 5 with a CupBattle entry opens CupBattleActivity for that
        // event.
        apply(home, "{\"NextGameInfo\": 2}");
        home.findViewById(R.id.teamNextGame).performClick();
        Intent box = shadowOf(home).getNextStartedActivity();
        assertEquals(NewBoxActivity.class.getName(), box.getComponent().getClassName());
        assertTrue(box.getBooleanExtra("Match", false));

        apply(home, "{\"NextGameInfo\": 3}");
        home.findViewById(R.id.teamNextGame).performClick();
        assertEquals(GameScheduleActivity.class.getName(), next(home));
        // While NextGameInfo is 3, the tactics button opens GamePreparationActivity.
        home.findViewById(R.id.tactics_button).performClick();
        assertEquals(GamePreparationActivity.class.getName(), next(home));

        apply(home, "{\"NextGameInfo\": 5, \"CupBattle\": {\"EventId\": 301, \"AnimationType\": 1, \"NeedAnimation\": false}}");
        home.findViewById(R.id.teamNextGame).performClick();
        Intent cup = shadowOf(home).getNextStartedActivity();
        assertEquals(CupBattleActivity.class.getName(), cup.getComponent().getClassName());
        assertEquals(301, cup.getIntExtra("eventId", 0));
    }

    @Test
    public void theDutyTabOpensAChapterAnEventAndTheRefill() throws IOException {
        Game.server();
        Session.getInstance().setSessionId("session-duty");
        // Tutorial 1 is marked finished before home opens, so the duty tab is used with that
        // tutorial already done.
        TutorialStateManager.sharedInstance().setTutorialIsFinished(1, true, 0);
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(2);
        shadowOf(home).getNextStartedActivity();
        // Applies one banner of type 2 for event 501, with an empty Url.
        apply(home, "{\"BannerList\": [{\"BannerType\": 2, \"EventId\": 501, \"Url\": \"\", \"BannerImage\": {\"ImagePath\": \"banner/501.png\", \"Revision\": \"1\"}}]}");
        ListView chapters = home.findViewById(R.id.chapterListView);
        // Footer views are subtracted so the count covers chapter rows only, which is 2.
        assertEquals(2, chapters.getAdapter().getCount() - chapters.getFooterViewsCount());
        // Row 1 is the chapter row "Chapter 1: Kick-off"; the event button used next is on row 0.
        View chapter = chapters.getAdapter().getView(1, null, chapters);
        assertEquals("Chapter 1: Kick-off", ((TextView) chapter.findViewById(R.id.txt_chapter_title)).getText().toString());
        chapter.findViewById(R.id.relative_chapter_row_layout).performClick();
        assertEquals(DutyClubMapActivity.class.getName(), next(home));

        // Row 0's event button opens EventListDialog, and the button on its first entry leads to
        // DutyClubMapActivity.
        chapters.getAdapter().getView(0, null, chapters).findViewById(R.id.btn_chapter_list_event).performClick();
        ListView events = latest(EventListDialog.class).findViewById(R.id.eventListView);
        events.getAdapter().getView(0, null, events).findViewById(R.id.button_banner).performClick();
        assertEquals(DutyClubMapActivity.class.getName(), next(home));

        // The action button opens the refill as an ItemDialog and starts no activity.
        home.findViewById(R.id.actionButton).performClick();
        assertTrue(latest(ItemDialog.class).isShowing());
    }

    /** The stand-in's home answer without the login bonus, with the given entries, applied as the home load applies it. */
    private static void apply(HomeScreenActivity home, String entries) throws IOException {
        // Reads the file fresh on each call, relative to the working directory, so every case
        // starts from the same answer; a missing file throws IOException out of the test.
        JsonObject answer = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/api/home/home.json")), "UTF-8")).getAsJsonObject();
        JsonObject appData = answer.getAsJsonObject("AppData");
        // The login bonus is turned off so it cannot pre-empt the pop-up the case is testing.
        appData.addProperty("IsLoginBonus", false);
        JsonObject more = JsonParser.parseString(entries).getAsJsonObject();
        // Each entry replaces a same-named AppData field and keeps every other field from the
        // file; for example, {"NextGameInfo": 3} changes only that value.
        for (String key : more.keySet()) {
            appData.add(key, more.get(key));
        }
        // Goes through the same apply step as a real home load, with a new LoadingDialog for it to
        // use.
        HomeScreenActivity.callApplyHomeData(home, Client.sGson.fromJson(answer, Home.class), new LoadingDialog(home));
        // Settles after applying, so the requests, dialogs and starts that the answer triggers are
        // present before the caller checks them.
        Game.settle(3);
    }

    private static String next(HomeScreenActivity home) {
        // Takes the recorded start off the shadow, so two calls in a row never see the same
        // intent; returns null if nothing started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Dialog latest(Class<? extends Dialog> type) {
        Dialog found = null;
        // Scans every shown dialog and keeps the last match, giving the newest dialog of the type;
        // returns null if none matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found = d;
            }
        }
        return found;
    }
}
