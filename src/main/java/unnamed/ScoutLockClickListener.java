package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Closes the scout views (success restarts the inspection music) whenever its view is tapped.
 */
public class ScoutLockClickListener implements View.OnClickListener {

    final ScoutAnimation animation;

    public ScoutLockClickListener(ScoutAnimation a) {
        this.animation = a;
    }

    @Override
    public void onClick(View v) {
        ScoutAnimation.hideAllViews(animation, true);
    }
}
