/*
 * Runnable that calls GachaActivity's static runAnimateCardsOut for the held activity each time it
 * runs; the code that posts it sets the delay.
 */
package unnamed;

import com.zallador.besteleven.gacha.GachaActivity;

/**
 * Posted 3000 ms after the pick-up card has slid in: slides it out, and the next card follows.
 */
public class PlayerAnimationRunnable implements Runnable {

    private final GachaActivity activity;

    public PlayerAnimationRunnable(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GachaActivity.runAnimateCardsOut(this.activity);
    }
}
