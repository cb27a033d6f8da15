package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.zallador.besteleven.view.CircularCollectionView;

/**
 * This class represents a listener for animator updates which should result in a collection view rotation.
 */
public class CircularRotationUpdater implements ValueAnimator.AnimatorUpdateListener {
    /** Corresponding circular collection view. */
    final CircularCollectionView view;

    /** Starting angle for rotation. */
    final float startAngle;

    /** Interpolator applied to the animated value. */
    final DecelerateInterpolator interpolator;

    /** Size of angle change. */
    final float angleDelta;

    /**
     * Construct listener for collection view animation.
     *
     * @param view          corresponding circular collection view
     * @param startAngle    starting angle for rotation
     * @param interpolator  interpolator applied to the animated value
     * @param angleDelta    size of angle change
     */
    public CircularRotationUpdater(CircularCollectionView view, float startAngle, DecelerateInterpolator interpolator, float angleDelta) {
        this.view = view;
        this.startAngle = startAngle;
        this.interpolator = interpolator;
        this.angleDelta = angleDelta;
    }

    /**
     * Callback for animator update command.
     * Sets the rotation angle for the animated value, wrapped into the range from 0 to 2 PI.
     *
     * @param valueAnimator animator reporting the current animated value
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, start 1.0 and fraction 0.5, which a default DecelerateInterpolator turns
        // into 0.75, with delta 2.0 give 2.5.
        float angle = this.startAngle + (interpolator.getInterpolation(((Float) valueAnimator.getAnimatedValue()).floatValue()) * this.angleDelta);
        // Adds or removes 2π only once, so 7.0 becomes about 0.72; start plus delta has to stay
        // within one turn of the range.
        if (angle > 6.2831855f) {
            CircularCollectionView.setRotationAngle(view, angle - 6.2831855f);
        } else if (angle < 0.0f) {
            CircularCollectionView.setRotationAngle(view, 6.2831855f + angle);
        } else {
            CircularCollectionView.setRotationAngle(view, angle);
        }
        // Requests a new layout on every animation frame so that the angle just set is applied.
        view.requestLayout();
    }
}
