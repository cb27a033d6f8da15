/*
 * Displays one coach card as a scaled cell whose portrait is a draggable PlayerLayout placed in a
 * PlayerSlotLayout. setCoachCard must run with a non-null card before the portrait exists. It
 * fills the texts and logo, builds the portrait, and restores its selected state from the shared
 * TeamInformation selection. A tap on the portrait goes to onClick. Depending on the mode of the
 * hosting TeamManagementActivity, it toggles the card in the enhance or sell list, or opens a
 * ContextDialog wired back to this cell through a CoachCardSellListener.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import unnamed.CoachCardSellListener;

public class CoachCardCell extends RelativeLayout implements View.OnClickListener {

    public static final int WIDTH = 315;
    public static final int HEIGHT = 175;

    /**
     * Wraps the card's contents; it is hidden when no card is set, so the cell shows empty.
     */
    View cardContainer;

    TextView coachNameView;
    TextView clubExpView;
    TextView bonusMessageView;
    PlayerSlotLayout playerSlotLayout;
    ImageView clubLogoView;

    public CoachCardCell$OnSellListener onSellListener;

    private TeamInfoUserCoachCard coachCard;

    /**
     * Rebuilt on each setCoachCard with a non-null card and null until then, so setViewSelected,
     * and onClick through it, depend on that call having happened.
     */
    PlayerLayout playerLayout;

    public CoachCardCell(Context context) {
        super(context);
        initViews(context);
    }

    public CoachCardCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CoachCardCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates with this cell as root and attaches the children, so the findViewById calls
        // below search the inflated hierarchy; scaling is applied before they are looked up.
        LayoutInflater.from(context).inflate(R.layout.view_coach_card_cell, this, true);
        Utils.scaleToFit(getContext(), this);

        cardContainer = findViewById(R.id.cardContainer);
        coachNameView = (TextView) findViewById(R.id.coachNameView);
        clubExpView = (TextView) findViewById(R.id.clubExpView);
        bonusMessageView = (TextView) findViewById(R.id.bonusMessageView);
        playerSlotLayout = (PlayerSlotLayout) findViewById(R.id.playerSlotLayout);
        clubLogoView = (ImageView) findViewById(R.id.clubLogoView);
    }


    public void setOnSellListener(CoachCardCell$OnSellListener listener) {
        this.onSellListener = listener;
    }

    public TeamInfoUserCoachCard getCoachCard() {
        return coachCard;
    }

    /**
     * The card is stored before any view work, so getCoachCard returns null after a null card
     * hides the container.
     */
    public void setCoachCard(TeamInfoUserCoachCard coachCard) {
        this.coachCard = coachCard;

        if (coachCard != null) {
            cardContainer.setVisibility(View.VISIBLE);
            coachNameView.setText(coachCard.getCoachNameShorten());
            bonusMessageView.setText(coachCard.getBonusShortMessage());
            Utils.displayImage(coachCard.getClubLogoImage(), clubLogoView);
            // A fresh factory and portrait are made per call; the slot is cleared below before the
            // new portrait goes in, so repeated calls do not stack portraits.
            PlayerLayoutFactory playerLayoutFactory = new PlayerLayoutFactory(getContext());
            playerLayout = playerLayoutFactory
                    .build(0, null, coachCard.getCardImage(), 0, false);

            playerLayout.setLayoutParams(playerLayoutFactory.getLayoutParams(0, 0));
            // Cards flagged with hidden club experience take that view out of the layout.
            if (coachCard.isHiddenClubExp()) {
                clubExpView.setVisibility(GONE);
            }

            // The portrait carries three references: its id is the coach id, its tag is this cell
            // and its data tag is the card, so anything holding only the view can reach both cell
            // and card.
            playerLayout.setId(coachCard.getCoachId());
            playerLayout.setTag(this);
            playerLayout.setDataTag(coachCard);
            playerLayout.setTouchEventEnabled(true);
            playerLayout.setDragEventEnabled(true);

            playerSlotLayout.clear();
            playerSlotLayout.setView(playerLayout);


            playerLayout.setOnClickListener(this);

            // Selection is looked up by user coach card id in the shared TeamInformation, so a
            // cell rebuilt for an already selected card shows as selected and cannot be dragged.
            setViewSelected(TeamInformation.getInstance(getContext()).isIdSelected(coachCard.getUserCoachCardId()));
            if (TeamInformation.getInstance(getContext()).isIdSelected(coachCard.getUserCoachCardId())) {
                setSelected(true);
            }
        } else {
            cardContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Selecting also blocks dragging, and deselecting allows it again; a portrait built by
     * setCoachCard is required.
     */
    public void setViewSelected(boolean selected) {
        playerLayout.setSelection(selected);
        playerLayout.setDragEventEnabled(!selected);
    }

    @Override
    public void onClick(View view) {
        // The cell must be hosted by a TeamManagementActivity; taps are ignored while a button
        // layout animates or TeamInformation has buttons disabled.
        TeamManagementActivity activity = (TeamManagementActivity) getContext();

        if (activity == null || activity.getIsLayoutWithButtonAnimating()
                || !TeamInformation.areButtonsEnabled()) {
            return;
        }

        // In enhance or sell mode a tap toggles list membership: a card already in the list is
        // removed and its portrait unselected; otherwise the tapped portrait is handed to the
        // activity to add.
        if (activity.isEnhance()) {

            SoundManager.playSound(21, 1.0f);

            if (activity.isPlayerInEnhanceList(coachCard)) {
                activity.removePlayerFromLayout(coachCard);
                setViewSelected(false);
            } else {
                // The view is the portrait, since this listener is registered only on
                // playerLayout.
                activity.addPlayerToEnhance((PlayerLayout) view, null);
            }
        } else if (activity.isSell()) {
            SoundManager.playSound(21, 1.0f);
            if (activity.isPlayerInSellList(coachCard)) {
                activity.removePlayerFromLayout(coachCard);
                setViewSelected(false);
            } else {
                activity.addPlayerToSell((PlayerLayout) view, null);
            }
        } else {
            // newInstance returns null when another dialog opened within the last second, and then
            // the tap does nothing.
            ContextDialog dialog =
                    ContextDialog.newInstance(getContext(), coachCard,
                            ContextDialog.getCoordinates(view));

            if (dialog != null) {

                // Sell choices made in the dialog are routed back through a listener bound to this
                // cell.
                dialog.setOnSellListener(new CoachCardSellListener(this));

                dialog.show();
            }
        }
    }
}
