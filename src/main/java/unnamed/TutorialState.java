/*
 * Plain holder for one tutorial checkpoint's number, finished flag and progress, along with the
 * manager passed in; the three values are public and mutable.
 */
package unnamed;

import com.zallador.besteleven.utils.TutorialStateManager;

public class TutorialState {
    final TutorialStateManager manager;
    public int checkPoint;
    public boolean finished;
    public int progress;

    public TutorialState(final TutorialStateManager sender, final int checkPoint, final boolean finished, final int progress) {
        this.manager = sender;
        this.checkPoint = 0;
        this.finished = false;
        this.checkPoint = checkPoint;
        this.finished = finished;
        this.progress = progress;
    }
}
