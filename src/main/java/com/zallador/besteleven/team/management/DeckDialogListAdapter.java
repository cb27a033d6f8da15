/*
 * Binds one row per TeamInfoDeck from the team info's deck list into the deck dialog. Each row
 * shows name, colours, default star, active mark, attack and defence, cost, game points, team
 * type, formation and tactics, mostly computed through the TeamInformation singleton. Row views
 * get listener objects built with this adapter and the deck or position, and the static accessors
 * expose the private rename, save, default and select methods and the adapter's state to them.
 * saveDeck and setDefaultDeck send requests through API clients, while updatesEnabled is cleared
 * during active or default deck changes.
 */
package com.zallador.besteleven.team.management;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.api.SaveDeckClient;
import com.zallador.besteleven.api.SetDefaultDeckClient;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeckDismissListener;
import unnamed.DeckItemViewHolder;
import unnamed.DeckPositionClickListener;
import unnamed.DeckRenameApiListener;
import unnamed.DeckRenameClickListener;
import unnamed.DeckRenameEditListener;
import unnamed.DefaultDeckApiListener;
import unnamed.DefaultDeckClickListener;
import unnamed.RenameBackPressedListener;

public class DeckDialogListAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private List<TeamInfoDeck> deckList;
    private AppDataTeamInfo teamInfo;
    private Activity activity;
    private DeckDialog dialog;
    private Preferences preferences;
    /**
     * Cleared while selectActiveDeck runs and when setDefaultDeck sends its request; inside this
     * class only selectActiveDeck and setUpdatesEnabled set it back to true.
     */
    private boolean updatesEnabled = true;

    // Accessors used by the listener classes
    public static void selectActiveDeck(DeckDialogListAdapter adapter, int deckId)
    {
        adapter.selectActiveDeck(deckId);
    }

    public static void showRenameDialog(DeckDialogListAdapter adapter, TeamInfoDeck deck)
    {
        adapter.showRenameDialog(deck);
    }

    public static void saveDeck(DeckDialogListAdapter adapter, String text, TeamInfoDeck deck)
    {
        adapter.saveDeck(text, deck);
    }

    public static boolean isUpdatesEnabled(DeckDialogListAdapter adapter)
    {
        return adapter.updatesEnabled;
    }

    /**
     * Returns the value just stored, so a caller can assign and test in one expression.
     */
    public static boolean setUpdatesEnabled(DeckDialogListAdapter adapter, boolean enabled)
    {
        adapter.updatesEnabled = enabled;
        return enabled;
    }

    public static AppDataTeamInfo getTeamInfo(DeckDialogListAdapter adapter)
    {
        return adapter.teamInfo;
    }

    public static void setDefaultDeck(DeckDialogListAdapter adapter, TeamInfoDeck deck)
    {
        adapter.setDefaultDeck(deck);
    }

    public static DeckDialog getDialog(DeckDialogListAdapter adapter)
    {
        return adapter.dialog;
    }

    public static Activity getActivity(DeckDialogListAdapter adapter)
    {
        return adapter.activity;
    }

    public static Preferences getPreferences(DeckDialogListAdapter adapter)
    {
        return adapter.preferences;
    }

    /**
     * Same as selectActiveDeck: the int is compared with the active deck id. showRenameDialogFor,
     * saveDeckNamed and setDefaultDeckFor likewise repeat their counterparts above.
     */
    public static void selectDeckAt(DeckDialogListAdapter adapter, int deckId)
    {
        adapter.selectActiveDeck(deckId);
    }

    public static void showRenameDialogFor(DeckDialogListAdapter adapter, TeamInfoDeck deck)
    {
        adapter.showRenameDialog(deck);
    }

    public static void saveDeckNamed(DeckDialogListAdapter adapter, String text, TeamInfoDeck deck)
    {
        adapter.saveDeck(text, deck);
    }

    public static void setDefaultDeckFor(DeckDialogListAdapter adapter, TeamInfoDeck deck)
    {
        adapter.setDefaultDeck(deck);
    }

    public DeckDialogListAdapter(Activity context, AppDataTeamInfo teamInfos, DeckDialog dialog)
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        activity = context;
        deckList = teamInfos.getDeckList();
        teamInfo = teamInfos;
        this.dialog = dialog;
        // setDefaultDeck reads the stored default deck id from these preferences.
        preferences = new Preferences(activity);
    }

    /**
     * Swaps the data without notifying the list; call notifyDataSetChanged, e.g. through
     * DeckDialog.notifyDataInAdapter, to redraw rows.
     */
    public void setData(AppDataTeamInfo teamInfos)
    {
        deckList = teamInfos.getDeckList();
        teamInfo = teamInfos;
    }

    @Override
    public TeamInfoDeck getItem(int i)
    {
        return deckList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // Row ids are deck ids, not list positions.
        return deckList.get(i).getDeckId();
    }

    @Override
    public View getView(final int pos, View convertView, final ViewGroup parent)
    {
        final DeckItemViewHolder h;

        // New rows are inflated, scaled and given a holder once; recycled rows reuse the holder
        // from their tag, so everything below must be reset on every bind.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.deck_dialog_list_item, parent, false);
            Utils.scaleToFit(activity, convertView);

            h = new DeckItemViewHolder(this);

            h.teamName = (TextView) convertView.findViewById(R.id.team_name_holder);
            h.defaultDeckButton = (Button) convertView.findViewById(R.id.deck_false_star);
            h.activeDeckMark = convertView.findViewById(R.id.deck_star);
            h.editButton = (Button) convertView.findViewById(R.id.deck_item_edit);
            h.offence = (TextView) convertView.findViewById(R.id.deck_item_offence);
            h.defence = (TextView) convertView.findViewById(R.id.deck_item_defence);
            h.offenceBonus = (TextView) convertView.findViewById(R.id.deck_item_offence_bonus);
            h.defenceBonus = (TextView) convertView.findViewById(R.id.deck_item_defence_bonus);
            h.gamePoint = (TextView) convertView.findViewById(R.id.deck_item_gamepoint);
            h.cost = (TextView) convertView.findViewById(R.id.deck_item_cost);
            h.teamType = (TextView) convertView.findViewById(R.id.deck_item_team_type);
            h.formation = (TextView) convertView.findViewById(R.id.deck_item_formation);
            h.offenceTactics = (TextView) convertView.findViewById(R.id.deck_item_offence_tactics);
            h.defenceTactics = (TextView) convertView.findViewById(R.id.deck_item_defence_tactics);

            h.offenceIcon = convertView.findViewById(R.id.deck_item_offence_icon);
            h.offenceBonusIcon = convertView.findViewById(R.id.deck_item_offence_bonus_icon);
            h.offenceBonusIconAnim = convertView.findViewById(R.id.deck_item_offence_bonus_icon_anim);
            h.defenceIcon = convertView.findViewById(R.id.deck_item_defence_icon);
            h.defenceBonusIcon = convertView.findViewById(R.id.deck_item_defence_bonus_icon);
            h.defenceBonusIconAnim = convertView.findViewById(R.id.deck_item_defence_bonus_icon_anim);

            h.parentLayout = (RelativeLayout) convertView.findViewById(R.id.deck_list_item_parent_layout);

            convertView.setTag(h);
        }
        else
        {
            h = (DeckItemViewHolder) convertView.getTag();
        }

        final TeamInfoDeck deck = deckList.get(pos);

        h.teamName.setText(deck.getDeckName());

        // Text colour and header art are looked up by name from the deck id: deck 3 uses colour
        // deck3_color_text and drawable header_team_name_3. getIdentifier returns 0 for a missing
        // name, which getColor rejects with Resources.NotFoundException.
        int id = activity.getResources().getIdentifier("deck" + deck.getDeckId() + "_color_text", "color", activity.getPackageName());        
        h.teamName.setTextColor(activity.getResources().getColor(id));

        id = activity.getResources().getIdentifier("header_team_name_" + deck.getDeckId(), "drawable", activity.getPackageName());

        h.teamName.setBackgroundResource(id);

        if (deck.isDefaultDeck())
        {
            h.defaultDeckButton.setBackgroundResource(R.drawable.star_on);
        }
        else
        {
            h.defaultDeckButton.setBackgroundResource(R.drawable.star_off);
        }    

        // Marks the deck currently on the field; INVISIBLE rather than GONE keeps its space so the
        // row doesn't shift.
        if (deck.getDeckId() == TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckId())
        {
            h.activeDeckMark.setVisibility(View.VISIBLE);
        }
        else
        {
            h.activeDeckMark.setVisibility(View.INVISIBLE);
        }    

        // Attack, defence, game points and team type all use this deck's players placed in its
        // formation.
        List<FieldPlayer> fieldPlayerList = TeamInformation.getInstance(activity).getFieldDeck().getDeckFieldPlayerList(deck.getDeckId(), deck.getFormationId());

        h.offence.setText(String.valueOf(TeamInformation.getInstance(activity).calculateOffence(fieldPlayerList)));
        h.defence.setText(String.valueOf(TeamInformation.getInstance(activity).calculateDefence(fieldPlayerList)));

        // The cost list joins field players generated from the app data with the coach list; no
        // deck id goes into it.
        List<Object> playerList = new ArrayList<>();
        playerList.addAll(FieldPlayer.generateFieldPlayerList(activity, TeamInformation.getInstance(activity).getTeamInfo().getAppData()));
        playerList.addAll(TeamInformation.getInstance(activity).getCoachList());

        String costPt = String.valueOf(TeamInformation.getInstance(activity).getCost(playerList));
        String maxCostPt = String.valueOf(teamInfo.getMaxCostPoint());

        // Only the current value is drawn brown: cost 45 of max 60 shows "45/60" with "45" brown.
        Spannable wordtoSpan = new SpannableString(costPt + "/" + maxCostPt);        
        wordtoSpan.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.brown)), 0, costPt.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        h.cost.setText(wordtoSpan);

        String gamePointPt = String.valueOf(TeamInformation.getInstance(activity).getGamePoint(fieldPlayerList));
        String maxGamePointPt = String.valueOf(teamInfo.getMaxGamePoint());

        // Same pattern with a "pt" suffix, e.g. "120/150pt" with "120" brown.
        wordtoSpan = new SpannableString(gamePointPt + "/" + maxGamePointPt + "pt");        
        wordtoSpan.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.brown)), 0, gamePointPt.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        h.gamePoint.setText(wordtoSpan);

        String teamTypeTxt;

        // A bonus on either side switches to the bonus-aware team type text.
        if (deck.getOffenceBonus() > 0 || deck.getDefenceBonus() > 0)
        {
            teamTypeTxt = TeamInformation.getInstance(activity).getTeamTypeWithBonus(fieldPlayerList, activity, deck);
        }
        else
        {        
            teamTypeTxt = TeamInformation.getInstance(activity).getTeamType(fieldPlayerList, activity);
        }    

        h.teamType.setText(teamTypeTxt);

        // The deck's formation id must be in teamInfo's formation list; findFormation returns null
        // when it isn't.
        Formation formation = findFormation(deck.getFormationId());

        h.formation.setText(formation.getFormationName() + " Lv." + formation.getFormationLevel());

        Tactics offenceTactics = TeamInformation.getInstance(activity).getOffenceTacticsOrNull(deck.getDeckId());
        Tactics defenceTactics = TeamInformation.getInstance(activity).getDefenceTacticsOrNull(deck.getDeckId());

        // Missing tactics show as empty text, which also clears text left on a recycled row.
        String offenceTacticsText = "";
        String defenceTacticsText = "";

        if (offenceTactics != null)
        {
            offenceTacticsText = offenceTactics.getTacticsName();
        }    

        if (defenceTactics != null)
        {
            defenceTacticsText = defenceTactics.getTacticsName();
        }

        h.offenceTactics.setText(offenceTacticsText);
        h.defenceTactics.setText(defenceTacticsText);

        // Listeners are replaced on every bind so a recycled row acts on the deck and position it
        // shows now, not the ones it showed before.
        h.teamName.setOnClickListener(new DeckRenameClickListener(this, deck));

        // The edit button stays visible but never takes taps.
        h.editButton.setClickable(false);
        h.editButton.setEnabled(false);

        h.defaultDeckButton.setOnClickListener(new DefaultDeckClickListener(this, deck));

        h.parentLayout.setOnClickListener(new DeckPositionClickListener(this, pos));

        // With an offence bonus the base figure is hidden and the bonus figure shows the sum:
        // offence 50 with bonus 5 shows an up arrow then 55, and the plain icon gives way to the
        // two animated ones.
        if (deck.getOffenceBonus() > 0)
        {
            h.offence.setVisibility(View.INVISIBLE);
            h.offenceBonus.setText("\u2191" + (TeamInformation.getInstance(activity).calculateOffence(fieldPlayerList) + deck.getOffenceBonus()));
            h.offenceBonus.setVisibility(View.VISIBLE);

            // A recycled row may still run loops from its last bind, so they are stopped first;
            // the new sets go into the view tags so the next bind can stop them.
            Utils.stopAnimatorSetFromTag(h.offenceBonusIcon);
            Utils.stopAnimatorSetFromTag(h.offenceBonusIconAnim);

            // The two icons loop with opposite alpha, 0 to 1 and 1 to 0, over 1000 ms, so they
            // cross-fade.
            AnimatorSet aSet1 = AnimUtils.fadeInOutLoopAnim(h.offenceBonusIcon, 0f, 1f, 1000);
            AnimatorSet aSet2 = AnimUtils.fadeInOutLoopAnim(h.offenceBonusIconAnim, 1f, 0f, 1000);

            h.offenceBonusIcon.setTag(aSet1);
            h.offenceBonusIconAnim.setTag(aSet2);

            h.offenceBonusIconAnim.setVisibility(View.VISIBLE);
            h.offenceBonusIcon.setVisibility(View.VISIBLE);
            h.offenceIcon.setVisibility(View.INVISIBLE);
        }
        else
        {
            h.offence.setVisibility(View.VISIBLE);
            h.offenceBonus.setVisibility(View.GONE);

            // Loops are stopped here too, since a recycled row may carry running ones from a deck
            // that had a bonus.
            Utils.stopAnimatorSetFromTag(h.offenceBonusIcon);
            Utils.stopAnimatorSetFromTag(h.offenceBonusIconAnim);

            h.offenceBonusIconAnim.setVisibility(View.GONE);
            h.offenceBonusIcon.setVisibility(View.GONE);
            h.offenceIcon.setVisibility(View.VISIBLE);
        }    

        // Defence follows the same steps as offence above, with its own views and bonus.
        if (deck.getDefenceBonus() > 0)
        {
            h.defence.setVisibility(View.INVISIBLE);
            h.defenceBonus.setText("\u2191" + (TeamInformation.getInstance(activity).calculateDefence(fieldPlayerList) + deck.getDefenceBonus()));
            h.defenceBonus.setVisibility(View.VISIBLE);

            Utils.stopAnimatorSetFromTag(h.defenceBonusIcon);
            Utils.stopAnimatorSetFromTag(h.defenceBonusIconAnim);

            AnimatorSet aSet1 = AnimUtils.fadeInOutLoopAnim(h.defenceBonusIcon, 0f, 1f, 1000);
            AnimatorSet aSet2 = AnimUtils.fadeInOutLoopAnim(h.defenceBonusIconAnim, 1f, 0f, 1000);

            h.defenceBonusIcon.setTag(aSet1);
            h.defenceBonusIconAnim.setTag(aSet2);

            h.defenceBonusIconAnim.setVisibility(View.VISIBLE);
            h.defenceBonusIcon.setVisibility(View.VISIBLE);
            h.defenceIcon.setVisibility(View.INVISIBLE);
        }
        else
        {
            h.defence.setVisibility(View.VISIBLE);
            h.defenceBonus.setVisibility(View.GONE);

            Utils.stopAnimatorSetFromTag(h.defenceBonusIcon);
            Utils.stopAnimatorSetFromTag(h.defenceBonusIconAnim);

            h.defenceBonusIconAnim.setVisibility(View.GONE);
            h.defenceBonusIcon.setVisibility(View.GONE);
            h.defenceIcon.setVisibility(View.VISIBLE);
        }    

        return convertView;
    }

    @Override
    public int getCount()
    {
        // A null deck list counts as empty.
        return (deckList == null) ? 0 : deckList.size();
    }

    /**
     * Linear search returning the first formation with the given id, or null when none matches.
     */
    private Formation findFormation(int id)
    {
        Formation formation = null;

        for (Formation f : teamInfo.getFormationList())
        {
            if (f.getFormationId() == id)
            {
                formation = f;
                break;
            }
        }    

        return formation;
    }

    /**
     * Opens a text input capped at 8 characters with emoji checking, then fills in the current
     * name; DeckRenameEditListener gets this adapter and the deck, and RenameBackPressedListener
     * the input dialog.
     */
    private void showRenameDialog(final TeamInfoDeck deck)
    {
        TextInputDialog dlg = new TextInputDialog(
            activity, 
            activity.getString(R.string.title_new_team_name), 
            activity.getString(R.string.label_team_name_hint)
        );

        dlg.setOnEditBoxListener(new DeckRenameEditListener(this, deck));

        dlg.setOnBackPressedListener(new RenameBackPressedListener(this, dlg));
        dlg.setCheckForEmoji(true);
        dlg.setMaxLength(8);
        dlg.show();

        dlg.setEditTextValue(deck.getDeckName());
    }

    /**
     * The request carries a new TeamInfoDeck built from deck and given the new name, so deck
     * itself is not renamed here. DeckRenameApiListener gets both deck and text,
     * DeckDismissListener the deck, for the reply and for an error dialog closing.
     */
    private void saveDeck(final String text, final TeamInfoDeck deck)
    {
        SaveDeckClient apiClient = new SaveDeckClient(activity, new DeckRenameApiListener(this, deck, text));
        apiClient.setOnErrorDialogDismissListener(new DeckDismissListener(this, deck));

        TeamInfoDeck teamInfoDeck = new TeamInfoDeck(deck);
        teamInfoDeck.setDeckName(text);
        apiClient.runClient(teamInfoDeck);
    }

    private void selectActiveDeck(int deckId)
    {
        // Choosing the deck already on the field does nothing. Otherwise updates are held off
        // while the dialog's listener switches decks and the list redraws its active marks, then
        // turned back on.
        if (deckId != TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckId())
        {
            updatesEnabled = false;
            SoundManager.playSound(21, 1f);
            dialog.mOnActiveDeckSelectedListener.onActiveDeckSelected(deckId);
            notifyDataSetChanged();
            updatesEnabled = true;
        }
    }

    private void setDefaultDeck(TeamInfoDeck deck)
    {
        // Compares with the default id in preferences, not with deck.isDefaultDeck().
        // updatesEnabled stays false after the request is sent; this method never sets it back.
        if (deck.getDeckId() != preferences.getDefaultDeckId())
        {
            updatesEnabled = false;
            SoundManager.playSound(21, 1f);
            SetDefaultDeckClient apiClient = new SetDefaultDeckClient(activity, new DefaultDeckApiListener(this, deck));
            apiClient.runClient(deck.getDeckId());
        }
    }
}
