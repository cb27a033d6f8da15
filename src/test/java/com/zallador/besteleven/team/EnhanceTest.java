package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.managament.levelup.EnhanceUserCards;
import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.MixCardDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Utils;

import java.io.File;
import java.nio.file.Files;
import com.zallador.besteleven.view.PlayerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.GameServer;

/** Enhancing a player from its card menu: materials, the server's check, the mix and the level-up screen. */
@RunWith(RobolectricTestRunner.class)
public class EnhanceTest {

    /** The shown card that holds the given user card. */
    static PlayerLayout card(View v, long userCardId) {
        if (v instanceof PlayerLayout && v.isShown() && ((PlayerLayout) v).getDataTag() instanceof FieldPlayer
                && ((FieldPlayer) ((PlayerLayout) v).getDataTag()).userCard.getUserCardId() == userCardId) {
            return (PlayerLayout) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            PlayerLayout found = card(((ViewGroup) v).getChildAt(i), userCardId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void enhancesWithAMaterialCard() throws Exception {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        // the keeper's menu: enforce opens the enhance panel; the card 1015 (in no deck) is the material
        ((View) root.findViewWithTag("1001")).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonEnforce).performClick();
        Game.settle(2);
        assertTrue(a.isEnhance());
        card(root, 1015).performClick();
        Game.settle(1);
        a.getActionButton().performClick();
        Game.settle(3);
        assertTrue(GameServer.requests().toString().contains(
                "/api/card/validateMixCard {\"BaseUserCardId\":1001,\"SubUserCardId\":[1015],\"UserCoachCardId\":[]}"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmMixButton).performClick();
        Game.settle(4);
        assertTrue(GameServer.requests().toString().contains(
                "POST api.game-server.example/api/card/mixCard {\"BaseUserCardId\":1001,\"SubUserCardId\":[1015],\"UserCoachCardId\":[]}"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LevelUpActivity.class.getName(), next.getComponent().getClassName());

        // the movies and the sound the resource download puts in the game's folder, here as placeholders
        for (String f : new String[] { "sound/se/mp3/02_se_compose.mp3", "anime_levelup/levelup/levelup_BG_loop.mp4",
                "anime_levelup/levelup/levelup_ball_1.mp4", "anime_levelup/levelup/levelup_ball_5.mp4" }) {
            File file = new File(Utils.getApplicationFolder() + f);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[16]);
        }
        // each placeholder plays for half a second on the host's media player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        LevelUpActivity levelUp = Team.open(LevelUpActivity.class, next);
        Game.settle(8);
        // the movies play (a movie that fails to load ends the screen at once)
        assertFalse(levelUp.isFinishing());

        // back on the team screen (the level-up screen answers OK): the before/after dialog, and the team reloads
        int before = GameServer.requests().size();
        shadowOf(a).receiveResult(next, Activity.RESULT_OK, next);
        Game.settle(3);
        MixCardDialog result = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            result = d instanceof MixCardDialog ? (MixCardDialog) d : result;
        }
        assertEquals("46\u2191(+6)", ((TextView) result.findViewById(R.id.offenceText)).getText().toString());
        assertTrue(GameServer.requests().subList(before, GameServer.requests().size()).toString().contains("api/team/teamInfo"));
        // the reloaded team arrives before the next test starts
        Game.settle(2);
    }

    @Test
    public void breaksThroughWithACopyOfTheCard() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        // 1011 is at its maximum level and can break through; 1016 is another copy of its card (501)
        ((View) root.findViewWithTag("1011")).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonEnforce).performClick();
        Game.settle(2);
        assertTrue(a.isEnhance());
        card(root, 1016).performClick();
        Game.settle(1);
        a.getActionButton().performClick();
        Game.settle(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmMixButton).performClick();
        Game.settle(4);
        assertTrue(GameServer.requests().toString().contains(
                "/api/card/mixCard {\"BaseUserCardId\":1011,\"SubUserCardId\":[1016],\"UserCoachCardId\":[]}"));
        // the level-up screen gets the evolve path (DidBreakthrough)
        Intent next = shadowOf(a).getNextStartedActivity();
        EnhanceUserCards enhance = (EnhanceUserCards) next.getSerializableExtra("enhance");
        assertTrue(enhance.getMixCardData().getBaseCard().isDidBreakthrough());
        assertEquals(1011, enhance.getBaseUserCard().getUserCardId());
    }
}
