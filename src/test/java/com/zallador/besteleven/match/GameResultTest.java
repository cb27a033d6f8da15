package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.RewardDialog;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameLogDialog;
import com.zallador.besteleven.v2game.GameResultActivity;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameResultTest {

    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    @Test
    public void showsTheResultTheRewardAndTheMatchLog() {
        Intent intent = new Intent().putExtra("gameId", 9002L).putExtra("type", 1).putExtra("fromSchedule", true);
        GameResultActivity activity = Game.open(GameResultActivity.class, intent);
        assertTrue(GameServer.requests().toString().contains("api.example/api/game/gameResult?GameId=9002"));
        // The result's sprite panels draw on surfaces: the window system makes them as a device would.
        for (int i = 0; i < 15 && !activity.getIsAnimationFinish(); i++) {
            createSurfaces(activity.getWindow().getDecorView());
            Game.settle(1);
        }
        assertNotNull(activity.getGameResult());
        assertTrue(activity.getIsAnimationFinish());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(reward), reward instanceof RewardDialog);
        reward.dismiss();
        Game.settle(1);

        activity.findViewById(R.id.btn_see_game_log).performClick();
        Game.settle(1);
        Dialog log = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(log), log instanceof GameLogDialog);
        log.dismiss();
        Game.settle(1);

        activity.findViewById(R.id.result_button).performClick();
        Game.settle(1);
        assertTrue(activity.isFinishing());
    }

    private final Set<SurfaceView> created = new HashSet<>();

    private void createSurfaces(View view) {
        if (view instanceof SurfaceView && created.add((SurfaceView) view)) {
            for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(((SurfaceView) view).getHolder());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
