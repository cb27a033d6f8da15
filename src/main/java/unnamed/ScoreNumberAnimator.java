/*
 * Counts an image up through the drawables named "num_" plus the value of the activity's shared
 * spareIndexA. Each run shows one frame, increments the counter and reposts itself every 100 ms
 * until the counter passes maxNumber. The counter lives on the activity, so its value persists
 * between runs.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.zallador.besteleven.v2game.GameResultActivity;

public class ScoreNumberAnimator implements Runnable {
    final GameResultActivity activity;
    final int maxNumber;
    final ImageView imageView;
    final Handler handler;
    final int threshold;

    public ScoreNumberAnimator(GameResultActivity activity, int maxNumber, ImageView imageView, Handler handler, int threshold) {
        this.activity = activity;
        this.maxNumber = maxNumber;
        this.imageView = imageView;
        this.handler = handler;
        this.threshold = threshold;
    }

    @Override
    public void run() {
        if (activity.spareIndexA <= maxNumber) {
            int identifier = activity.getResources().getIdentifier("num_" + activity.spareIndexA, "drawable", activity.getPackageName());
            this.imageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), identifier));
            activity.spareIndexA++;
            this.handler.postDelayed(this, 100);
        } else if (threshold < maxNumber) {
            GameResultActivity.triggerLastCardAnimation(activity);
        }
    }
}
