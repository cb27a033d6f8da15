/*
 * Displays one player in the team management screen: name, level, skill counts, exp and
 * skill-point bars, deck membership, tactic fit, position icon, and a PlayerLayout portrait placed
 * in a slot. setFieldPlayer fills every view and wires the portrait for clicks and drag-and-drop.
 * A drop between two cells swaps their players, and the start of a drag tints this cell's position
 * backgrounds by how well the dragged player fits this cell's formation slot. Clicks are routed by
 * the host activity's mode into enhance or sell selection, or into a ContextDialog whose actions
 * reach this cell's listeners. The context must be a TeamManagementActivity, because it is cast in
 * several places.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.NumberUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.List;

import unnamed.NoOpEnhanceListener;
import unnamed.NoOpSellListener;
import unnamed.PlayerCardEnhanceListener;
import unnamed.PlayerCardSellListener;

public class PlayerCardCell extends RelativeLayout implements View.OnClickListener, PlayerDragListener.OnDragFinished,
        PlayerDragListener.OnDragStarted {


    public static final int WIDTH = 315;
    public static final int HEIGHT = 175;
    /**
     * The shared no-op default means each cell starts with a non-null enhance listener.
     */
    private static PlayerCardCell$OnEnhanceListener defaultEnhanceListener = new NoOpEnhanceListener();

    /**
     * Static accessor that lets code outside the class read a cell's private enhance listener.
     */
    public static PlayerCardCell$OnEnhanceListener getEnhanceListener(PlayerCardCell playerCardCell) {
        return playerCardCell.enhanceListener;
    }

    /**
     * When true, the tactic icon is left alone, and a click opens the context dialog whatever the
     * animation state.
     */
    private boolean inDrawer = false;

    TextView nameText;
    TextView levelText;
    TextView maxLevelText;
    TextView skillCountText;
    PlayerSlotLayout slotLayout;
    PlayerLayout playerLayout;

    private FieldPlayer fieldPlayer;
    GetSkillIconsView skillIcons;
    RelativeLayout iconsLayout;

    DeckIcons deckIcons;
    ImageView tacticIcon;
    ImageView positionIcon;
    ProgressBar expBar;
    ProgressBar skillPointBar;

    View contentView;

    View regularPositionBackground;
    View bestPositionBackground;
    View disabledOverlay;

    View fullSkillMarker;

    /**
     * Stored so that a portrait built later in setFieldPlayer receives the same touch setting.
     */
    private boolean touchEventsEnabled = false;
    private PlayerCardCell$OnEnhanceListener enhanceListener = defaultEnhanceListener;

    private static PlayerCardCell$OnSellListener defaultSellListener = new NoOpSellListener();
    /**
     * Each cell starts with the shared no-op sell listener, so it is non-null until replaced.
     */
    private PlayerCardCell$OnSellListener sellListener = defaultSellListener;

    public static PlayerCardCell$OnSellListener getSellListener(PlayerCardCell playerCardCell) {
        return playerCardCell.sellListener;
    }

    public PlayerCardCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public PlayerCardCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PlayerCardCell(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context ctx) {

        LayoutInflater.from(ctx).inflate(R.layout.layout_two_row_player_card, this, true);
        // Scaling runs after inflation so the whole inflated tree is scaled.
        Utils.scaleToFit(getContext(), this);

        nameText = (TextView) findViewById(R.id.cardText);
        levelText = (TextView) findViewById(R.id.levelText);
        maxLevelText = (TextView) findViewById(R.id.maxLevelText);
        skillCountText = (TextView) findViewById(R.id.skillCountText);
        slotLayout = (PlayerSlotLayout) findViewById(R.id.playerContainer);
        skillIcons = (GetSkillIconsView) findViewById(R.id.skillIcons);
        iconsLayout = (RelativeLayout) findViewById(R.id.skillLayout);

        deckIcons = (DeckIcons) findViewById(R.id.deckIcons);
        tacticIcon = (ImageView) findViewById(R.id.tacticIcon);
        positionIcon = (ImageView) findViewById(R.id.positionIcon);
        expBar = (ProgressBar) findViewById(R.id.expProgressBar);
        skillPointBar = (ProgressBar) findViewById(R.id.skillPointProgressBar);
        contentView = findViewById(R.id.cardContentLayout);
        regularPositionBackground = findViewById(R.id.regularPositionBackground);
        bestPositionBackground = findViewById(R.id.bestPositionBackground);
        disabledOverlay = findViewById(R.id.disabledOverlay);
        fullSkillMarker = findViewById(R.id.fullSkillMarker);

    }

    /**
     * Checks the active deck's offence and defence tactics separately; a tactic counts as playable
     * when the player has at least one skill for it. Both playable shows the full icon, one shows
     * the attack or defence icon, and neither shows the none icon.
     */
    private void updateTacticIcon(ImageView tacticIcon, FieldPlayer fieldPlayer) {

        boolean canPlayOffenceTactics = !TeamInformation.getInstance(getContext()).getSkillListFromPlayerByActiveTactics(
                fieldPlayer, TeamInformation.getInstance(getContext()).getFieldDeck().getActiveDeck().getOffenceTacticsId()).isEmpty();

        boolean canPlayDefenceTactics = !TeamInformation.getInstance(getContext()).getSkillListFromPlayerByActiveTactics(
                fieldPlayer, TeamInformation.getInstance(getContext()).getFieldDeck().getActiveDeck().getDefenceTacticsId()).isEmpty();

        if (canPlayOffenceTactics && canPlayDefenceTactics)
            tacticIcon.setImageResource(R.drawable.skill_full);
        else if (canPlayOffenceTactics)
            tacticIcon.setImageResource(R.drawable.skill_attack);
        else if (canPlayDefenceTactics)
            tacticIcon.setImageResource(R.drawable.skill_defence);
        else
            tacticIcon.setImageResource(R.drawable.skill_none);
    }


    public void setInDrawer(boolean inDrawer) {
        this.inDrawer = inDrawer;
    }

    public boolean isInDrawer() {
        return inDrawer;
    }

    public void setTouchEventsEnabled(boolean enabled) {
        touchEventsEnabled = enabled;
        // Applies the setting at once if a portrait exists; otherwise setFieldPlayer applies it
        // when the portrait is built.
        if (playerLayout != null)
            playerLayout.setTouchEventEnabled(enabled);
    }

    public boolean isTouchEventEnabled() {
        return touchEventsEnabled;
    }

    /**
     * A null player only hides the content; the portrait, its listeners and the other views keep
     * their previous state.
     */
    public void setFieldPlayer(FieldPlayer fp) {

        fieldPlayer = fp;
        if (fp != null) {
            contentView.setVisibility(View.VISIBLE);
            nameText.setText(fp.userCard.getPlayerNameShorten());

            levelText.setText(String.valueOf(fp.userCard.getLevel()));
            maxLevelText.setText("/" + String.valueOf(fp.userCard.getMaxLevel()));

            int skillCount;
            // A null skill list counts as zero skills.
            if(fp.userCard.getAcquiredSkillList() != null){
                skillCount = fp.userCard.getAcquiredSkillList().size();
            }else{
                skillCount = 0;
            }

            skillCountText.setText(String.valueOf(skillCount));

            // Ratios are multiplied by 100 and truncated to an int for the bars.
            expBar.setProgress((int) (fp.userCard.getExpRatio() * 100.0));

            skillPointBar.setProgress((int) (fp.userCard.getSkillPointRatio() * 100.0));

            // This is an exact comparison, so the marker shows only when the ratio is exactly 1.0.
            if(fp.userCard.getSkillPointRatio() == 1.0){
                fullSkillMarker.setVisibility(View.VISIBLE);
            }else{
                fullSkillMarker.setVisibility(View.INVISIBLE);
            }

            skillIcons.setSkillCount(fp);

            List<Integer> deckIds = TeamInformation.getInstance(getContext()).getFieldDeck().getFieldPlayerAffiliatedDecks(fp);
            int[] activeIds = NumberUtils.intListAsArray(deckIds);

            // The deck icons show only when there is more than one deck; with a single deck they
            // are hidden.
            if (TeamInformation.getInstance(getContext()).getFieldDeck().getDeckIds().length > 1) { // for more than 1 deck
                deckIcons.setVisibility(VISIBLE);
                deckIcons.setActiveDecks(activeIds);
            } else {
                deckIcons.setVisibility(INVISIBLE);
            }

            TextView seasonIcon = (TextView)findViewById(R.id.seasonIcon);
            seasonIcon.setText(fp.userCard.getSeason());

            // In the drawer, the tactic icon keeps whatever image and visibility it already had.
            if (!inDrawer) {
                tacticIcon.setVisibility(VISIBLE);
                updateTacticIcon(tacticIcon, fp);

            }

            // The portrait is built on the first fill and reused after that; later fills only swap
            // the image and reset the position drawable.
            if (playerLayout == null) {
                PlayerLayoutFactory factory = new PlayerLayoutFactory(getContext());
                playerLayout = factory.build(0, null, fp.userCard.getCardImage(), 0, false);
                playerLayout.setLayoutParams(factory.getLayoutParams(0, 0));
            } else {
                playerLayout.setImage(fp.userCard.getCardImage());
                playerLayout.setPositionDrawable(0, 0);
            }
            // onDragFinished reads the target's tag as its PlayerCardCell and its data tag as its
            // FieldPlayer, so both have to be set here.
            playerLayout.setId(fp.userCard.getPlayerId());
            playerLayout.setTag(this);
            playerLayout.setDataTag(fp);

            if(fp.userCardShort != null && fp.userCardShort.isCaptain()){
                playerLayout.setCaptain();
            }else{
                // The star is hidden explicitly because a reused portrait may still show it from
                // the previous player.
                playerLayout.findViewById(R.id.captainStarImage).setVisibility(View.INVISIBLE);
            }

            playerLayout.setRental(fp);
            // A missing short card is treated as unlocked.
            playerLayout.setLock((fp.userCardShort != null)?fp.userCardShort.isLock():false);

            playerLayout.setTouchEventEnabled(touchEventsEnabled);

            // The formation slot's position takes priority over the card's own position.
            int positionId = fp.formationDetail == null ? fp.userCard.getPositionId() : fp.formationDetail.getPositionId();
            positionIcon.setImageDrawable(playerLayout.getPositionDrawable(positionId, FieldPlayer.getPositionBias(fp)));

            // The slot is cleared first so a reused portrait is not added to it twice.
            slotLayout.clear();
            slotLayout.setView(playerLayout);

            playerLayout.setOnClickListener(this);

            // A new drag listener is made on each fill and built with this cell, so drags on the
            // portrait report back to this cell.
            PlayerDragListener pdl = new PlayerDragListener((Activity)getContext(),this);
            pdl.setOnPlayerHoverListener(((TeamManagementActivity)getContext()).getOnPlayerHoverListener());
            pdl.setOnDragStartedListener(this);
            playerLayout.setOnDragListener(pdl);

            // Selection follows whether TeamInformation has this card's id selected; a selected
            // portrait cannot be dragged.
            setViewSelected(TeamInformation.getInstance(getContext()).isIdSelected(fieldPlayer.userCard.getUserCardId()));

        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets to the plain background and clears the best-position background.
     */
    public void setRegularPosition(){

        Utils.setBackgroundToView(regularPositionBackground, R.drawable.tooltip_background_position, getContext());
        Utils.setBackgroundNull(bestPositionBackground);
    }
    /**
     * Both backgrounds are tinted with the better-position drawables.
     */
    public void setBetterPosition(){

        Utils.setBackgroundToView(regularPositionBackground, R.drawable.tooltip_background_position_better_selected, getContext());
        Utils.setBackgroundToView(bestPositionBackground, R.drawable.tooltip_background_position_better_unselected, getContext());
    }
    /**
     * Both backgrounds are tinted with the best-position drawables.
     */
    public void setBestPosition(){

        Utils.setBackgroundToView(regularPositionBackground, R.drawable.tooltip_background_position_best_selected, getContext());
        Utils.setBackgroundToView(bestPositionBackground, R.drawable.tooltip_background_position_best_unselected, getContext());
    }

    public void setOnEnhanceListener(PlayerCardCell$OnEnhanceListener listener) {
        enhanceListener = listener;
    }

    public void setOnSellListener(PlayerCardCell$OnSellListener listener) {
        sellListener = listener;
    }

    @Override
    public void onDragFinished(boolean success, View target, View source) {

        // The tint is reset before anything else, so it clears even when the drop fails or the
        // views are not portraits.
        setRegularPosition();
        if(!success)return;
        if(!(source instanceof PlayerLayout))return;
        if(!(target instanceof PlayerLayout))return;



        // The target gets a drag listener built with this cell, together with the same hover and
        // drag-start hooks.
        PlayerDragListener pdl = new PlayerDragListener((Activity)getContext(),this);
        pdl.setOnDragStartedListener(this);
        pdl.setOnPlayerHoverListener(((TeamManagementActivity)getContext()).getOnPlayerHoverListener());
        target.setOnDragListener(pdl);

        ((TeamManagementActivity)getContext()).displayUpdateButtons(true);

        ((PlayerLayout) target).replace((PlayerLayout) source);

        // The target's data tag is read after replace; the target's cell then takes this cell's
        // player, and this cell takes the player read from the target.
        FieldPlayer tmp = (FieldPlayer) ((PlayerLayout) target).getDataTag();

        ((PlayerCardCell)target.getTag()).setFieldPlayer(fieldPlayer);
        setFieldPlayer(tmp);
    }

    @Override
    public void onDragStarted(View source) {


        if(!(source instanceof PlayerLayout))return;
        if(!(((PlayerLayout)source).getDataTag() instanceof FieldPlayer))return;

        FieldPlayer tmp = (FieldPlayer) ((PlayerLayout) source).getDataTag();
        // Tinting only applies when this cell's player has formation detail, because the slot
        // position comes from it.
        if(fieldPlayer.formationDetail == null)return;

        List<Integer> bestPositions = NumberUtils.intArrayAsList(tmp.userCard.getBestPosition());
        List<Integer> betterPositions = NumberUtils.intArrayAsList(tmp.userCard.getBetterPosition());

        int fieldPos = fieldPlayer.formationDetail.getPositionId();

        // Better is checked before best, so a position found in both lists shows the better tint.
        if(betterPositions.contains(fieldPos)){
            setBetterPosition();
        }else if(bestPositions.contains(fieldPos)){
            setBestPosition();

        }else{
            setRegularPosition();
        }

    }

    /**
     * Needs the portrait, so setFieldPlayer must already have run with a non-null player;
     * selecting a card disables dragging it.
     */
    public void setViewSelected(boolean isSelected){

        playerLayout.setSelection(isSelected);
        playerLayout.setDragEventEnabled(!isSelected);

    }

    public void setViewEnabled(boolean isEnabled){
        // A disabled cell shows the overlay and, if a portrait exists, blocks touches on it.
        disabledOverlay.setVisibility((isEnabled)?GONE:VISIBLE);

        if(playerLayout != null)playerLayout.setTouchEventEnabled(isEnabled);
    }

    public FieldPlayer getFieldPlayer() {
        return fieldPlayer;
    }

    @Override
    public void onClick(View v) {
        TeamManagementActivity activity = (TeamManagementActivity) getContext();

        // Clicks are ignored while the button layout is animating or while buttons are disabled
        // across the app.
        if (activity == null || activity.getIsLayoutWithButtonAnimating() || !TeamInformation.areButtonsEnabled())
            return;

        // In enhance or sell mode a click toggles the player: if already listed it is removed and
        // deselected, otherwise the portrait is added.
        if (activity.isEnhance()) {
            SoundManager.playSound(21, 1f);
            if (activity.isPlayerInEnhanceList(fieldPlayer)) {
                activity.removePlayerFromLayout(fieldPlayer);
                setViewSelected(false);
            } else {
                activity.addPlayerToEnhance((PlayerLayout) v, null);
            }
        } else if (activity.isSell()) {
            SoundManager.playSound(21, 1f);
            if (activity.isPlayerInSellList(fieldPlayer)) {
                activity.removePlayerFromLayout(fieldPlayer);
                setViewSelected(false);
            } else {
                activity.addPlayerToSell((PlayerLayout) v, null);
            }

        } else if (AnimationState.getInstance().isFieldsState() || inDrawer) {

            ContextDialog d = ContextDialog.newInstance(getContext(), fieldPlayer, ContextDialog.getCoordinates(v));
            // If newInstance returns null, nothing is shown.
            if (d != null) {
                d.setOnEnhanceListener(new PlayerCardEnhanceListener(this));
                d.setOnSellListener(new PlayerCardSellListener(this));
                d.show();
            }
        }
    }
}
