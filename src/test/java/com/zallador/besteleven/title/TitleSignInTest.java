/*
 * Exercises the title screen: the top image slider, the sign-in form's input checks, a refused and
 * an accepted transfer import, and the primary button that leads home. Sign-in runs in order. The
 * input checks show an alert at once, then the import POST goes to GameServer, its first phase
 * reveals the OK button, and that button's click sends the login. GameManager's instance is
 * cleared before each test so that an earlier test's closure state does not carry over.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.google.gson.Gson;
import com.zallador.besteleven.R;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.model.TopImage;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import java.util.ArrayList;

import org.joda.time.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class TitleSignInTest {

    @Before
    public void freshStart() throws Exception {
        ResourceDownloadTest.freshStart(GameManager.class);
    }

    /** The slider shows the downloaded top images; sign-in checks ID 4-9 and password 6-12, a wrong ID or password gets the server's refusal, then imports in two phases and logs in (closure check in force). */
    @Test
    public void signInChecksInputThenImportsAndLogsIn() {
        Game.server();
        // the session that the resource download's login left (the title screen is opened behind it)
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        ArrayList<TopImage> images = new ArrayList<>();
        images.add(new Gson().fromJson("{\"TopImageId\":1,\"Image\":{\"ImagePath\":\"top/top1.png\",\"Revision\":\"1\",\"Timestamp\":\"1\"}}", TopImage.class));
        TitleActivity title = Game.open(TitleActivity.class, new Intent().putExtra(TitleActivity.EXTRA_TOP_IMAGE_LIST, images));
        // One TopImage in the extra gives one slider child.
        assertEquals(1, ((ViewAnimator) title.findViewById(R.id.image_slider)).getChildCount());

        title.findViewById(R.id.slider_button_secondary).performClick();
        Game.settle(1);
        assertEquals(View.VISIBLE, title.findViewById(R.id.layout_signin).getVisibility());
        EditText password = title.findViewById(R.id.sign_in_edittext);
        EditText userId = title.findViewById(R.id.register_edittext);
        password.setText("ab!cd");
        // The whole edit is dropped when it holds a disallowed character: "ab!cd" leaves an empty
        // field, not "abcd".
        assertEquals("", password.getText().toString());

        // Each case breaks one rule. The ID cases are an empty ID, 3 digits against the minimum of
        // 4, and 10 against the maximum of 9. With a valid ID, the password cases are an empty
        // password and 5 characters against the minimum of 6.
        assertAlert(title, "", "pass1234", R.string.importUserIdBlankAlert);
        assertAlert(title, "123", "pass1234", R.string.importUserIdInvalidLength);
        assertAlert(title, "1234567890", "pass1234", R.string.importUserIdInvalidLengthMax);
        assertAlert(title, "2002", "", R.string.str_reg_field_empty);
        assertAlert(title, "2002", "pass1", R.string.passwordInvalidLengthMin);
        password.setText("pass123456789");
        // Thirteen characters are cut to the first 12, the password maximum.
        assertEquals("pass12345678", password.getText().toString());

        userId.setText("9999");
        password.setText("pass1234");
        title.findViewById(R.id.button_sign_in).performClick();
        // ID 9999 is sent and the server refuses it; after the alert is dismissed, the sign-in
        // form stays open for another try.
        assertTrue(await("POST api.example/api/transfer/import {\"UserId\":9999"));
        Game.settle(1);
        assertEquals("The ID or the password is wrong.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(View.VISIBLE, title.findViewById(R.id.layout_signin).getVisibility());

        userId.setText("2002");
        password.setText("pass1234");
        title.findViewById(R.id.button_sign_in).performClick();
        assertTrue(GameServer.requests().toString(), await("POST api.example/api/transfer/import"));
        Game.settle(1);
        // The OK button appears after the import's first phase; clicking it completes the import
        // and sends the login for 2002.
        View ok = title.findViewById(R.id.register_button_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());

        ok.performClick();
        assertTrue(await("api.example/api/general/login?UserId=2002"));
        Game.settle(1);
        assertEquals(2002L, BestElevenApp.getPreferences().getUserId());
        assertTrue(BestElevenApp.getPreferences().getIsRegistered());
        assertEquals(ServiceClosedActivity.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
    }

    /** The primary button always opens home. */
    @Test
    public void primaryButtonOpensHome() {
        TitleActivity title = Game.open(TitleActivity.class, new Intent().putExtra("showSlider", true));
        title.findViewById(R.id.slider_button_primary).performClick();
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Settles before each check, up to 20 times. It returns false rather than failing, so the
     * caller's assertion can add the request list.
     */
    private static boolean await(String request) {
        for (int i = 0; i < 20; i++) {
            Game.settle(1);
            if (GameServer.requests().stream().anyMatch(r -> r.contains(request))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills both fields, taps sign in and reads the newest dialog with no settle in between. It
     * therefore relies on the input checks showing their alert during the click itself. Dismissing
     * the dialog leaves the form ready for the next case.
     */
    private static void assertAlert(TitleActivity title, String id, String password, int message) {
        ((EditText) title.findViewById(R.id.register_edittext)).setText(id);
        ((EditText) title.findViewById(R.id.sign_in_edittext)).setText(password);
        title.findViewById(R.id.button_sign_in).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title.getString(message), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.dismiss();
    }
}
