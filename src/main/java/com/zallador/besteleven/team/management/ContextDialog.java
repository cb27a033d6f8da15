/*
 * Shows a popup menu of card actions anchored at a tapped view. newInstance throttles opening. The
 * constructor derives a PlayerSlotType mode from the target's type and state, and onCreate fills
 * the menu with the buttons for that mode. onGlobalLayout positions the menu and its cursor once
 * sizes are known. onClick dispatches by button id: enhance and sell go to listeners set by the
 * caller, while lock and captain change the active deck held in TeamInformation and set
 * deckChanged. Every tap then dismisses, and dismiss saves the active deck through SaveDeckClient
 * when deckChanged is set.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.SaveDeckClient;
import com.zallador.besteleven.api.model.TeamInfoShortUserCard;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.collection.CoachCardActivity;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

import unnamed.ContextDialogApiListener;
import unnamed.PlayerMenuAction;
import unnamed.PlayerSlotType;

public class ContextDialog<T> extends BaseDialog implements
        android.view.View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Used for preventing multiple ContextDialog opens
     */
    private static long lastOpenTime = 0;

    /**
     * Set by the caller after newInstance; with no listener, Enhance or Sell just closes the menu.
     */
    private ContextDialog$OnSellListener<T> sellListener;
    private ContextDialog$OnEnhanceListener<T> enhanceListener;


    /**
     * Chosen once in the constructor; it decides the button set and, for COACH, which screen the
     * details button opens.
     */
    private PlayerSlotType mode;

    /**
     * Screen position and size of the anchor view as [x, y, width, height], the layout produced by
     * getCoordinates.
     */
    private int[] coordinates;

    private LinearLayout buttonContainer;

    /**
     * Only FieldPlayer and TeamInfoUserCoachCard targets receive a mode; listeners get this object
     * back unchanged.
     */
    private T target;

    /**
     * Set by the captain and lock actions; dismiss saves the active deck only when it is true.
     */
    private boolean deckChanged = false;

    /**
     * The on-screen location fills the first two slots, then the width and height fill the last
     * two.
     */
    public static int[] getCoordinates(View view) {
        int coordinates[] = new int[4];
        view.getLocationOnScreen(coordinates);
        coordinates[2] = view.getWidth();
        coordinates[3] = view.getHeight();
        return coordinates;
    }

    public static <T> ContextDialog<T> newInstance(Context context, T target, int[] coordinates) {
        // A dialog is made only if more than 1000 ms passed since the last successful open, and
        // only then is the time reset. Example: after an open at t=5000, a call at t=5800 returns
        // null and leaves 5000 stored, and a call at t=6001 opens and stores 6001. Callers must
        // handle null.
        if (System.currentTimeMillis() - lastOpenTime > 1000) {
            lastOpenTime = System.currentTimeMillis();
            return new ContextDialog<T>(context, target, coordinates);
        }
        return null;
    }

    private ContextDialog(Context context, T target, int[] coordinates) {
        super(context, R.style.dialog_fullscreen);

        // The context must be an Activity; it is cast here and used as owner for inflation,
        // strings and starting screens.
        setOwnerActivity((Activity) context);
        this.coordinates = coordinates;
        this.target = target;

        // Initialize mode
        if (this.target instanceof FieldPlayer) {
            FieldPlayer fieldPlayer = (FieldPlayer) this.target;

            // Rental cards get RENTAL_DECK only when some deck holds them and the animation state
            // is the fields state; otherwise they get RENTAL_GRID.
            if (fieldPlayer.userCard.isRental()) {
                if (TeamInformation.getInstance(context).getFieldDeck()
                        .getFieldPlayerAffiliatedDecks(fieldPlayer).size() != 0 &&
                        AnimationState.getInstance().isFieldsState()) {
                    mode = PlayerSlotType.RENTAL_DECK;
                } else {
                    mode = PlayerSlotType.RENTAL_GRID;
                }
            } else {
                // A player with neither a short card nor formation detail gets DECK_GRID if some
                // deck holds it and GRID otherwise.
                if (fieldPlayer.userCardShort == null && fieldPlayer.formationDetail == null) {
                    if (TeamInformation.getInstance(context).getFieldDeck()
                            .getFieldPlayerAffiliatedDecks(fieldPlayer).size() != 0) {
                        mode = PlayerSlotType.DECK_GRID;
                    } else {
                        mode = PlayerSlotType.GRID;
                    }
                } else if (fieldPlayer.userCardShort != null &&
                        fieldPlayer.userCardShort.isCaptain()
                        || fieldPlayer.formationDetail == null) {
                    // Because && binds tighter than ||, this case covers a short card marked as
                    // captain, or any player with no formation detail, such as a short card
                    // present without formation detail; everything else is FIELD_NORMAL.
                    mode = PlayerSlotType.FIELD_CAPTAIN_OR_SUB;
                } else {
                    mode = PlayerSlotType.FIELD_NORMAL;
                }
            }
        } else if (this.target instanceof TeamInfoUserCoachCard) {
            // Targets of any other type leave mode unset.
            mode = PlayerSlotType.COACH;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before setupButtons, which looks up the button container in it.
        setContentView(R.layout.view_context_dialog);
        setupButtons();
        // Scaling runs after the buttons are added, so they are part of the view tree it receives.
        Utils.getLayoutHelper().scaleToFit(findViewById(R.id.rootLayout), getOwnerActivity());

        View rootLayout = findViewById(R.id.rootLayout);
        // Positioning waits for a global layout, when the menu has a measured size; a tap on the
        // root layout outside the buttons also reaches onClick and just closes the menu.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        rootLayout.setOnClickListener(this);
    }

    private void setupButtons() {
        buttonContainer = (LinearLayout) findViewById(R.id.buttonContainer);

        // Only FIELD_NORMAL offers Captain, only GRID and COACH offer Sell, and rental grid cards
        // get just Detail and Skill.
        switch (mode) {
            case FIELD_CAPTAIN_OR_SUB:
                addFieldCaptainButtons();
                break;
            case FIELD_NORMAL:
                addFieldNormalButtons();
                break;
            case DECK_GRID:
                addDeckGridButtons();
                break;
            case RENTAL_GRID:
                addRentalGridButtons();
                break;
            case RENTAL_DECK:
                addRentalDeckButtons();
                break;
            case GRID:
                addGridButtons();
                break;
            case COACH:
                addCoachButtons();
                break;
        }
    }

    private void addFieldNormalButtons() {
        buttonContainer.addView(createButton(PlayerMenuAction.ENFORCE));
        buttonContainer.addView(createButton(PlayerMenuAction.CAPTAIN));
        buttonContainer.addView(createButton(PlayerMenuAction.LOCK));
        buttonContainer.addView(createButton(PlayerMenuAction.DETAIL));
        buttonContainer.addView(createButton(PlayerMenuAction.SKILL));
    }

    private void addFieldCaptainButtons() {
        buttonContainer.addView(createButton(PlayerMenuAction.ENFORCE));
        buttonContainer.addView(createButton(PlayerMenuAction.LOCK));
        buttonContainer.addView(createButton(PlayerMenuAction.DETAIL));
        buttonContainer.addView(createButton(PlayerMenuAction.SKILL));
    }

    private void addDeckGridButtons() {
        buttonContainer.addView(createButton(PlayerMenuAction.ENFORCE));
        buttonContainer.addView(createButton(PlayerMenuAction.DETAIL));
        buttonContainer.addView(createButton(PlayerMenuAction.SKILL));
    }

    private void addRentalGridButtons() {
        buttonContainer.addView(createButton(PlayerMenuAction.DETAIL));
        buttonContainer.addView(createButton(PlayerMenuAction.SKILL));
    }

    private void addRentalDeckButtons() {
        buttonContainer.addView(createButton(PlayerMenuAction.LOCK));
        buttonContainer.addView(createButton(PlayerMenuAction.DETAIL));
        buttonContainer.addView(createButton(PlayerMenuAction.SKILL));
    }

    private void addGridButtons() {
        buttonContainer.addView(createButton(PlayerMenuAction.ENFORCE));
        buttonContainer.addView(createButton(PlayerMenuAction.SELL));
        buttonContainer.addView(createButton(PlayerMenuAction.DETAIL));
        buttonContainer.addView(createButton(PlayerMenuAction.SKILL));
    }

    private void addCoachButtons() {
        buttonContainer.addView(createButton(PlayerMenuAction.SELL));
        buttonContainer.addView(createButton(PlayerMenuAction.DETAIL));
    }

    private Button createButton(PlayerMenuAction action) {
        Button button = (Button) LayoutInflater.from(getOwnerActivity())
                .inflate(R.layout.item_context_dialog_choice, buttonContainer, false);
        button.setOnClickListener(this);

        switch (action) {
            case ENFORCE:
                button.setId(R.id.buttonEnforce);
                // The enhance button becomes a break-through button when a field player's card is
                // at its maximum level and can break through.
                if (target instanceof FieldPlayer &&
                        ((FieldPlayer) target).userCard.getLevel() ==
                                ((FieldPlayer) target).userCard.getMaxLevel() &&
                        ((FieldPlayer) target).userCard.isCanBreakthrough()) {
                    button.setBackgroundResource(R.drawable.context_dialog_enforce_plus_button);
                    button.setText(R.string.context_menu_break_through);
                } else {
                    button.setBackgroundResource(R.drawable.context_dialog_enforce_button);
                    button.setText(R.string.context_menu_enhance);
                }
                break;
            case CAPTAIN:
                button.setId(R.id.buttonCaptain);
                button.setBackgroundResource(R.drawable.context_dialog_captain_button);
                button.setText(R.string.context_menu_captain);
                break;
            case LOCK:
                button.setId(R.id.buttonLock);
                button.setBackgroundResource(R.drawable.context_dialog_lock_button);
                button.setText(R.string.context_menu_lock);
                break;

            case DETAIL:
                button.setId(R.id.buttonProfile);
                button.setBackgroundResource(R.drawable.context_dialog_detail_button);
                button.setText(R.string.context_menu_details);
                break;
            case SKILL:
                button.setId(R.id.buttonSkill);
                button.setBackgroundResource(R.drawable.context_dialog_skill_button);
                button.setText(R.string.context_menu_skills);
                break;
            case SELL:
                button.setId(R.id.buttonSell);
                button.setBackgroundResource(R.drawable.context_dialog_sell_button);
                button.setText(R.string.context_menu_sell);
                break;
        }

        return button;
    }

    /**
     * Makes onGlobalLayout position the views once; the listener stays registered, so later layout
     * passes return early.
     */
    private boolean layoutAdjusted = false;

    @Override
    public void onGlobalLayout() {
        if (layoutAdjusted) {
            return;
        }
        layoutAdjusted = true;

        // Calculate scale factor
        float k = Utils.getLayoutHelper().getK(getOwnerActivity());

        // Adjust menu position
        View menu = findViewById(R.id.menu);
        int width = menu.getWidth();
        int displayWidth = Utils.getLayoutHelper().getDisplayWidth(getOwnerActivity());
        int scaledWidth = Utils.getLayoutHelper().getScaledWidth(getOwnerActivity());

        // Centers the menu over the anchor, moves it left by 15 scaled units and by half the gap
        // between display width and scaled width, then clamps it to 0..640*k-width. Example with
        // k=1.5, anchor x=300 and width 100, menu width 200, display 1080 and scaled 960:
        // 300+50-100-22.5-60=167.5, truncated to 167, inside 0..760.
        int newX =
                (int) (coordinates[0] + coordinates[2] / 2 - menu.getWidth() / 2 - 15 * k - ((displayWidth - scaledWidth) / 2));

        if (newX < 0) {
            newX = 0;
        }
        if (newX > 640 * k - width) {
            newX = (int) (640 * k - width);
        }
        // Zero-duration animations move the views to absolute positions at once.
        menu.animate().x(newX).setDuration(0);

        int menuHeight = menu.getHeight();
        // The menu's top sits a third of its height above the anchor's top.
        int newY = coordinates[1] - menuHeight / 3;
        menu.animate().y(newY).setDuration(0);


        // Adjust cursor position
        View dropper = findViewById(R.id.selectionCursor);
        // The cursor sits a third of the way across the anchor, with the same horizontal gap
        // correction, and half a menu height below the anchor's top.
        int newDropX =
                coordinates[0] + coordinates[2] / 3 - ((displayWidth - scaledWidth) / 2);
        dropper.animate().x(newDropX).setDuration(0);
        int newDropY = coordinates[1] + menuHeight / 2;
        dropper.animate().y(newDropY).setDuration(0);
    }

    public void setOnEnhanceListener(ContextDialog$OnEnhanceListener<T> listener) {
        this.enhanceListener = listener;
    }

    public void setOnSellListener(ContextDialog$OnSellListener<T> listener) {
        this.sellListener = listener;
    }

    /**
     * Sends the whole active deck from TeamInformation, not just the changed card; the response
     * goes to a ContextDialogApiListener bound to this dialog.
     */
    private void saveDeck() {
        new SaveDeckClient(getOwnerActivity(), new ContextDialogApiListener(this)).runClient(
                TeamInformation.getInstance(getContext()).getFieldDeck()
                        .getActiveDeck());
    }

    private void showEditModeAlert() {
        new AppAlertDialog(getOwnerActivity(), getOwnerActivity()
                .getString(R.string.dialog_warning_title),
                getOwnerActivity().getString(R.string.edit_mode_active_message)).show();
    }

    private void openCard(long userCardId) {
        // Coach targets open the coach card screen with the card and its profile; every other mode
        // opens the player card screen by user card id, so the id argument is not read for
        // coaches.
        if (mode == PlayerSlotType.COACH) {
            Intent intent = new Intent(getOwnerActivity(), CoachCardActivity.class);
            intent.putExtra("CoachCard", ((TeamInfoUserCoachCard) target));
            intent.putExtra("Profile", ((TeamInfoUserCoachCard) target).getProfile());
            intent.putExtra("fromTeam", true);
            getOwnerActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(getOwnerActivity(), PlayerCardActivity.class);
            intent.putExtra("extra_user_card_id", userCardId);
            intent.putExtra("extra_information_type", 15);

            intent.putExtra("extra_music_type", "sound/mp3/13_bgm_team.mp3");

            getOwnerActivity().startActivity(intent);
        }
    }

    /**
     * Flips the lock on every active deck entry whose user card id matches; if none matches,
     * nothing changes. The change stays in memory until dismiss saves the deck.
     */
    private void toggleLock(long userCardId) {
        TeamInfoShortUserCard temp;
        for (int i = 0; i < TeamInformation.getInstance(getContext())
                .getFieldDeck().getActiveDeck().getUserCardList().size(); i++) {
            temp = TeamInformation.getInstance(getContext()).getFieldDeck().getActiveDeck()
                    .getUserCardList().get(i);
            if (userCardId == temp.getUserCardId()) {
                temp.setLock(!temp.isLock());
            }
        }
    }

    /**
     * Marks matching entries as captain and clears the flag on all others, so the captain moves
     * rather than a second one being added.
     */
    private void setCaptain(long userCardId) {
        TeamInfoShortUserCard temp;
        for (int i = 0; i < TeamInformation.getInstance(getContext())
                .getFieldDeck().getActiveDeck().getUserCardList().size(); i++) {
            temp = TeamInformation.getInstance(getContext()).getFieldDeck().getActiveDeck()
                    .getUserCardList().get(i);
            if (userCardId == temp.getUserCardId()) {
                temp.setCaptain(true);
            } else
                temp.setCaptain(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Get user card id
        long userCardId = 0;
        // The id stays 0 for targets of any other type; coach targets use the user coach card id.
        if (target instanceof FieldPlayer) {
            userCardId = ((FieldPlayer) target).userCard.getUserCardId();
        }
        if (target instanceof TeamInfoUserCoachCard) {
            userCardId = ((TeamInfoUserCoachCard) target).getUserCoachCardId();
        }
        switch (v.getId()) {
            case R.id.buttonEnforce:
                // Edit mode blocks Enforce, Captain, Lock and Sell with an alert, while Profile
                // and Skill still work.
                if (TeamInformation.getInstance(getContext()).isEditMode()) {
                    showEditModeAlert();
                } else if (mode != PlayerSlotType.FIELD_CAPTAIN_OR_SUB &&
                        mode != PlayerSlotType.FIELD_NORMAL) {
                    if (enhanceListener != null) {
                        enhanceListener.onEnhance(target);
                    }
                } else {
                    if (enhanceListener != null) {
                        enhanceListener.onEnhance(target);
                    }
                }
                break;

            case R.id.buttonCaptain:
                if (target instanceof FieldPlayer) {
                    if (!TeamInformation.getInstance(getContext()).isEditMode()) {
                        // Captain can be set only for a player with formation detail; others get
                        // an alert instead.
                        if (((FieldPlayer) target).formationDetail != null) {
                            setCaptain(userCardId);
                            deckChanged = true;
                        } else {
                            new AppAlertDialog(
                                    getOwnerActivity(),
                                    getOwnerActivity().getString(R.string.captain_field_only_message),
                                    "")
                                    .show();
                        }
                    } else {
                        showEditModeAlert();
                    }
                }
                break;
            case R.id.buttonLock:
                if (TeamInformation.getInstance(getContext()).isEditMode()) {
                    showEditModeAlert();
                } else {
                    toggleLock(userCardId);
                    deckChanged = true;
                }
                break;
            case R.id.buttonProfile:
                openCard(userCardId);
                break;

            case R.id.buttonSell:
                if (TeamInformation.getInstance(getContext()).isEditMode()) {
                    showEditModeAlert();
                } else {
                    if (sellListener != null) {
                        sellListener.onSell(target);
                    }
                }
                break;
            case R.id.buttonSkill:
                // Skill opens only for field players; for a coach target the tap just closes the
                // menu.
                if (target instanceof FieldPlayer) {
                    new PlayerSkillListDialog(getOwnerActivity(),
                            (FieldPlayer) target).show();
                }

                break;

        }

        // Each button plays sound 21, but a tap on the root layout does not.
        if (v.getId() != R.id.rootLayout) {
            SoundManager.playSound(21, 1.0f);
        }

        // Every tap closes the menu, including a blocked action or a tap on the root layout.
        dismiss();
    }


    @Override
    public void dismiss() {
        // Saving is tied to dismiss, so the deck is saved when the menu closes after a captain or
        // lock change.
        if (deckChanged) {
            saveDeck();
        }

        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

        // Play contextual dialog open
        SoundManager.playSound(17, 1.0f);
    }
}
