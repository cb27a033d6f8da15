/*
 * When the watched animation ends, starts the same fade from 1.0 to 0.0 on both text views with
 * identical arguments, so they fade in step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.zallador.besteleven.close.movie.scene.CloseMovieActivity;
import com.zallador.besteleven.utils.AnimUtils;

public class CloseMovieFadeOutListener extends AnimatorListenerAdapter {
    final CloseMovieActivity activity;
    final TextView firstView;
    final int[] valueArray;
    final int valueIndex;
    final TextView secondView;

    public CloseMovieFadeOutListener(CloseMovieActivity activity, TextView firstView, int[] array, int index, TextView secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.valueArray = array;
        this.valueIndex = index;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The array entry is read when the animation ends, not at construction, so valueIndex must
        // then be inside valueArray or an ArrayIndexOutOfBoundsException is thrown.
        AnimUtils.fadeSingleAnim(firstView, 1.0f, 0.0f, 1000, valueArray[valueIndex], null);
        AnimUtils.fadeSingleAnim(secondView, 1.0f, 0.0f, 1000, valueArray[valueIndex], null);
    }
}
