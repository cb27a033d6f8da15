package com.zallador.besteleven.game.preparation;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.FormationDetail;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.api.model.TacticsDeck;
import com.zallador.besteleven.api.model.TacticsUserCard;
import com.zallador.besteleven.api.model.TargetFormationDetail;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.GamePreparationFragmentState;

/**
 * Shows the matchup and both teams' line-ups before a game.
 */
public class GamePreparationFragment extends Fragment implements DeckAdapter.OnSelectedDeckListener {

    /**
     * Displays the target information.
     */
    private TextView titleText;
    /**
     * Displays the navigator image for the matchup.
     */
    private ImageView rarityImage;

    private LinearLayout homeTeamLayout;
    private LinearLayout targetTeamLayout;
    
    /**
     * Display the team type of each side and the matchup icon.
     */
    private RelativeLayout homeStatusLayout;
    private RelativeLayout targetStatusLayout;
    private ImageView homeIcon;
    private ImageView targetIcon;
    
    private GamePreparation preparation;
    private Formation formation;

    private List<TacticsUserCard> deckCards;
    
    private TacticsDeck selectedDeck;
    private String superiorLabel;
    private String normalLabel;
    private String inferiorLabel;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework attaches the view
        // returned here.
        ViewGroup content = (ViewGroup)inflater.inflate(2130903243, container, false);
        
        //layout setup for all screen size
        scaleLayout(content.findViewById(R.id.main_layout));
        
        //set the mapping
        this.titleText = (TextView)content.findViewById(R.id.targetInformationText);
        this.rarityImage = (ImageView)content.findViewById(R.id.navigatorImage);
        this.homeTeamLayout = (LinearLayout)content.findViewById(R.id.homeTeamLayout);
        this.targetTeamLayout = (LinearLayout)content.findViewById(R.id.targetTeamLayout);
        this.homeStatusLayout = (RelativeLayout)content.findViewById(R.id.homeStatusLayout);
        this.targetStatusLayout = (RelativeLayout)content.findViewById(R.id.targetStatusLayout);
        this.homeIcon = (ImageView)content.findViewById(R.id.homeIcon);
        this.targetIcon = (ImageView)content.findViewById(R.id.targetIcon);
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
        // Without arguments nothing is loaded, and the views keep what the layout defines.
        if (args != null) {
            this.preparation = (GamePreparation)args.getSerializable("GamePreparation");
            
            //actions
            loadLabels(getActivity());
            this.titleText.setText(preparation.getAppData().getTargetInformation());
            setRarityDrawable(preparation.getAppData().getNavigatorExpression());
            // This needs preparation to be set above. The same method runs again from
            // onDeckSelected when another deck is picked.
            selectDeck(preparation.getAppData().getSelectedDeckId());
            
            //swap the side icons when playing away
            if (preparation.getAppData().isHome() == false) {
                // Home games keep the layout's own side icons; away games replace both.
                this.homeIcon.setImageResource(2130837681);
                this.targetIcon.setImageResource(2130837684);
            }
        }
    }
    
    /**
     * Shows a random navigator image for the given expression:
     * 1 - superior, 2 - normal, 3 - inferior, anything else - normal.
     * @param expression
     */
    private void setRarityDrawable(int expression) {
        Resources res = getActivity().getResources();
        // nextInt(3) gives 0 to 2, so the suffix is 1 to 3. For example, expression 3 with a draw
        // of 0 looks up "inferior_1". The image is drawn again each time the fragment is set up.
        int imageRandom = new Random().nextInt(3) + 1;
        String id = null;
        switch (expression) {
        case 1:
            id = "superior_" + String.valueOf(imageRandom);
            break;
        case 2:
            id = "normal_" + String.valueOf(imageRandom);
            break;
        case 3:
            id = "inferior_" + String.valueOf(imageRandom);
            break;
        default:
            id = "normal_" + String.valueOf(imageRandom);
            break;
        }
        
        // The drawable is found by name at runtime, so renaming a superior_, normal_ or inferior_
        // drawable is not caught at build time. getIdentifier returns 0 when no resource has that
        // name.
        int drawableId = res.getIdentifier(id, "drawable", getActivity().getPackageName());
        this.rarityImage.setImageResource(drawableId);
    }
    
    /**
     * Select the deck with the given id, or the default deck if there is none,
     * and display both teams' players.
     * @param selectedDeckId
     */
    private void selectDeck(int selectedDeckId) {
        // Reset before the lookup, so cards and formation from a previously selected deck do not
        // survive a failed lookup.
        this.deckCards = new ArrayList<TacticsUserCard>();
        this.formation = null;
        this.selectedDeck = null;
        
        //select the selected deck        
        for (TacticsDeck deck : preparation.getAppData().getDeckList()) {
            if (deck.getDeckId() == selectedDeckId) {
                LogCS.i("SelectedDeck","found deck in my decklist");
                selectedDeck = deck;
            }
        }
        
        //if no deck matched, fall back to the default deck
        if (selectedDeck == null) {
            //find default
            for (TacticsDeck deck : preparation.getAppData().getDeckList()) {
                // Same rule here: with several default decks, the last one wins.
                if (deck.isDefaultDeck() == true) {
                    selectedDeck = deck;
                    LogCS.i("SelectedDeck","default deck");
                }
            }
        }
        
        //couldn't find id
        if (selectedDeck == null) {
            // With no deck at all, both line-ups and the team type indicators keep whatever they
            // showed before.
            LogCS.i("SelectedDeck","have not found deck :(");
        } else {
            //load the deck
            int selectedFormationId = selectedDeck.getFormationId();
            this.deckCards = selectedDeck.getUserCardList();

            // The last formation with a matching id is used; formation stays null if none matches.
            for (Formation formation: preparation.getAppData().getFormationList()) {
                if (selectedFormationId == formation.getFormationId()) {
                    this.formation = formation;
                }
            }
            
            // The opponent's team type comes from the target formation and does not depend on the
            // chosen deck.
            setTeamTypeIndicators(selectedDeck.getTeamTypeId(), preparation.getAppData().getTargetFormation().getTeamTypeId());
            
            if (this.formation != null) {
                fillDeckPlayers();
            }
            fillTargetPlayers();
        }
    }
    
    /**
     * Fill the players of the target team.
     * Display the cap for the captain.
     */
    private void fillTargetPlayers() {
        // Slot numbers 1 to 11 map to the view ids player_position1 to player_position11, which
        // are looked up by name.
        int number = 1;
        // One state object is reused for every slot. setPlayerSlot only reads it, and each field
        // is overwritten on the next pass.
        GamePreparationFragmentState state = new GamePreparationFragmentState(this, null);
        for (TargetFormationDetail detail : preparation.getAppData().getTargetFormationDetailList()) {
            // Entries after the eleventh are ignored. With fewer than eleven entries, the
            // remaining slots keep their previous content.
            if (number > 11) {
                //only 11 player slots are shown
                break;
            }

            state.position = detail.getPositionId();
            state.selected = detail.isCaptain();
            state.title = detail.getPlayerNameShorten();
            state.subtitle = detail.getRank();
            
            // The same slot ids exist in both team layouts, so the search is scoped to
            // targetTeamLayout to reach the right side.
            int resourceId = getResources().getIdentifier("player_position" + String.valueOf(number), "id", getActivity().getPackageName());
            RelativeLayout target = (RelativeLayout)targetTeamLayout.findViewById(resourceId);
            setPlayerSlot(target, state);
            number++;
        }
    }
    
    /**
     * Fill my team players from the selected deck.
     */
    private void fillDeckPlayers() {
        int number = 1;
        GamePreparationFragmentState state = new GamePreparationFragmentState(this, null);
        // Slots follow the order of the formation detail list; only the first eleven are shown.
        for (FormationDetail detail : formation.getFormationDetailList()) {
            if (number > 11) {
                break;
            }
            
            TacticsUserCard enableCard = null; //card placed at this formation slot
            
            //find the last card placed at this formation slot
            for (TacticsUserCard card : deckCards) {
                // No break: when several cards carry the same formation detail id, the last one is
                // shown.
                if(detail.getFormationDetailId() == card.getFormationDetailId()) {
                    enableCard = card;                    
                }
            }
            
            //fill the slot only if a card is placed there
            if (enableCard != null) {
                state.position = detail.getPositionId();
                state.selected = enableCard.isCaptain();
                state.title = enableCard.getPlayerNameShorten();
                state.subtitle = enableCard.getRank();

                int resourceId = getResources().getIdentifier("player_position" + String.valueOf(number), "id", getActivity().getPackageName());
                RelativeLayout target = (RelativeLayout)homeTeamLayout.findViewById(resourceId);
                setPlayerSlot(target, state);
            }
            // The slot number advances even for a formation slot without a card. Slot N therefore
            // always shows the Nth formation entry, and an empty one keeps its previous content.
            number++;
        }
    }
    
    /**
     * Set the data of one player slot.
     * Set the position icon, captain status, name and rarity icon.
     * @param layout Set the player data at target slot.
     * @param model Holds the position, captain status, name and rank of the player.
     */
    private void setPlayerSlot(RelativeLayout layout, GamePreparationFragmentState model) {
        // The state's selected flag is the captain flag, title is the short name and subtitle is
        // the rank.
        ImageView positionIcon = (ImageView)layout.findViewById(R.id.slotIcon);
        setPositionIcon(positionIcon, model.position);
        ImageView capView = (ImageView)layout.findViewById(R.id.captainImage);
        if (model.selected == true) {
            capView.setVisibility(View.VISIBLE);
            capView.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_isCaptain@2x.png"));
        } else {
            // INVISIBLE, not GONE, so the cap keeps its space and the slot layout does not shift
            // between captain and non-captain.
            capView.setVisibility(View.INVISIBLE);
        }
        TextView nameText = (TextView)layout.findViewById(R.id.playerName);
        nameText.setText(model.title);
        ImageView rarityImage = (ImageView)layout.findViewById(R.id.rarityImage);
        setRarityIcon(rarityImage, model.subtitle);
    }
    
    /**
     * Decide which position icon to show on the field.
     * @param slotIcon Set up according to the position created GK/SB etc.
     * @param gamePosition Decide which icon to set up.
     */
    private void setPositionIcon(ImageView slotIcon, int gamePosition) {
        // Position codes map to icons: 10 GK, 20 CB, 21 and 22 SB, 30 OME, 31 DMF, 32 and 33 SMF,
        // 34 CMF, 40 CF, 41 and 42 WG. Any other code leaves the icon unchanged.
        if (gamePosition == 10) {//GK
            slotIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionGK@2x.png"));
        } else if (gamePosition == 21 || gamePosition == 22) { //SB
            slotIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionSB@2x.png"));
        } else if (gamePosition == 20) { //CB
            slotIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionCB@2x.png"));
        } else if (gamePosition == 31) { //DMF
            slotIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionDMF@2x.png"));
        } else if (gamePosition == 30) {
            slotIcon.setImageBitmap(
                    ResourceManager.getBitmapFromResource("anime_game/game/game_positionOME@2x.png"));
        } else if (gamePosition == 32
                || gamePosition == 33) {
            slotIcon.setImageBitmap(
                    ResourceManager.getBitmapFromResource("anime_game/game/game_positionSMF@2x.png"));
        } else if (gamePosition == 34) {
            slotIcon.setImageBitmap(
                    ResourceManager.getBitmapFromResource("anime_game/game/game_positionCMF@2x.png"));
        } else if (gamePosition == 40) {
            slotIcon.setImageBitmap(
                    ResourceManager.getBitmapFromResource("anime_game/game/game_positionCF@2x.png"));
        }  else if (gamePosition == 41 
                || gamePosition == 42) {
            slotIcon.setImageBitmap(
                    ResourceManager.getBitmapFromResource("anime_game/game/game_positionWG@2x.png"));
        } 
    }
    
    /**
     * Select the player's rarity icon from the rank.
     * @param iconImage Decide which icon to show on screen.
     * @param iconName
     */
    private void setRarityIcon(ImageView iconImage, String iconName) {
        
        // Android resource names may only use lower case, so the rank is lowered first; a rank of
        // "A" looks up "rarity_n_a". The rank must not be null.
        iconName = iconName.toLowerCase();
        int drawableId = getResources().getIdentifier("rarity_n_" + iconName, "drawable", getActivity().getPackageName());
        iconImage.setImageResource(drawableId);
    }
    
    /**
     * Show the team type names of both teams and the matchup icons.
     * @param homeTeam MY own team
     * @param targetTeam my opposite team 
     */
    private void setTeamTypeIndicators(int homeTeam, int targetTeam) {
        TextView homeTeamName = (TextView)homeStatusLayout.findViewById(R.id.teamName);
        TextView targetTeamName = (TextView)targetStatusLayout.findViewById(R.id.teamName);
        
        ImageView homeTeamIcon = (ImageView)homeStatusLayout.findViewById(R.id.statusIcon);
        ImageView targetTeamIcon = (ImageView)targetStatusLayout.findViewById(R.id.statusIcon);
        
        homeTeamName.setText(getLabel(homeTeam));
        targetTeamName.setText(getLabel(targetTeam));
        
        // team types are compared cyclically
        switch((homeTeam - targetTeam + 3) % 3) {
        // Adding 3 keeps the left side of % non-negative, since Java's % takes the sign of the
        // dividend; for types 1 to 3 the result is 0 to 2. Example: home 1 and target 3 give (1 -
        // 3 + 3) % 3 = 1, and home 3 and target 1 give 5 % 3 = 2.
        case 1:
            homeTeamIcon.setImageResource(2130839405);
            targetTeamIcon.setImageResource(2130839404);
            break;
        // Case 2 mirrors case 1: the two icons swap sides.
        case 2:
            homeTeamIcon.setImageResource(2130839404);
            targetTeamIcon.setImageResource(2130839405);
            break;
        default: //my team = target team
            // Equal types give both sides the icon that case 1 gives the home side.
            homeTeamIcon.setImageResource(2130839405);
            targetTeamIcon.setImageResource(2130839405);
        }
    }

    @Override
    public void onDeckSelected(int deckId) {
        LogCS.d("SelectedDeckId", String.valueOf(deckId));
        // This redraws both line-ups and the team type indicators for the new deck. The navigator
        // image is not drawn again.
        this.selectDeck(deckId);
    }
    
    /**
     * Load the labels for the superior, normal and inferior team types.
    * */
    private void loadLabels(Activity activity) {
        this.superiorLabel = activity.getString(2131165928);
        this.normalLabel = activity.getString(2131165929);
        this.inferiorLabel = activity.getString(2131165930);
    }
    
    /**
     * Return the label for a team type id
     * @param typeId team type id; unknown ids give an empty label
     */
    private String getLabel(int typeId) {
        // Ids outside 1 to 3 give an empty label. Before loadLabels has run, ids 1 to 3 give null.
        String label = "";
        switch (typeId) {
        case 1:
            label = this.superiorLabel;
            break;
        case 2:
            label = this.normalLabel;
            break;
        case 3:
            label = this.inferiorLabel;
            break;
        default:
        }
        return label;
    }
}
