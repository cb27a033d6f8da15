/*
 * Fills a pre-inflated set of rows with one row per field player and shows how many offence and
 * defence skill matches each player has for a given tactic. Row 0 is a header. Row i shows the
 * (i-1)th player after sorting. Players in rows 1 to 11 also get a position icon. The per-player
 * counts are summed into the two total labels passed in. For each player whose skills were read,
 * it tells the activity whether to light that player's skill icon.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.api.model.TacticsInfo;
import com.zallador.besteleven.utils.Utils;

import java.util.Collections;
import java.util.List;

public class TacticsListView extends LinearLayout {

    List<FieldPlayer> fieldPlayers;
    LinearLayout listContainer;

    public TacticsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.merge_tactics_list_view, this, true);
        listContainer = (LinearLayout) view.findViewById(R.id.merge_tactics_list_view_container);
    }


    public void setData(List<FieldPlayer> fieldPlayers, Tactics tactics, TextView tacticsCountOffence, TextView tacticsCountDefence, TeamManagementActivity act) {
        this.fieldPlayers = fieldPlayers;

        // Sorts the caller's list in place, since the field holds the same list reference. The
        // caller sees the new order.
        Collections.sort(this.fieldPlayers);

        int childCount = listContainer.getChildCount();
        int playerCount = fieldPlayers.size();


        int offenceTotal = 0;
        int deffenceTotal = 0;
        // Stops at whichever is smaller: the players plus the header row, or the rows the layout
        // provides. Players beyond the last row are not shown.
        for (int i = 0; i < playerCount + 1 && i < childCount; i++) {
            LinearLayout row = (LinearLayout) listContainer.getChildAt(i);
            View v = row.findViewById(R.id.text_field);
            // Backgrounds form a column: "up" for the header row, "mid" for rows 1 to 11, and
            // "down" for any row from 12 on.
            if (i == 0) {
                v.setBackgroundResource(R.drawable.tactics_list_item_big_up);
            } else if (i < 12) {
                v.setBackgroundResource(R.drawable.tactics_list_item_big_mid);
            } else {
                v.setBackgroundResource(R.drawable.tactics_list_item_big_down);
            }
            if (i > 0) {
                // Row i shows the player at index i-1, because row 0 is the header.
                FieldPlayer fp = fieldPlayers.get(i - 1);

                //SET PLAYER NAME
                String playerName = fp.userCard.getPlayerNameShorten();
                TextView tv = (TextView) row.findViewById(R.id.textview_name);
                tv.setText(playerName);

                //SET POSITION IMAGE
                tv = (TextView) row.findViewById(R.id.textview_position);
                // Only rows 1 to 11 can show a position icon. Later rows, or players with no icon,
                // show a greyed dash.
                if (i < 12) {
                    Drawable dw = getPositionDrawable(fp);
                    if (dw != null) {
                        Utils.setBackgroundToView(tv, dw);
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.tactics_list_item_disabled));
                        tv.setText("−");
                    }
                } else {
                    tv.setTextColor(getResources().getColor(R.color.tactics_list_item_disabled));
                    tv.setText("−");
                }

                //SET OFFENCE/DEFFENCE ICONS
                TextView textOff = (TextView) row.findViewById(R.id.text_field_tactics_offence);
                TextView textDef = (TextView) row.findViewById(R.id.text_field_tactics_deffence);
                int partialOffenceCount = 0;
                int partialDeffenceCount = 0;
                TacticsInfo ti = TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getTacticsInfo();
                int activeTacticsId = 0;
                // If the displayed tactic's type is 1, skills are also matched against the active
                // deck's defence tactic id; otherwise against its offence tactic id.
                if (tactics.getTacticsType(ti.getOffenceTacticsList(), ti.getDefenceTacticsList()) == 1) {
                    activeTacticsId = TeamInformation.getInstance(getContext()).getFieldDeck().getActiveDeck().getDefenceTacticsId();
                } else {
                    activeTacticsId = TeamInformation.getInstance(getContext()).getFieldDeck().getActiveDeck().getOffenceTacticsId();
                }
                // The per-player labels and the activity's skill-icon call are updated only when
                // the skill list is non-null; otherwise the row keeps whatever its labels held
                // before.
                if (fp.userCard.getAcquiredSkillList() != null) {
                    for (Skill skill : fp.userCard.getAcquiredSkillList()) {
                        // Skill type 1 adds to the offence counts and type 2 to the defence
                        // counts; other types are ignored.
                        if (skill.getSkillTacticsType() == 1) {
                            for (int id : skill.getExecTacticsIdList()) {
                                // The two checks are independent, and only court cards count. For
                                // example, a type-1 skill with exec ids [5, 8], shown tactic 5 and
                                // active id 8 gives 2. If the shown and active ids are both 5, the
                                // single id 5 also gives 2.
                                if (id == tactics.getTacticsId() && fp.isCourtCard()) {
                                    partialOffenceCount++;
                                    offenceTotal++;
                                }
                                if (activeTacticsId == id && fp.isCourtCard()) {
                                    partialOffenceCount++;
                                    offenceTotal++;
                                }
                            }
                        } else if (skill.getSkillTacticsType() == 2) {
                            for (int id : skill.getExecTacticsIdList()) {
                                if (id == tactics.getTacticsId() && fp.isCourtCard()) {
                                    partialDeffenceCount++;
                                    deffenceTotal++;
                                }
                                if (activeTacticsId == id && fp.isCourtCard()) {
                                    partialDeffenceCount++;
                                    deffenceTotal++;
                                }
                            }
                        }
                    }

                    // A zero count shows a greyed dash; anything else shows the number in white.
                    textOff.setText(partialOffenceCount == 0 ? "−" : "" + partialOffenceCount);
                    if (partialOffenceCount == 0) textOff.setTextColor(getResources().getColor(R.color.tactics_list_item_disabled));
                    else textOff.setTextColor(getResources().getColor(android.R.color.white));
                    textDef.setText(partialDeffenceCount == 0 ? "−" : "" + partialDeffenceCount);
                    if (partialDeffenceCount == 0) textDef.setTextColor(getResources().getColor(R.color.tactics_list_item_disabled));
                    else textDef.setTextColor(getResources().getColor(android.R.color.white));

                    //SET RIGHT HANDED MENU ICONS
                    if (partialOffenceCount != 0 && tactics.getTacticsType(ti.getOffenceTacticsList(), ti.getDefenceTacticsList()) == 1)
                        act.activateSkillIcon(fp, true);
                    else if (partialDeffenceCount != 0 && tactics.getTacticsType(ti.getOffenceTacticsList(), ti.getDefenceTacticsList()) == 2)
                        act.activateSkillIcon(fp, true);
                    else
                        act.activateSkillIcon(fp, false);

                }
            }
        }
        // The totals add up the counts of all players in the rows shown.
        tacticsCountOffence.setText("" + offenceTotal);
        tacticsCountDefence.setText("" + deffenceTotal);

    }

    private Drawable getPositionDrawable(FieldPlayer fp) {

        // The position id stays 0 when the player has no formation detail, which falls to the
        // default case and returns null.
        int positionBias = FieldPlayer.getPositionBias(fp);
        int positionId = 0;
        if (fp.formationDetail != null)
            positionId = fp.formationDetail.getPositionId();

        Drawable drawable = null;

        String drawableName = null;
        int drawableId = 0;
        switch (positionId) {
            // Ids 1 to 4 use fixed drawables and ignore the bias.
            case 1:
                drawable = getContext().getResources().getDrawable(R.drawable.pos_1_0);
                break;
            case 2:
                drawable = getContext().getResources().getDrawable(R.drawable.pos_2_0);
                break;
            case 3:
                drawable = getContext().getResources().getDrawable(R.drawable.pos_3_0);
                break;
            case 4:
                drawable = getContext().getResources().getDrawable(R.drawable.pos_4_0);
                break;
            case 10:
            case 20:
            case 21:
            case 22:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 40:
            case 41:
            case 42:
                // The resource name joins the position id and the bias. For example, id 21 with
                // bias 1 looks up "pos_21_1" by name in this package's drawables.
                drawableName = "pos_" + String.valueOf(positionId) + "_" + String.valueOf(positionBias);
                drawableId = getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
                drawable = getContext().getResources().getDrawable(drawableId);
                break;
            default:
                break;
        }

        return drawable;
    }

    private class Item {
        final TacticsListView owner;

        public Item(TacticsListView owner) {
            this.owner = owner;
        }
    }
}
