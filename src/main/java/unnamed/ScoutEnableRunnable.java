package unnamed;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Posted by ScoutTeamClickListener. Makes the scout buttons unclickable when it runs.
 */
class ScoutEnableRunnable implements Runnable {

    final ScoutTeamClickListener clickListener;

    ScoutEnableRunnable(ScoutTeamClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void run() {
        ScoutAnimation.setButtonsClickable(clickListener.animation, false);
    }
}
