/*
 * Tests trade scout from choosing cards to the result. The select screen loads the cards that can
 * be given up, two are put in slots, and the confirm dialog shows the coin before and after. The
 * execute request starts the movie, the movie starts the result, and the result leads to the card
 * view and the event page. The second test walks the refusals: too few cards, too little coin with
 * a trip to the shop and a reload, a gift's dialog before the event page, and a server error.
 * cards gathers every PlayerLayout under a view, depth first, and GachaTest and RankingTest supply
 * the waiting and the text search.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.tradescout.model.AppDataExecute;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.scout.GachaCardActivity;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.tradescout.TradeScoutConfirmDialog;
import com.zallador.besteleven.tradescout.TradeScoutMovieActivity;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.tradescout.TradeScoutResultActivity;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.view.PlayerLayout;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.GameServer;

/** Trade scout: choosing the cards to give up, confirming, the movie and the result; its refusals and errors. */
@RunWith(RobolectricTestRunner.class)
public class TradeScoutTest {

    @Before
    public void signedIn() {
        // Every test starts signed in, with a session id that expires a day from now.
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    /**
     * Search stops at a PlayerLayout without looking inside it, and cards are added in child
     * order, which is the grid order the tests index.
     */
    static List<PlayerLayout> cards(View v, List<PlayerLayout> found) {
        if (v instanceof PlayerLayout) {
            found.add((PlayerLayout) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                cards(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    private static String remaining(TradeScoutPlayerSelectActivity a) {
        return ((TextView) a.findViewById(R.id.remainingText)).getText().toString();
    }

    @Test
    public void chooseTwoCardsConfirmAndTrade() {
        // as the trade-scout link of an event page opens it
        TradeScoutPlayerSelectActivity activity = Game.open(TradeScoutPlayerSelectActivity.class,
                TradeScoutPlayerSelectActivity.getIntent(RuntimeEnvironment.getApplication(), 3, 12));
        // The cards arrive after the cardInfo answer, so the test waits until the pager holds at
        // least one.
        GachaTest.until(() -> !cards(activity.findViewById(R.id.viewPager), new ArrayList<>()).isEmpty());
        assertTrue(GachaTest.asked("GET app.example/api/tradeScout/cardInfo?TradeScoutId=3&EventId=12"));
        assertEquals("Select 2 more cards", remaining(activity));
        View trade = activity.findViewById(R.id.trade_scout_select_player_page_bottom_btn);
        // The trade button stays disabled until every slot is filled.
        assertFalse(trade.isEnabled());

        List<PlayerLayout> grid = cards(activity.findViewById(R.id.viewPager), new ArrayList<>());
        assertEquals(3, grid.size());
        // Card 1 goes in first and card 0 second, so the first slot holds 9102 and the second
        // 9101, the order the execute request sends.
        grid.get(1).performClick();
        grid.get(0).performClick();
        grid.get(2).performClick(); // both slots full: refused
        assertEquals(activity.getString(R.string.remainingCardsZero), remaining(activity));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.linear_layout_sell_player_cards_1)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.linear_layout_sell_player_cards_2)).getChildCount());
        assertTrue(trade.isEnabled());

        trade.performClick();
        TradeScoutConfirmDialog confirm = (TradeScoutConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, ((ViewGroup) confirm.findViewById(R.id.cardsLayout)).getChildCount());
        // The coin is 500 before the trade and 200 after it, a cost of 300.
        assertEquals("500", ((TextView) confirm.findViewById(R.id.txtTotal)).getText().toString());
        assertEquals("200", ((TextView) confirm.findViewById(R.id.txtNewTotal)).getText().toString());
        confirm.findViewById(R.id.btnTop).performClick();
        // The select screen finishes once the execute answer has started the movie.
        GachaTest.until(activity::isFinishing);
        assertTrue(GachaTest.asked("POST app.example/api/tradeScout/execute"));
        assertTrue(GachaTest.asked("\"UserCardIdList\":[9102,9101]")); // in slot order
        Intent movie = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeScoutMovieActivity.class.getName(), movie.getComponent().getClassName());

        // the movie (MovieType 2: morning and evening) is a one-second clip to this player
        Uri clip = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.step_after_morning_evening);
        // The clip is registered as 1000 ms long with no preparation delay, so playback ends
        // within the two settles below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, clip), new ShadowMediaPlayer.MediaInfo(1000, 0));
        TradeScoutMovieActivity player = Game.open(TradeScoutMovieActivity.class, movie);
        // No real surface is created here, so the surface callback is fired by hand at 640x1136
        // before the clip can play.
        player.surfaceChanged(((SurfaceView) player.findViewById(R.id.video_surface)).getHolder(), 0, 640, 1136);
        Game.settle(2);
        // When the clip ends, the movie screen has started the result and is finishing.
        assertTrue(player.isFinishing());
        TradeScoutResultActivity result = Game.open(TradeScoutResultActivity.class, shadowOf(player).getNextStartedActivity());
        assertEquals("R. Legend", ((TextView) result.findViewById(R.id.playerName)).getText().toString());
        // The new-card badge is shown for this player.
        assertEquals(View.VISIBLE, result.findViewById(R.id.trade_scout_result_new).getVisibility());
        result.findViewById(R.id.trade_scout_result_front_image).performClick();
        GachaCardActivity card = Game.open(GachaCardActivity.class, shadowOf(result).getNextStartedActivity());
        // Tapping the front image opens the card view, which shows an offence of 95.
        assertEquals("95", ((TextView) card.findViewById(R.id.offence_value)).getText().toString());
        result.findViewById(R.id.footer_right_btn).performClick(); // not a gift: the event page
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals(EventWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.game-server.example/event/top", page.getStringExtra("url"));
        assertTrue(result.isFinishing());
    }

    /**
     * Opens the select screen for a trade scout id and returns once either the cards are shown or,
     * after this id's request, an alert dialog is up.
     */
    private static TradeScoutPlayerSelectActivity open(int tradeScoutId) {
        TradeScoutPlayerSelectActivity activity = Game.open(TradeScoutPlayerSelectActivity.class,
                TradeScoutPlayerSelectActivity.getIntent(RuntimeEnvironment.getApplication(), tradeScoutId, 12));
        // && binds tighter than ||, so the dialog check only counts after this id's request was
        // sent, and cards on screen end the wait on their own.
        GachaTest.until(() -> GachaTest.asked("TradeScoutId=" + tradeScoutId + "&") && ShadowDialog.getLatestDialog() instanceof AppAlertDialog
                || !cards(activity.findViewById(R.id.viewPager), new ArrayList<>()).isEmpty());
        return activity;
    }

    @Test
    public void tooFewCardsTooLittleCoinAGiftAndAServerError() {
        TradeScoutPlayerSelectActivity few = open(4); // 5 cards needed, 1 owned
        AppAlertDialog refusal = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(RankingTest.texts(refusal.getWindow().getDecorView()).contains("You need at least 5 cards"));
        refusal.findViewById(R.id.btn_ok).performClick();
        // OK on the refusal closes the select screen.
        assertTrue(few.isFinishing());

        TradeScoutPlayerSelectActivity poor = open(5); // 1 card needed, 100 coin of 300
        List<PlayerLayout> grid = cards(poor.findViewById(R.id.viewPager), new ArrayList<>());
        grid.get(0).performClick();
        // A second tap on the same card takes it out of its slot again, so 1 card is still wanted.
        grid.get(0).performClick(); // tapped again: back out of the slot
        assertEquals("Select 1 more cards", ((TextView) poor.findViewById(R.id.remainingText)).getText().toString());
        grid.get(1).performClick();
        // The trade needs 300 coin and 100 is owned, so the trade button brings the shop dialog
        // instead of the confirm dialog.
        poor.findViewById(R.id.trade_scout_select_player_page_bottom_btn).performClick();
        AppAlertDialog shop = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(poor.getString(R.string.yes), ((TextView) shop.findViewById(R.id.btn_ok)).getText().toString());
        shop.findViewById(R.id.btn_ok).performClick();
        // The shop is started for a result, so a result can be handed back to this screen.
        Intent toShop = shadowOf(poor).getNextStartedActivityForResult().intent;
        assertEquals(ShopItemsActivity.class.getName(), toShop.getComponent().getClassName());
        int asked = GameServer.requests().size();
        // Even a cancelled shop visit makes the screen read its cardInfo again, as the first new
        // request shows.
        shadowOf(poor).receiveResult(toShop, android.app.Activity.RESULT_CANCELED, null);
        GachaTest.until(() -> GameServer.requests().size() > asked);
        assertTrue(GameServer.requests().get(asked).contains("tradeScout/cardInfo?TradeScoutId=5")); // the coin is read again

        // Every intent started so far is taken off the queue.
        while (shadowOf(poor).getNextStartedActivity() != null) {
            // the screens started so far
        }
        // IsGift true with empty position lists is all the result screen needs to take the gift
        // path.
        AppDataExecute gift = Client.sGson.fromJson("{\"PlayerName\":\"R. Legend\",\"IsGift\":true,\"MovieType\":6,"
                + "\"WebViewUrl\":\"http://www.game-server.example/event/top\",\"BestPosition\":[],\"BetterPosition\":[]}", AppDataExecute.class);
        TradeScoutResultActivity result = Game.open(TradeScoutResultActivity.class, TradeScoutResultActivity.getIntent(RuntimeEnvironment.getApplication(), gift));
        result.findViewById(R.id.footer_right_btn).performClick(); // a gift: first the dialog, then the event page
        AppAlertDialog giftDialog = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(result.getString(R.string.trade_scout_dialog1_title), ((TextView) giftDialog.findViewById(R.id.title)).getText().toString());
        // Nothing is started until the gift dialog's OK.
        assertEquals(null, shadowOf(result).getNextStartedActivity());
        giftDialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(EventWebViewActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // The server answers trade scout 6 with an error, and the retry dialog is searched for by
        // its button text.
        open(6); // the server fails: the retry dialog
        String retry = RuntimeEnvironment.getApplication().getString(R.string.error_dialog_retry_button);
        GachaTest.until(() -> RankingTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(retry));
        assertTrue(RankingTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(retry));
    }
}
