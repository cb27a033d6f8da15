/*
 * Self-reposting tick for the action point bar and counter of a status box, the twin of the game
 * point tick. The step and value are kept in the box, so they keep advancing across runs: plus 5
 * and plus the increment per run, every 15 ms, until the step exceeds 100.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.inspection.FillStatusBox;

public class FillStatusRunnable implements Runnable {
        final FillStatusBox box;
        final double increment;
        final int target;
        final Handler handler;
   
        
    public FillStatusRunnable(final FillStatusBox aFillStatusBox,
            double aI, int aTarget, Handler aHandler) {
        this.box = aFillStatusBox;
        this.increment = aI;
        this.target = aTarget;
        this.handler = aHandler;
    }

    @Override
    public void run() {
            if (FillStatusBox.getActionPointAnimStep(box) <= 100) {
                    FillStatusBox.setActionPointAnimStep(box, FillStatusBox.getActionPointAnimStep(box) + 5);
                    FillStatusBox.setActionPointAnimValue(box, FillStatusBox.getActionPointAnimValue(box) + increment);
                    FillStatusBox.getActionPointBar(box).setProgress(FillStatusBox.getActionPointAnimStep(box));
                    // Display clamps at the target: with target 20, a value of 21.0 prints 20/20
                    // and 19.7 prints 19/20.
                    if ((int) FillStatusBox.getActionPointAnimValue(box) >= target)
                            FillStatusBox.getActionPointText(box).setText(target + "/" + target);
                    else
                            FillStatusBox.getActionPointText(box).setText((int) FillStatusBox.getActionPointAnimValue(box) + "/" + target);
                    handler.postDelayed(this, 15);
            } else {
                    handler.removeCallbacks(this);
            }
    }
}
