package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Rotate back finish listener
 */
class RotateBackCallback extends AnimatorListenerAdapter {
    /**
     * Ends the user side of the style reveal.
     */
    final UserTeamStyleRotateListener parent;   // animation listener adapter
 
    /**
     * Constructor
     * @param parent animation listener adapter
     */
    RotateBackCallback(UserTeamStyleRotateListener parent) {
        this.parent = parent;
    }

    /**
     * Notifies the end of an animation.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the user side signals completion. The target rotation passes no listener.
        GameMatchAnimationActivity.onUserTeamStyleShown(parent.activity);
    }
}
