/*
 * Edits the active deck on the team screen under Robolectric at xhdpi, then checks the saveTeam
 * bodies that GameServer records. Cards are found on the court by a tag of the user card id as a
 * string, or in list view by their FieldPlayer data tag. drag sends a target the four drag events
 * that a real drop delivers, and save clicks the save button and then OK in the confirmation,
 * returning the delta texts. The tree-walking helpers go depth-first and pick the first shown, or
 * shown and enabled, match, because pager pages share view ids. Request checks are substring
 * matches built with slot or written as literal JSON fragments.
 */
package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Intent;
import android.app.Dialog;
import android.view.DragEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.EditConfirmationDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.FormationDescriptionDialog;
import com.zallador.besteleven.team.management.ReplaceDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.view.PlayerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.GameServer;

/** Editing the active deck on the team screen: drag and drop, captain and lock, formation and tactics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TeamEditTest {

    private static PlayerLayout court(TeamManagementActivity a, long userCardId) {
        // findViewWithTag gives null when the card isn't on the court, and the cast then passes
        // that null on to the caller.
        return (PlayerLayout) ((ViewGroup) a.findViewById(R.id.fieldContainer)).findViewWithTag(String.valueOf(userCardId));
    }

    /** The system's drag events as a drop of one card on another reaches the target. */
    static void drag(View from, View to) {
        // Only the start event carries a clip description, a plain-text one.
        ClipDescription plain = new ClipDescription("card", new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN });
        // Every event carries the source view as local state, so the target's listener can read
        // the dragged card from any of them.
        to.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setLocalState(from).setClipDescription(plain).build());
        // Location and drop both point at the target's centre, e.g. (60, 80) for a view 120 wide
        // and 160 high.
        to.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_LOCATION)
                .setX(to.getWidth() / 2f).setY(to.getHeight() / 2f).setLocalState(from).build());
        to.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setX(to.getWidth() / 2f).setY(to.getHeight() / 2f).setLocalState(from).build());
        // The end event reports the drop as successful.
        to.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED)
                .setLocalState(from).setResult(true).build());
        Game.settle(1);
    }

    private static String slot(int formationDetailId, long userCardId) {
        // slot(3, 1002) yields the fragment for a plain slot holding card 1002 on formation detail
        // 3; a captain or a locked slot has to be matched with a literal string instead.
        return "\"FormationDetailId\":" + formationDetailId + ",\"IsCaptain\":false,\"IsLock\":false,\"UserCardId\":" + userCardId;
    }

    /** The shown card of the list view that holds the given user card. */
    private static PlayerLayout listCard(View v, long userCardId) {
        // A card must be shown as well as hold the FieldPlayer with this id, so a row scrolled out
        // of view doesn't match.
        if (v instanceof PlayerLayout && v.isShown() && ((PlayerLayout) v).getDataTag() instanceof FieldPlayer
                && ((FieldPlayer) ((PlayerLayout) v).getDataTag()).userCard.getUserCardId() == userCardId) {
            return (PlayerLayout) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            PlayerLayout found = listCard(((ViewGroup) v).getChildAt(i), userCardId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ListView shownList(View v) {
        // The first shown ListView in depth-first order; after the switch to list mode this is the
        // card list.
        if (v instanceof ListView && v.isShown()) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown and enabled view with this id (pages of a pager share their ids). */
    private static View enabled(View v, int id) {
        // A view must be shown and enabled to match, so a disabled copy on one page is passed over
        // for the next page's copy.
        if (v.getId() == id && v.isShown() && v.isEnabled()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = enabled(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The save button, then OK in the confirmation that compares the totals; gives its offence and defence lines. */
    private static String save(TeamManagementActivity a) {
        a.findViewById(R.id.button_edit_confirm).performClick();
        Game.settle(1);
        EditConfirmationDialog confirm = (EditConfirmationDialog) ShadowDialog.getLatestDialog();
        // The two delta texts are joined by a space, e.g. "754(+6) 816(+8)", and are read before
        // OK closes the dialog.
        String totals = ((TextView) confirm.findViewById(R.id.edit_confirmation_dialog_offence_delta)).getText() + " "
                + ((TextView) confirm.findViewById(R.id.edit_confirmation_dialog_defence_delta)).getText();
        confirm.findViewById(R.id.edit_confirmation_dialog_ok_button).performClick();
        Game.settle(4);
        return totals;
    }

    @Test
    public void dragAndDropOnCourtThenSave() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        PlayerLayout from = court(a, 1002);
        PlayerLayout to = court(a, 1003);
        drag(from, to);
        ReplaceDialog replace = (ReplaceDialog) ShadowDialog.getLatestDialog();
        // both players' names, positions and ranks and the changed values show inside the dialog
        for (int id : new int[] { R.id.compare_player_one_name_field, R.id.compare_player_two_name_field,
                R.id.compare_player_one_postion_field, R.id.compare_player_two_postion_field, R.id.compare_rank_one_field,
                R.id.compare_rank_two_field, R.id.compare_offense_two_field, R.id.compare_spd_two_field }) {
            // Each field must lie fully inside the dialog's decor view.
            assertTrue(Team.inside(replace.findViewById(id)));
        }
        assertEquals("B", ((TextView) replace.findViewById(R.id.compare_player_one_name_field)).getText().toString());
        // Leaving through the exit button keeps the swap: the save button is now visible, and the
        // later save carries the swap.
        replace.findViewById(R.id.compare_exit_button).performClick();
        Game.settle(2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.button_edit_confirm).getVisibility());
        // the bench keeper 1012 onto the keeper 1001
        drag(a.getWindow().getDecorView().findViewWithTag("1012"), court(a, 1001));
        ((ReplaceDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.compare_exit_button).performClick();
        Game.settle(2);
        // keeper 1012 (off 57, def 85) from the bench's rate 0.7 to his best position, 1001 (40, 60) the other way
        assertEquals("754(+6) 816(+8)", save(a));
        String requests = GameServer.requests().toString();
        // the two backs changed places: 1002 now stands on slot 3, 1003 on slot 2; 1012 in goal, 1001 on the bench
        assertTrue(requests, requests.contains(slot(3, 1002)));
        assertTrue(requests, requests.contains(slot(2, 1003)));
        assertTrue(requests, requests.contains(slot(1, 1012)));
        // Slot 12 is a bench slot, now holding the former keeper.
        assertTrue(requests, requests.contains(slot(12, 1001)));
        // After the save the save button hides again.
        assertEquals(View.GONE, a.findViewById(R.id.button_edit_confirm).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // list view: the card 1015, in no deck, onto 1002 (now on slot 3)
        a.findViewById(R.id.button_change_list_grid).performClick();
        Game.settle(2);
        ListView list = shownList(a.getWindow().getDecorView());
        // the cards in no deck are at the list's end
        list.setSelection(list.getAdapter().getCount() - 3);
        Game.settle(1);
        drag(listCard(a.getWindow().getDecorView(), 1015), listCard(a.getWindow().getDecorView(), 1002));
        ((ReplaceDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.compare_exit_button).performClick();
        Game.settle(2);
        save(a);
        requests = GameServer.requests().toString();
        // 1015 has taken slot 3, which 1002 had held since the first save.
        assertTrue(requests, requests.contains(slot(3, 1015)));
    }

    @Test
    public void confirmationGoesBackToEditing() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        drag(court(a, 1002), court(a, 1003));
        ((ReplaceDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.compare_exit_button).performClick();
        Game.settle(2);
        // The count is taken before saving; comparing it again at the end shows that closing the
        // confirmation sent nothing.
        int requests = GameServer.requests().size();
        a.findViewById(R.id.button_edit_confirm).performClick();
        Game.settle(1);
        EditConfirmationDialog confirm = (EditConfirmationDialog) ShadowDialog.getLatestDialog();
        // While the confirmation shows, the cancel button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.button_edit_cancel).getVisibility());
        View close = confirm.findViewById(R.id.edit_confirmation_dialog_close);
        assertTrue(Team.inside(close));
        close.performClick();
        Game.settle(1);
        // the dialog is gone, the edit image is back and the edit goes on, unsaved
        assertFalse(confirm.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.button_edit_cancel).getVisibility());
        assertTrue(TeamInformation.getInstance(a).isEditMode());
        assertEquals(requests, GameServer.requests().size());
    }

    @Test
    public void captainLockFormationAndTacticsAreSaved() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        // the card's menu: captain, saved when the menu closes
        court(a, 1005).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCaptain).performClick();
        Game.settle(3);
        String requests = GameServer.requests().toString();
        assertTrue(requests, requests.contains("\"FormationDetailId\":5,\"IsCaptain\":true,\"IsLock\":false,\"UserCardId\":1005"));
        // The captain save posts the deck's other slots as well, so 1010's slot appears too, with
        // captain false.
        assertTrue(requests, requests.contains("\"FormationDetailId\":10,\"IsCaptain\":false,\"IsLock\":false,\"UserCardId\":1010"));
        // lock (the menu opens at most once a second of the wall clock)
        ReflectionHelpers.setStaticField(ContextDialog.class, "lastOpenTime", 0L);
        court(a, 1006).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLock).performClick();
        Game.settle(3);
        requests = GameServer.requests().toString();
        assertTrue(requests, requests.contains("\"FormationDetailId\":6,\"IsCaptain\":false,\"IsLock\":true,\"UserCardId\":1006"));

        // the card's detail screen
        ReflectionHelpers.setStaticField(ContextDialog.class, "lastOpenTime", 0L);
        court(a, 1007).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonProfile).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerCardActivity.class.getName(), detail.getComponent().getClassName());
        // getLongExtra falls back to 0 when the extra is missing, so 1007 shows that the id was
        // passed on.
        assertEquals(1007, detail.getLongExtra("extra_user_card_id", 0));

        // the tactics panel opens the formations: the active one (1) is disabled, 4-3-3 is saved;
        // its upgrade button shows the formation's description
        int saves = GameServer.requests().size();
        a.findViewById(R.id.team_tactics_layout).performClick();
        Game.settle(2);
        // enabled picks the first formation page with an enabled upgrade button, since the active
        // formation's buttons are disabled.
        enabled(a.getWindow().getDecorView(), R.id.formation_upgrade_button).performClick();
        Game.settle(1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FormationDescriptionDialog);
        ShadowDialog.getLatestDialog().dismiss();
        Game.settle(1);
        // The same rule picks the first activate button that isn't disabled; the body then names
        // FormationId 2.
        enabled(a.getWindow().getDecorView(), R.id.formation_activate_button).performClick();
        Game.settle(3);
        // Only requests after the mark are read, so the earlier captain and lock saves, which also
        // go to saveTeam, can't match.
        requests = GameServer.requests().subList(saves, GameServer.requests().size()).toString();
        assertTrue(requests, requests.contains("api/team/saveTeam {\"DeckId\":1,\"DeckName\":\"Deck 1\",\"FormationId\":2,"));
        ShadowDialog.getLatestDialog().dismiss();

        // the offence tab: the other tactic (2) is saved
        saves = GameServer.requests().size();
        a.findViewById(R.id.fortacticsAttackButton).performClick();
        Game.settle(2);
        // the shown tactic's name and its button show in the window
        assertEquals("Short passes", ((TextView) Team.inside(a.getWindow().getDecorView(), R.id.tactics_selection_fragment_text_header)).getText().toString());
        assertEquals("In use", ((TextView) Team.inside(a.getWindow().getDecorView(), R.id.tactics_selection_fragment_save_button)).getText().toString());
        enabled(a.getWindow().getDecorView(), R.id.tactics_selection_fragment_save_button).performClick();
        Game.settle(3);
        requests = GameServer.requests().subList(saves, GameServer.requests().size()).toString();
        // The body names offence tactic 2, while the defence tactic stays at 5.
        assertTrue(requests, requests.contains("\"OffenceTacticsId\":2,\"DefenceTacticsId\":5"));
    }

    @Test
    public void deckRenameDefaultAndSwitch() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        a.findViewById(R.id.deckNameButton).performClick();
        Game.settle(2);
        Dialog decks = ShadowDialog.getLatestDialog();
        ListView list = decks.findViewById(R.id.deck_dialog_listview);
        // getView with a null convert view builds a fresh row for position 1, deck 2; the later
        // calls build it again, so they show the adapter's current data.
        View second = list.getAdapter().getView(1, null, list);
        // deck 2 as the default deck
        second.findViewById(R.id.deck_false_star).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().toString().contains("POST www.game-server.example/api/team/setDefaultDeck {\"DeckId\":2}"));
        // rename deck 2: the name is cut at 8 characters
        list.getAdapter().getView(1, null, list).findViewById(R.id.team_name_holder).performClick();
        Game.settle(1);
        TextInputDialog rename = (TextInputDialog) ShadowDialog.getLatestDialog();
        EditText box = TextInputDialog.getEditText(rename);
        // The box is cleared, nine letters are typed and Done submits them; both the body and the
        // row then hold only the first eight, "Attacker".
        box.setText("");
        box.append("Attackers");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Game.settle(3);
        String requests = GameServer.requests().toString();
        assertTrue(requests, requests.contains("api/team/saveTeam {\"DeckId\":2,\"DeckName\":\"Attacker\""));
        assertEquals("Attacker", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.team_name_holder)).getText().toString());
        // switching to deck 2 (no request): its eleven without deck 1's bench of three
        list.getAdapter().getView(1, null, list).findViewById(R.id.deck_list_item_parent_layout).performClick();
        Game.settle(2);
        // Clicking the row switches the active deck id from 1 to 2.
        assertEquals(2, TeamInformation.getInstance(a).getFieldDeck().getActiveDeckId());
        // 748 less the bench's floor(57 x 0.7) + floor(64 x 0.7) + floor(41 x 0.7) = 111
        assertEquals("637", ((TextView) a.findViewById(R.id.text_view_off)).getText().toString());
    }

    @Test
    public void gamePlanTakesABenchPlayerAndIsSaved() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        // on the bench page, a plan's name and substitution time have their height inside the plans' pager
        View plans = a.findViewById(R.id.fragment_substitution_viewpager_gameplan);
        int[] in = new int[2];
        // The pager's position in the window sets the bottom limit: each field's top plus its
        // height must not pass the pager's top plus its height.
        plans.getLocationInWindow(in);
        for (int id : new int[] { R.id.gamePlanName, R.id.substitutionTime }) {
            int[] at = new int[2];
            plans.findViewById(id).getLocationInWindow(at);
            assertTrue(plans.findViewById(id).getHeight() > 0 && at[1] + plans.findViewById(id).getHeight() <= in[1] + plans.getHeight());
        }
        View bench = a.getWindow().getDecorView().findViewWithTag("1013");
        // The first shown and enabled ps1 is the first slot on the first plan's page.
        View slot = enabled(a.getWindow().getDecorView(), R.id.ps1);
        // the bench card 1013 dropped on the first slot of the first plan
        drag(bench, slot);
        // The drop on a plan slot starts an edit, so the save button shows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.button_edit_confirm).getVisibility());
        save(a);
        String requests = GameServer.requests().toString();
        // Plan 1 substitutes at 60 with formation 1 and tactics 1 and 5, in easy mode, with a list
        // that holds only 1013.
        assertTrue(requests, requests.contains("\"PlanType\":1,\"SubstituteTimeType\":1,\"SubstituteTime\":60,\"FormationId\":1,"
                + "\"OffenceTacticsId\":1,\"DefenceTacticsId\":5,\"IsEasyMode\":true,\"EasySubstituteUserCardIdList\":[1013]"));
    }
}
