/*
 * Self-reposting tick that animates the game point bar and its counter in the status box. The step
 * and value live in the box, so each run adds 5 to the step and the increment to the value, then
 * reposts itself after 15 ms until the step passes 100.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.inspection.FillStatusBox;

public class FillStatusProgressRunnable implements Runnable {

    final FillStatusBox box;
    final double increment;
    final int target;

    final Handler handler;

    public FillStatusProgressRunnable(FillStatusBox box, double i,
            int target, Handler handler) {
        this.box = box;
        this.increment = i;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (FillStatusBox.getGamePointAnimStep(box) <= 100) {
            FillStatusBox.setGamePointAnimStep(box, FillStatusBox.getGamePointAnimStep(box) + 5);
            FillStatusBox.setGamePointAnimValue(box, FillStatusBox.getGamePointAnimValue(box)
                    + increment);
            FillStatusBox.getGamePointBar(box).setProgress(
                    FillStatusBox.getGamePointAnimStep(box));
            // The value is truncated for display and clamped at the target: with target 50, a
            // value of 48.9 shows 48/50 and 50.4 shows 50/50.
            if ((int) FillStatusBox.getGamePointAnimValue(box) >= target)
                FillStatusBox.getGamePointText(box).setText(
                        target + "/" + target);
            else
                FillStatusBox.getGamePointText(box).setText(
                        (int) FillStatusBox.getGamePointAnimValue(box) + "/"
                                + target);
            handler.postDelayed(this, 15);
        } else {
            // This run does not repost, which ends the chain; removeCallbacks also drops any other
            // queued copy.
            handler.removeCallbacks(this);
        }
    }
}
