package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.animationvideo.GachaAnimation;
import com.zallador.besteleven.animationvideo.GachaAnimation404;
import com.zallador.besteleven.animationvideo.GachaAnimationMore;
import com.zallador.besteleven.animationvideo.GachaAnimationMore404;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.testing.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reveal videos are downloaded files that cannot be made here: the screens take their own path for a missing video. */
@RunWith(RobolectricTestRunner.class)
public class GachaAnimationTest {

    private static final String CARD = "{\"HistoryId\":%d,\"CardId\":%d,\"PlayerName\":\"P. Star %d\",\"ClubName\":\"Harbour United\",\"CostPoint\":12,\"Rank\":\"S\",\"IsNew\":true,"
            + "\"CardImage\":{\"ImagePath\":\"/media/card/%d.png\",\"Revision\":\"1\"},\"BestPosition\":[40],\"BetterPosition\":[]}";

    private static ScoutExecute scout(int cards) {
        StringBuilder list = new StringBuilder();
        StringBuilder history = new StringBuilder();
        for (int i = 1; i <= cards; i++) {
            list.append(i > 1 ? "," : "").append(String.format(CARD, 700 + i, 400 + i, i, 400 + i));
            history.append(i > 1 ? "," : "").append("{\"CardType\":1,\"HistoryId\":").append(700 + i).append('}');
        }
        return Client.sGson.fromJson("{\"Code\":0,\"AppData\":{\"ScoutCategory\":1,\"ScoutHistoryList\":[" + history
                + "],\"ScoutPlayerCardInfoList\":[" + list + "],\"ScoutCoachCardInfoList\":[]}}", ScoutExecute.class);
    }

    private static Intent intent(int cards) {
        return new Intent().putExtra("GachaResult", scout(cards)).putExtra("ExecNum", cards).putExtra("ScoutType", 1)
                .putExtra("ScoutId", 5).putExtra("IsEventGacha", false).putExtra("type", 98);
    }

    private static void createSurfaces(View view) {
        if (view instanceof SurfaceView) {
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

    private static void assertOpensTheResult(Activity activity, int historyId) {
        // The window makes the video surfaces; the reveal video is not on the device, so the screen goes to the result.
        createSurfaces(activity.getWindow().getDecorView());
        Game.settle(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GachaResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(historyId, ((com.zallador.besteleven.api.model.GachaHistoryItem) next.getSerializableExtra("GachaHistoryItem")).getHistoryId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSingleCardRevealWithoutItsVideoOpensTheResult() {
        assertOpensTheResult(Game.open(GachaAnimation.class, intent(1)), 701);
    }

    @Test
    public void aMultiCardRevealWithoutItsVideoOpensTheResult() {
        assertOpensTheResult(Game.open(GachaAnimationMore.class, intent(3)), 701);
    }

    /** Below Android 4.1 (Utils.isApiBelow16) the scout page starts the 404 screens with the same extras. */
    @Test
    public void theRevealsBelowAndroid41OpenTheResult() {
        assertOpensTheResult(Game.open(GachaAnimation404.class, intent(1)), 701);
        assertOpensTheResult(Game.open(GachaAnimationMore404.class, intent(3)), 701);
    }
}
