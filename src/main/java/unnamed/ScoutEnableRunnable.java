package unnamed;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Posted by ScoutTeamClickListener. Closes the scout views, without restarting the inspection music, when it runs.
 */
class ScoutEnableRunnable implements Runnable {

    final ScoutTeamClickListener clickListener;

    ScoutEnableRunnable(ScoutTeamClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void run() {
        ScoutAnimation.hideAllViews(clickListener.animation, false);
    }
}
