/*
 * Lets a tap on the gacha screen skip the wait before the next card.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.gacha.GachaActivity;

/**
 * A tap on the pick-up card shows the next card at once, unless a card is still moving.
 */
public class CardClickListener implements View.OnClickListener {

    private final GachaActivity activity;

    public CardClickListener(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While a card moves, the tap is dropped, not queued.
        if (this.activity.isCardInAnimation()) {
            return;
        }
        if (GachaActivity.getAnimationHandler() != null) {
            // Removing the pending runnable cancels the timed step, so only this tap moves the
            // cards on; the null check covers a handler that does not exist yet.
            GachaActivity.getAnimationHandler().removeCallbacks(GachaActivity.getPlayerAnimationRunnable(this.activity));
        }
        GachaActivity.runAnimateCardsOut(this.activity);
    }
}
