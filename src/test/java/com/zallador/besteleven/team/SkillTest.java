/*
 * Walks a player's skill dialog on the team screen: it learns a skill, reopens the dialog and
 * resets the skills. skills() opens card 1001's menu and its skill button and returns the
 * PlayerSkillListDialog. clickable() finds the view that takes taps inside a list row built from
 * the adapter. After each confirmation the test checks both the request GameServer recorded and
 * the type of the newest dialog. At the end it rebuilds the field player list from TeamInformation
 * to see that the reset took effect.
 */
package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;
import com.zallador.besteleven.team.management.SkillCanResetInfoDialog;
import com.zallador.besteleven.team.management.SkillLearningConfirmationDialog;
import com.zallador.besteleven.team.management.SkillLearningNoticeDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.GameServer;

/** A player's skills, from the card menu's skill button: learning one, and resetting them. */
@RunWith(RobolectricTestRunner.class)
public class SkillTest {

    private static PlayerSkillListDialog skills(TeamManagementActivity a) {
        // Clearing the menu's last open time lets skills() be called twice within one test, even
        // though the menu opens at most once a second.
        ReflectionHelpers.setStaticField(ContextDialog.class, "lastOpenTime", 0L);
        ((View) a.getWindow().getDecorView().findViewWithTag("1001")).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSkill).performClick();
        Game.settle(1);
        return (PlayerSkillListDialog) ShadowDialog.getLatestDialog();
    }

    /** The first view below v that takes clicks. */
    private static View clickable(View v) {
        // Checks v before its children, so a row with its own listener is returned ahead of any
        // child; a leaf without a listener gives null, and the search moves on to the next
        // sibling.
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void learnsASkillThenResetsThem() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        PlayerSkillListDialog list = skills(a);
        // the last row holds the defence skill 102, not yet learned
        ListView grid = list.findViewById(R.id.list_skill_grid);
        // getView with a null convert view builds a new row for the last position, and its
        // listener is clicked even though the row is not attached to the grid.
        clickable(grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid)).performClick();
        Game.settle(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof SkillLearningConfirmationDialog);
        confirm.findViewById(R.id.team_skill_learning_confirmation_confirm_button).performClick();
        Game.settle(3);
        // The body must carry skill 102 and card 1001 in exactly this form.
        assertTrue(GameServer.requests().toString().contains("/api/team/acquireSkill {\"SkillId\":102,\"UserCardId\":1001}"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SkillLearningNoticeDialog);

        // the menu again: two skills learned now; reset asks the server, which allows it (3 items)
        list = skills(a);
        // Two learned skills means the card had one before and now also has 102.
        assertEquals(2, ((ListView) list.findViewById(R.id.list_acquired_skills)).getAdapter().getCount());
        // the Reset skills button and a skill card's name show inside the dialog
        assertTrue(Team.inside(list.findViewById(R.id.button_confirm)));
        // findViewById on the grid returns its first descendant with this id, so this is the name
        // on the first skill card.
        TextView name = list.findViewById(R.id.list_skill_grid).findViewById(R.id.text);
        assertFalse(name.getText().toString().isEmpty());
        assertTrue(Team.inside(name));
        list.findViewById(R.id.button_confirm).performClick();
        Game.settle(3);
        assertTrue(GameServer.requests().toString().contains("GET api.football.example/api/team/skillResetInfo?UserCardId=1001"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SkillCanResetInfoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        Game.settle(3);
        assertTrue(GameServer.requests().toString().contains("POST api.football.example/api/team/resetSkill {\"UserCardId\":1001}"));
        // The list is rebuilt from the team info held in TeamInformation, so it reflects the reset
        // reply; only card 1001 is asserted.
        for (FieldPlayer p : FieldPlayer.generateFieldPlayerList(a, TeamInformation.getInstance(a).getTeamInfo().getAppData())) {
            if (p.userCard.getUserCardId() == 1001) {
                assertEquals(0, p.userCard.getAcquiredSkillCount());
            }
        }
    }
}
