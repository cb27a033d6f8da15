/*
 * Builds a deck-choice dialog whose list of the preparation's decks is backed by a DeckAdapter, so
 * the adapter rather than the dialog holds the selected deck id. The tactics and team-type values
 * passed to the constructor go straight to that adapter, and the selected-id accessors and the
 * listener setter only forward to it.
 */
package com.zallador.besteleven.game.preparation;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.application.BaseDialog;

import unnamed.SelectDeckDismissClickListener;

/**
 * Dialog for choosing a deck.
 */
public class SelectDeckDialog extends BaseDialog {

    private GamePreparation preparation;
    private Activity activity;

    private DeckAdapter deckAdapter;
    private ListView deckListView;

    private Button confirmButton;

    public SelectDeckDialog(Activity activity, GamePreparation preparation, int selectedTactics,
            int targetTactics, int selectedTeamType) {
        super(activity, 2131361797);
        this.activity = activity;
        setContentView(2130903206, R.id.main_layout);
        this.preparation = preparation;

        this.deckListView = (ListView)findViewById(R.id.deckListView);
        this.deckAdapter = new DeckAdapter(this.activity,
                this.preparation.getAppData().getDeckList(), this.preparation, selectedTactics,
                targetTactics, selectedTeamType);
        this.deckListView.setAdapter(deckAdapter);
        // The adapter also acts as the item-click listener, so a tapped row reaches it directly
        // and it can record the selection.
        this.deckListView.setOnItemClickListener(deckAdapter);

        //set click
        this.confirmButton = (Button)findViewById(R.id.confirmButton);
        // The confirm button gets a listener built around this dialog instance.
        this.confirmButton.setOnClickListener(new SelectDeckDismissClickListener(this));
    }

    /**
     * The adapter is created in the constructor, so a listener such as a fragment implementing
     * OnSelectedDeckListener can be attached any time after construction.
     */
    public void setOnSelectedDeckListener(DeckAdapter.OnSelectedDeckListener listener) {
        this.deckAdapter.setOnSelectedDeckListener(listener);
    }

    protected int getSelectedDeckId() {
        return this.deckAdapter.getSelectedDeckId();
    }

    protected void setSelectedDeckId(int id) {
        this.deckAdapter.setSelectedDeckId(id);
    }
}
