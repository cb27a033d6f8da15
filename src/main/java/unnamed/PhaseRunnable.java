package unnamed;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Match phase runnable
 */
public class PhaseRunnable implements Runnable {

    /**
     * Starts a match phase when posted or run.
     */
    final GameMatchAnimationActivity activity; // screen activity reference

    /**
     * Constructor
     *
     * @param activity screen activity reference
     */
    public PhaseRunnable(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameMatchAnimationActivity.startPhase(activity);
    }
}
