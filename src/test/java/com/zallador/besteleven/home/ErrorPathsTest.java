/*
 * Runs two failure paths through real screens under Robolectric. First, a quiz whose load fails
 * shows an AppAlertDialog with a retry button, and pressing retry starts ServiceClosedActivity.
 * Second, a shop purchase the server refuses replaces the confirm dialog with an alert carrying
 * the server's own text, and tapping event 5's second quiz set starts nothing. The @Before method
 * gives each test a GameServer and a session that expires a day later. text reads a dialog's
 * TextView by id for the assertions.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.quiz.QuizMainActivity;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.shop.ShopSingleItemActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the part's screens do with a server error, a refusal and an entry that cannot be used. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {

    /**
     * Runs before every test, so neither test depends on the other's session; the expiry one day
     * ahead keeps the session valid for the whole run.
     */
    @Before
    public void signedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-errors");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    @Test
    public void aServerErrorOffersRetryAndRetryMeetsTheServiceClosure() {
        // the stand-in answers event 6's quiz with an error code and no message
        QuizMainActivity quiz = Game.open(QuizMainActivity.class, new Intent().putExtra("eventId", 6));
        // The cast assumes the error alert is the newest dialog shown; any later dialog of another
        // type would make this throw ClassCastException.
        AppAlertDialog error = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(quiz.getString(R.string.dialog_error_message), text(error, R.id.title));
        // The retry action sits on the btn_cancel view, so the assertion checks that view's label
        // rather than btn_ok.
        assertEquals(quiz.getString(R.string.error_dialog_retry_button), text(error, R.id.btn_cancel));
        // the service's closing date has passed: a retry leads to the closed-service notice
        error.findViewById(R.id.btn_cancel).performClick();
        // getNextStartedActivity hands out the recorded start and clears it, and it is null if
        // nothing started, so a retry that starts nothing fails here with NullPointerException.
        assertEquals(ServiceClosedActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertFalse(error.isShowing());
    }

    @Test
    public void aRefusalShowsTheServersMessageAndAnUnplayableSetStartsNothing() {
        ShopItemsActivity shop = Game.open(ShopItemsActivity.class, new Intent());
        ListView list = shop.findViewById(R.id.shop_item_list);
        // Position 1 and id 1 select the shop's second entry; its detail screen is then built from
        // the intent the shop started, so it receives the same extras.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ShopSingleItemActivity item = Game.open(ShopSingleItemActivity.class, shadowOf(shop).getNextStartedActivity());
        ListView offers = item.findViewById(R.id.shop_detail_list);
        // Tapping the first offer's itemLayout is what raises the confirm dialog read on the next
        // line.
        offers.getAdapter().getView(0, null, offers).findViewById(R.id.itemLayout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        // The refusal alert is looked up only after settling, so it is the dialog shown in answer
        // to the purchase and not the confirm dialog.
        Game.settle(2);
        AppAlertDialog refusal = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This item is sold out.", text(refusal, R.id.title));
        assertFalse(confirm.isShowing());

        QuizMainActivity quiz = Game.open(QuizMainActivity.class, new Intent().putExtra("eventId", 5));
        quiz.findViewById(R.id.view_quiz_set_2).performClick();
        Game.settle(1);
        // A null next activity is the proof that set 2 of event 5 started no screen.
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the dialog
     * has no such view.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
