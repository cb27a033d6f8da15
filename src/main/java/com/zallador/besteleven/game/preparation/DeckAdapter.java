/*
 * List adapter that shows one row per tactics deck: name, formation name, team type label, points,
 * offence and defence, and a marker that reflects the selected and default decks. The constructor
 * reads the selected deck id and the default deck from the app data and caches the three team type
 * labels. Each row's click goes to a DeckSelectClickListener built with this adapter, which
 * reaches the adapter's state through the static accessors at the end of the class.
 * setSelectedDeckId stores a new selection and redraws the rows; listeners added through
 * setOnSelectedDeckListener are collected in a list.
 */
package com.zallador.besteleven.game.preparation;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.api.model.TacticsDeck;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeckSelectClickListener;
import unnamed.DeckViewHolder;

public class DeckAdapter extends ArrayAdapter<TacticsDeck> implements AdapterView.OnItemClickListener {

    /**
     * Data variables.
     */
    private int selectedDeckId = 0;
    /**
     * Stays 0 when no deck is marked default; if several are, the last one in the list wins.
     */
    private int defaultDeckId;

    /**
     * The three slot values are not used by the adapter itself and are only handed out through the
     * accessors.
     */
    private int slotA;
    private int slotB;
    private int slotC;

    private String typeLabel1;
    private String typeLabel2;
    private String typeLabel3;

    private GamePreparation gamePreparation;
    private List<TacticsDeck> decks;
    private List<OnSelectedDeckListener> deckSelectedListeners = new ArrayList<>();
    private Activity activity;

    public DeckAdapter(Activity activity, List<TacticsDeck> decks, GamePreparation gamePreparation, int slotA, int slotB, int slotC) {
        super(activity, R.id.tvPrepareName, decks);
        this.activity = activity;
        this.decks = decks;
        this.gamePreparation = gamePreparation;
        selectedDeckId = gamePreparation.getAppData().getSelectedDeckId();
        // The default deck is looked up in the app data's deck list, not in the decks shown by
        // this adapter.
        for (TacticsDeck deck : gamePreparation.getAppData().getDeckList()) {
            if (deck.isDefaultDeck()) {
                defaultDeckId = deck.getDeckId();
            }
        }
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;

        loadTypeLabels(activity);
    }

    @Override
    public int getCount() {
        // A null deck list yields an empty list view instead of a NullPointerException.
        if (decks == null) return 0;
        return decks.size();
    }

    @Override
    public TacticsDeck getItem(int position) {
        return super.getItem(position);
    }

    private void loadTypeLabels(Activity activity) {
        typeLabel1 = activity.getString(R.string.team_type_1);
        typeLabel2 = activity.getString(R.string.team_type_2);
        typeLabel3 = activity.getString(R.string.team_type_3);
    }

    /**
     * Type ids other than 1, 2 and 3 show an empty label.
     */
    private String getTypeLabel(int type) {
        String result = "";
        switch (type) {
            case 1:
                result = typeLabel1;
                break;
            case 2:
                result = typeLabel2;
                break;
            case 3:
                result = typeLabel3;
                break;
        }
        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeckViewHolder holder;
        // Inflation, scaling and view lookups happen once per new row; recycled rows reuse the
        // holder stored in the view's tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_deck, parent, false);
            Utils.scaleToFit(activity, convertView);
            holder = new DeckViewHolder(this);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rlItem);
            holder.markerView = (ImageView) convertView.findViewById(R.id.ivItemMarker);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvPrepareName);
            holder.formationView = (TextView) convertView.findViewById(R.id.tvPrepareFormation);
            holder.teamTypeView = (TextView) convertView.findViewById(R.id.tvTeamType);
            holder.capacityView = (TextView) convertView.findViewById(R.id.tvCapacity);
            holder.offenceView = (TextView) convertView.findViewById(R.id.tvOffence);
            holder.defenceView = (TextView) convertView.findViewById(R.id.tvDefence);
            convertView.setTag(holder);
        } else {
            holder = (DeckViewHolder)convertView.getTag();
        }


        TacticsDeck preparation = decks.get(position);

        // A null entry leaves a recycled row showing the previous deck's content.
        if (preparation != null) {

            // The marker has four states: selected and default shows it enabled but not selected;
            // selected only shows it selected; default only shows it disabled; neither hides it.
            if (preparation.getDeckId() == selectedDeckId && preparation.getDeckId() == defaultDeckId) {
                holder.markerView.setSelected(false);
                holder.markerView.setEnabled(true);
                holder.markerView.setVisibility(View.VISIBLE);
            } else if (preparation.getDeckId() == selectedDeckId && preparation.getDeckId() != defaultDeckId) {
                holder.markerView.setSelected(true);
                holder.markerView.setEnabled(true);
                holder.markerView.setVisibility(View.VISIBLE);
            } else if (preparation.getDeckId() != selectedDeckId && preparation.getDeckId() == defaultDeckId) {
                holder.markerView.setSelected(false);
                holder.markerView.setEnabled(false);
                holder.markerView.setVisibility(View.VISIBLE);
            } else {
                holder.markerView.setVisibility(View.GONE);
            }

            holder.nameView.setText(preparation.getDeckName());

            holder.teamTypeView.setText(getTypeLabel(preparation.getTeamTypeId()));

            holder.capacityView.setText(String.valueOf(preparation.getGamePoint()));

            holder.offenceView.setText(String.valueOf(preparation.getOffence()));

            holder.defenceView.setText(String.valueOf(preparation.getDefence()));

            // Both colours are always set, because a recycled row could otherwise keep red from an
            // earlier deck.
            if (preparation.isOffenceBonus()) holder.offenceView.setTextColor(Color.RED);
            else holder.offenceView.setTextColor(Color.WHITE);

            if (preparation.isDefenceBonus()) holder.defenceView.setTextColor(Color.RED);
            else holder.defenceView.setTextColor(Color.WHITE);

            // A bonus prefixes an up arrow (U+2191) to the number, so offence 85 with a bonus
            // shows as ↑85.
            if (preparation.isOffenceBonus()) holder.offenceView.setText("\u2191" + String.valueOf(preparation.getOffence()));
            if (preparation.isDefenceBonus()) holder.defenceView.setText("\u2191" + String.valueOf(preparation.getDefence()));

            // The formation name is matched by id and the last match wins; with no match the
            // recycled row keeps its old formation text.
            for (Formation formation : gamePreparation.getAppData().getFormationList()) {
                if (preparation.getFormationId() == formation.getFormationId()) {
                    holder.formationView.setText(formation.getFormationName());
                }
            }

            Resources resources = activity.getResources();
            // Colour and background are found by name from the deck id, e.g. deck 3 uses
            // deck3_color_text and preparegame_teamname_3; a missing colour gives id 0, and
            // getColor then throws Resources.NotFoundException.
            final int textColor = resources.getIdentifier("deck" + preparation.getDeckId() + "_color_text", "color", activity.getPackageName());
            holder.nameView.setTextColor(resources.getColor(textColor));

            final int drawableId = resources.getIdentifier("preparegame_teamname_" + preparation.getDeckId(), "drawable", activity.getPackageName());
            holder.nameView.setBackgroundResource(drawableId);


            // The row position is stored in the tag so a click can be tied to its deck.
            holder.itemLayout.setTag(position);
            // A new click listener is created every time a row is bound.
            holder.itemLayout.setOnClickListener(new DeckSelectClickListener(this));

        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Adds rather than replaces, so each call keeps earlier listeners and the same listener can be
     * added twice.
     */
    public void setOnSelectedDeckListener(OnSelectedDeckListener listener) {
        deckSelectedListeners.add(listener);
    }

    protected int getSelectedDeckId() {
        return selectedDeckId;
    }

    /**
     * notifyDataSetChanged redraws the rows so the markers follow the new selection.
     */
    protected void setSelectedDeckId(int selectedDeckId) {
        this.selectedDeckId = selectedDeckId;
        notifyDataSetChanged();
    }

    /**
     * Listener to be notified when the user selects a deck.
     */
    public interface OnSelectedDeckListener {
        void onDeckSelected(int deckId);
    }

    // Static accessors used by the listeners and runnables of this class.
    public static List<TacticsDeck> getDecks(DeckAdapter a) { return a.decks; }
    /**
     * Unlike setSelectedDeckId, this does not redraw the rows.
     */
    public static void assignSelectedDeckId(DeckAdapter a, int deckId) { a.selectedDeckId = deckId; }
    public static int getCurrentDeckId(DeckAdapter a) { return a.selectedDeckId; }
    public static int getSlotA(DeckAdapter a) { return a.slotA; }
    public static int getSlotB(DeckAdapter a) { return a.slotB; }
    public static int getSlotC(DeckAdapter a) { return a.slotC; }
    public static Activity getActivity(DeckAdapter a) { return a.activity; }
    /**
     * Returns the live list, so callers that change it change the adapter's listeners.
     */
    public static List<OnSelectedDeckListener> getDeckSelectedListeners(DeckAdapter a) { return a.deckSelectedListeners; }
}
