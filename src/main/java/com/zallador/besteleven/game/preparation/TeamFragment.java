/*
 * Draws the player's own line-up for one deck on a field. The deck is chosen by id from the
 * GamePreparation's deck list, falling back to the default deck, and its formation is looked up by
 * the deck's formation id. loadDeck runs once in onActivityCreated with the preparation's selected
 * deck id, and again each time onDeckSelected reports a new id, so the title and player views are
 * rebuilt for each deck. fillFormationLayout relies on loadDeck having set formation and userCards
 * first.
 */
package com.zallador.besteleven.game.preparation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.FormationDetail;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.api.model.TacticsDeck;
import com.zallador.besteleven.api.model.TacticsUserCard;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.TeamManagementOpenClickListener;

/**
 * Shows the player's own team line-up for the selected deck.
 */
public class TeamFragment extends Fragment implements DeckAdapter.OnSelectedDeckListener {

    public static final int REQUEST_CHANGE_MUSIC = 1002;
    private GamePreparation preparation;
    private Formation formation;
    /**
     * Cards of the selected deck; each card links to a formation slot through its formation detail
     * id.
     */
    private List<TacticsUserCard> userCards;
    private TacticsDeck selectedDeck;

    private FrameLayout playerLayout;
    private RelativeLayout backgroundLayout;
    private TextView formationNameText;
    private Button confirmButton;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup content = (ViewGroup)inflater.inflate(2130903245, container, false);
        //layout setup for all screen size
        scaleLayout(content.findViewById(R.id.main_layout));
        //set the mapping
        this.playerLayout = (FrameLayout)content.findViewById(R.id.playerLayout);
        this.backgroundLayout = (RelativeLayout)content.findViewById(R.id.teamBackgroundLayout);
        this.formationNameText = (TextView)content.findViewById(R.id.titleText);
        this.confirmButton = (Button)content.findViewById(R.id.teamActionButton);
        
        return content;
    }
    
    /**
     * layout setup for all screen size
     * @param view
     */
    private void scaleLayout(View view) {
        Utils.getLayoutHelper().scaleToFit(view, getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        Bundle args = getArguments();
        // Without arguments nothing is loaded or wired, including the confirm button.
        if (args != null) {
            this.preparation = (GamePreparation)args.getSerializable(
                    "GamePreparation");
            
            //process
            loadDeck(preparation.getAppData().getSelectedDeckId());
            this.confirmButton.setOnClickListener(new TeamManagementOpenClickListener(this));
            // Away games use a different field background.
            if (preparation.getAppData().isHome() == false) {
                this.backgroundLayout.setBackgroundResource(2130837630);
            }
         }
    }
    
    /**
     * Places a player view on every slot of the current formation that has a card.
     * @param players
     * @param layout
     */
    private void fillFormationLayout(List<FormationDetail> players, FrameLayout layout) {
        // Clearing first lets a deck change replace the previous line-up instead of adding to it.
        layout.removeAllViews();
        PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
        // Walks the slots of the current formation field; each slot shows the card whose formation
        // detail id matches the slot's id.
        for (FormationDetail detail : formation.getFormationDetailList()) {
            TacticsUserCard enableCard = null;
            
            //find the last card placed at this formation slot
            for (TacticsUserCard card : userCards) {
                // When several cards share a slot id, the last one wins; for example, cards with
                // slot ids 5, 7 and 7 put the third card on slot 7.
                if(detail.getFormationDetailId() == card.getFormationDetailId()) {
                    enableCard = card;                    
                }
            }
            
            //fill the slot only if a card is placed there
            if (enableCard != null) {
                // Slots with no matching card get no view, so an incomplete deck leaves gaps on
                // the field.
                PlayerLayout view = factory.build(detail.getPositionId(), enableCard.getPlayerNameShorten(),
                        enableCard.getCardImage(), FieldPlayer.getPositionBias(detail.getPositionId(),
                                enableCard.getBetterPosition(), enableCard.getBestPosition()), false);
                if (enableCard.isCaptain()) {
                    view.setCaptain();
                }
                // The tag holds the slot detail, not the card.
                view.setDataTag(detail);
                if (enableCard.isRental()) {
                    view.setRental(enableCard.getRentalRestNum());
                }
                // The position comes from the slot's x and y, with fixed offsets passed to the
                // factory.
                layout.addView(view,
                        factory.getLayoutParams(detail.getX(), detail.getY(), -60, -70));
            }
        }
    }
    
    /**
     * Select the deck with the given id, or the default deck if there is none,
     * and display its players.
     * @param deckId
     */
    private void loadDeck(int deckId) {
        // The fields are reset first, so a lookup that finds nothing leaves no data from the
        // previous deck in them, although views already drawn stay on screen.
        userCards = new ArrayList<TacticsUserCard>();
        formation = null;
        selectedDeck = null;
        
        //select the selected deck  
        for (TacticsDeck deck : preparation.getAppData().getDeckList()) {
            // Exact id match; when ids are duplicated, the last matching deck is kept.
            if (deck.getDeckId() == deckId) {
                selectedDeck = deck;
            }
        }
        
        //if no deck matched, fall back to the default deck
        if (selectedDeck == null) {
            for (TacticsDeck deck : preparation.getAppData().getDeckList()) {
                // The last deck flagged as default is kept; if none is flagged, nothing is drawn.
                if (deck.isDefaultDeck() == true) {
                    selectedDeck = deck;
                }
            }
        }
        
        //a deck was found
        if (selectedDeck != null) {
            //load the deck
            int selectedFormationId = selectedDeck.getFormationId();
            userCards = selectedDeck.getUserCardList();

            //find the formation used by the deck
            for (Formation formation: preparation.getAppData().getFormationList()) {
                // If no formation matches, the title and field are not updated.
                if (selectedFormationId == formation.getFormationId()) {
                    this.formation = formation;
                }
            }
            
            if (this.formation != null) {
                this.formationNameText.setText(formation.getFormationName() + " Lv."
                        + String.valueOf(formation.getFormationLevel()));
                fillFormationLayout(formation.getFormationDetailList(), playerLayout);
            }
        }
    }

    @Override
    public void onDeckSelected(int deckId) {
        // Called back through DeckAdapter.OnSelectedDeckListener when a deck is picked; an id that
        // matches no deck falls back to the default deck in loadDeck.
        LogCS.d("SelectedDeckId", String.valueOf(deckId));
        this.loadDeck(deckId);
    }
}
