/*
 * Plain holder of the widgets of one row in the deck dialog list, so they are found once per row
 * view instead of on every reuse. Its fields are public and the constructor only keeps the
 * adapter.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.team.management.DeckDialogListAdapter;

/**
 * Holds the views of one deck dialog row, kept in the row's tag.
 */
public class DeckItemViewHolder {
    /**
     * The constructor sets none of these view fields, so each stays null until assigned.
     */
    public TextView teamName;
    public Button defaultDeckButton;
    public View activeDeckMark;
    public Button editButton;
    public TextView offence;
    public TextView defence;
    public TextView offenceBonus;
    public TextView defenceBonus;
    public TextView gamePoint;
    public TextView cost;
    public TextView teamType;
    public TextView formation;
    public TextView offenceTactics;
    public TextView defenceTactics;
    public View offenceIcon;
    public View offenceBonusIcon;
    public View offenceBonusIconAnim;
    public View defenceIcon;
    public View defenceBonusIcon;
    public View defenceBonusIconAnim;
    /**
     * Root layout of the row, held apart from the single widgets above.
     */
    public RelativeLayout parentLayout;

    final DeckDialogListAdapter adapter;

    public DeckItemViewHolder(DeckDialogListAdapter adapter) {
        this.adapter = adapter;
    }
}
