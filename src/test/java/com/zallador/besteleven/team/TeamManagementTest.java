package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.zallador.besteleven.R;
import com.zallador.besteleven.skill.SkillTableActivity;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AutoDeckDialog;
import com.zallador.besteleven.team.management.AutoDeckTeamBonusDialog;
import com.zallador.besteleven.team.management.CoachCardCell;
import com.zallador.besteleven.team.management.DeckDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.SellSingleDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.SortDialog;
import com.zallador.besteleven.team.management.TeamBonusActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.view.PlayerLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.GameServer;

/** The team management screen: opened as the home screen's team button opens it. */
@RunWith(RobolectricTestRunner.class)
public class TeamManagementTest {

    private static String text(TeamManagementActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static TeamManagementActivity open() {
        return Team.open(TeamManagementActivity.class, new Intent());
    }

    @Test
    public void opensWithTheTeamsTotals() {
        TeamManagementActivity a = open();
        assertTrue(GameServer.requests().toString().contains("api.football.example/api/team/teamInfo"));
        // deck 1 of team/teamInfo.json: 11 on court at their best position (captain x1.2), 3 on the
        // bench at the other-position rate 0.7, each step floored
        assertEquals("748", text(a, R.id.text_view_off));
        assertEquals("808", text(a, R.id.text_view_def));
        // game points: ceil of the deck's 14 cards x rate 1.0; cost: every player and coach owned
        assertEquals("231", text(a, R.id.text_view_game_points));
        assertEquals("/300", text(a, R.id.text_view_max_game_points));
        assertEquals("155", text(a, R.id.text_view_cost));
        // red only above the maximum (200)
        assertNotEquals(Color.RED, ((TextView) a.findViewById(R.id.text_view_cost)).getCurrentTextColor());
    }

    /** Whether the view shows inside the window: visible up the tree, and its box within the window's. */
    private static boolean inWindow(TeamManagementActivity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = a.getWindow().getDecorView();
        return v.isShown() && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= window.getHeight()
                && at[0] >= 0 && at[0] + v.getWidth() <= window.getWidth();
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void showsItsTotalsAndCourtInsideTheWindow() {
        TeamManagementActivity a = open();
        // deck 1 has bonuses (+5 offence, +3 defence): the totals with them show in place of the plain ones
        assertEquals("\u2191753", text(a, R.id.text_view_off_bonus));
        assertTrue(inWindow(a, a.findViewById(R.id.text_view_off_bonus)));
        assertTrue(inWindow(a, a.findViewById(R.id.text_view_def_bonus)));
        // the cost row reads each total over its maximum once
        ViewGroup row = (ViewGroup) a.findViewById(R.id.text_view_cost).getParent();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                shown.append(((TextView) row.getChildAt(i)).getText());
            }
        }
        assertEquals("Cost 155/200  GP 231/300", shown.toString());
        assertTrue(inWindow(a, row));
        // the court, below the header, with the deck's 11 players on it
        View court = a.findViewById(R.id.fieldContainer);
        assertTrue(inWindow(a, court));
        assertEquals(11, ((ViewGroup) court).getChildCount());
        int[] courtAt = new int[2];
        int[] headerAt = new int[2];
        court.getLocationInWindow(courtAt);
        a.findViewById(R.id.team_info_layout).getLocationInWindow(headerAt);
        assertTrue(courtAt[1] >= headerAt[1] + a.findViewById(R.id.team_info_layout).getHeight());
        // the eleven cards at the formation's places lie in the court, above the two panels' toggles
        View cards = a.findViewById(R.id.user_list_container);
        View tactics = a.findViewById(R.id.team_tactics_layout);
        for (int i = 0; i < 11; i++) {
            View card = ((ViewGroup) court).getChildAt(i);
            int[] at = new int[2];
            card.getLocationInWindow(at);
            assertTrue(inWindow(a, card) && at[1] >= courtAt[1]);
            assertTrue(at[1] + card.getHeight() <= Math.min(top(cards), top(tactics)));
        }
        assertTrue(inWindow(a, cards) && inWindow(a, tactics));
        // the open card list: its toggle at the court area's top, where a touch reaches it
        cards.performClick();
        Game.settle(2);
        assertTrue(inWindow(a, cards));
        assertEquals(top(a.findViewById(R.id.main_field)), top(cards));
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void listViewsCoachesTabShowsTheCoaches() {
        TeamManagementActivity a = open();
        a.findViewById(R.id.button_change_list_grid).performClick();
        Game.settle(2);
        // each cell of the list view shows its card's data; the card list's toggle stands above the court's bottom
        TextView level = (TextView) a.findViewById(R.id.deck_list_scroll_view).findViewById(R.id.levelText);
        assertEquals("1", level.getText().toString());
        assertTrue(inWindow(a, level));
        assertTrue(inWindow(a, a.findViewById(R.id.user_list_container)));
        a.findViewById(R.id.user_list_container).performClick();
        Game.settle(2);
        a.findViewById(R.id.button_coaches).performClick();
        Game.settle(2);
        ListView grid = (ListView) a.findViewById(R.id.team_planning_pager).findViewById(R.id.deck_list_view_grid_grid_view);
        // the two coaches of team/teamInfo.json, side by side in one row
        assertEquals(1, grid.getAdapter().getCount());
        View row = grid.getChildAt(0);
        assertEquals("Q", ((TextView) ((CoachCardCell) row.findViewById(R.id.leftCell)).findViewById(R.id.coachNameView)).getText().toString());
        assertEquals("R", ((TextView) ((CoachCardCell) row.findViewById(R.id.rightCell)).findViewById(R.id.coachNameView)).getText().toString());
        assertTrue(row.isShown());
    }

    @Test
    public void tabsSortDecksAndBonusOpenTheirViews() {
        TeamManagementActivity a = open();
        a.findViewById(R.id.button_coaches).performClick();
        Game.settle(2);
        assertTrue(a.findViewById(R.id.button_coaches).isActivated());
        assertFalse(a.findViewById(R.id.button_users).isActivated());
        a.findViewById(R.id.button_sort).performClick();
        Game.settle(1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SortDialog);
        // its three pickers show inside the dialog
        assertTrue(Team.inside(ShadowDialog.getLatestDialog().findViewById(R.id.sortDialogPositionPicker)));
        assertTrue(Team.inside(ShadowDialog.getLatestDialog().findViewById(R.id.sortDialogTypePicker)));
        assertTrue(Team.inside(ShadowDialog.getLatestDialog().findViewById(R.id.sortDialogDirectionPicker)));
        ShadowDialog.getLatestDialog().dismiss();
        Game.settle(2);
        a.findViewById(R.id.deckNameButton).performClick();
        Game.settle(2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeckDialog);
        ShadowDialog.getLatestDialog().dismiss();
        Game.settle(2);
        a.findViewById(R.id.bonusButton).performClick();
        Game.settle(2);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TeamBonusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("DeckId", 0));
    }

    /** The user card ids of the cards that the card list's pages hold, in their order. */
    private static List<Long> cards(View v, List<Long> ids) {
        if (v instanceof PlayerLayout && ((PlayerLayout) v).getDataTag() instanceof FieldPlayer) {
            ids.add(((FieldPlayer) ((PlayerLayout) v).getDataTag()).userCard.getUserCardId());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            cards(((ViewGroup) v).getChildAt(i), ids);
        }
        return ids;
    }

    @Test
    public void sortOpensAtTheSortInUse() {
        TeamManagementActivity a = open();
        List<Long> before = cards(a.findViewById(R.id.team_planning_pager), new ArrayList<Long>());
        assertFalse(before.isEmpty());
        a.findViewById(R.id.button_sort).performClick();
        Game.settle(1);
        // OK with the pickers as the dialog opened them: the same list as before
        ShadowDialog.getLatestDialog().findViewById(R.id.sortDialogConfirmButton).performClick();
        Game.settle(2);
        assertEquals(before, cards(a.findViewById(R.id.team_planning_pager), new ArrayList<Long>()));
    }

    @Test
    public void sellsOneCardFromItsSellDialog() {
        TeamManagementActivity a = open();
        FieldPlayer card = null;
        for (FieldPlayer p : FieldPlayer.generateFieldPlayerList(a, TeamInformation.getInstance(a).getTeamInfo().getAppData())) {
            if (p.userCard.getUserCardId() == 1015) {
                card = p;
            }
        }
        TeamInformation.getInstance(a).setSingleSellDialog(a, card);
        Game.settle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SellSingleDialog);
        // preview: fame 1000 + the card's 240, cost 155 - the card's 9 (of max 200)
        assertEquals("1000", ((TextView) dialog.findViewById(R.id.baseFameTextView)).getText().toString());
        assertEquals("1240", ((TextView) dialog.findViewById(R.id.totalFameTextView)).getText().toString());
        assertEquals("155/200", ((TextView) dialog.findViewById(R.id.cardCountTextView)).getText().toString());
        assertEquals("146/200", ((TextView) dialog.findViewById(R.id.cardCountAfterSellTextView)).getText().toString());
        dialog.findViewById(R.id.sellButton).performClick();
        Game.settle(5);
        String requests = GameServer.requests().toString();
        assertTrue(requests, requests.contains("POST www.game-server.example/api/card/sellCard {\"UserCardId\":[1015],\"UserCoachCardId\":[]}"));
        // the team is loaded again after the sale
        assertTrue(requests.indexOf("api/team/teamInfo", requests.indexOf("api/card/sellCard")) > 0);
    }

    @Test
    public void courtButtonsAutoBuildAndOpenTheSkillTable() {
        TeamManagementActivity a = open();
        a.findViewById(R.id.btnAutoBuild).performClick();
        Game.settle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AutoDeckDialog);
        dialog.findViewById(R.id.optionFirstButton).performClick();
        Game.settle(5);
        // the first option is the offence pattern (1), with the deck's tactics
        assertTrue(GameServer.requests().toString().contains(
                "/api/team/deckAutoOrder {\"OrderPattern\":1,\"DeckId\":1,\"OffenceTacticsId\":1,\"DefenceTacticsId\":5}"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AutoDeckTeamBonusDialog);
        ShadowDialog.getLatestDialog().dismiss();
        Game.settle(2);
        a.findViewById(R.id.btnSkillOverview).performClick();
        Game.settle(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SkillTableActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("DeckId", 0));
    }

    /** The system ends the app's process while a tactics page shows; back in the game, the screen is made again from its saved state. */
    @Test
    public void comesBackAfterItsProcessEndedOnATacticsPage() {
        TeamManagementActivity a = open();
        a.findViewById(R.id.team_tactics_layout).performClick();
        Game.settle(2);
        a.findViewById(R.id.fortacticsAttackButton).performClick();
        Game.settle(2);
        Bundle saved = new Bundle();
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performSaveInstanceState", ClassParameter.from(Bundle.class, saved));
        // a new process: the screen's static state starts empty
        ReflectionHelpers.setStaticField(AnimationState.class, "instance", null);
        TeamInformation.nullifyInstance(a);
        TeamManagementActivity back = Robolectric.buildActivity(TeamManagementActivity.class, new Intent()).setup(saved).get();
        Game.settle(3);
        assertEquals("748", text(back, R.id.text_view_off));
    }
}
