package unnamed;

import android.animation.Animator;

import com.zallador.besteleven.view.CircularCollectionView;

/**
 * CircularAnimationListener translates animation feedback into updates for the view's rotation angle.
 */
public class CircularAnimationListener implements Animator.AnimatorListener {

    /** Corresponding circular collection view. */
    final CircularCollectionView view;

    /** Target index for the selected view after change. */
    final int targetIndex;

    /** For cancellation, we need to keep the original rotation angle for later. */
    final float cancelAngle;

    /**
     * Construct a new animation listener.
     *
     * @param view          corresponding circular collection view
     * @param targetIndex   target index for the selected view after change
     * @param cancelAngle   old rotation angle for resetting during cancellation
     */
    public CircularAnimationListener(CircularCollectionView view, int targetIndex, float cancelAngle) {
        this.view = view;
        this.targetIndex = targetIndex;
        this.cancelAngle = cancelAngle;
    }

    /**
     * Callback for start of animation.
     *
     * @param animator animator for corresponding animation
     */
    @Override
    public void onAnimationStart(Animator animator) {
        // nothing to be done
    }

    /**
     * Callback for end of animation.
     *
     * @param animator animator for corresponding animation
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // Clears the animating flag, then commits the target index and snaps the angle to that
        // index's exact angle instead of the last interpolated one.
        CircularCollectionView.setAnimating(view, false);
        CircularCollectionView.setSelectedIndex(view, targetIndex);
        CircularCollectionView.setRotationAngle(view, CircularCollectionView.angleForIndex(view, CircularCollectionView.getSelectedIndex(view)));
    }

    /**
     * Callback for cancellation of animation.
     *
     * @param animator animator for corresponding animation
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled rotation keeps the old selected index and restores the angle captured at
        // construction, so the view returns to where it started.
        CircularCollectionView.setAnimating(view, false);
        CircularCollectionView.setRotationAngle(view, cancelAngle);
    }

    /**
     * Callback for repetition of animation.
     *
     * @param animator animator for corresponding animation
     */
    @Override
    public void onAnimationRepeat(Animator animator) {
        // nothing to be done after a repetition
    }
}
