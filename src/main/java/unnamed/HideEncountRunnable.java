/*
 * Delayed cleanup after an encount is accepted, posted by the accept listener. It hides the
 * encount's top and bottom layouts and image view, removes the top loading mask and clears its
 * animation, and tells InspectionMainActivity to continue.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.EncountAnimation;
import com.zallador.besteleven.inspection.InspectionMainActivity;

class HideEncountRunnable implements Runnable {
    final EncountAcceptClickListener parent;

    HideEncountRunnable(EncountAcceptClickListener aParent) {
        this.parent = aParent;
    }

    @Override
    public void run() {
        EncountAnimation.getTopLayout(parent.animation).setVisibility(View.INVISIBLE);
        EncountAnimation.getBottomLayout(parent.animation).setVisibility(View.INVISIBLE);

        // The animation's context must be an InspectionMainActivity, or the final cast throws
        // ClassCastException.
        EncountAnimation.getImageView(parent.animation).setVisibility(View.INVISIBLE);

        ((Activity) EncountAnimation.getContext(parent.animation)).findViewById(R.id.loadingMask_top).setVisibility(View.GONE);
        ((Activity) EncountAnimation.getContext(parent.animation)).findViewById(R.id.loadingMask_top).clearAnimation();

        ((InspectionMainActivity) EncountAnimation.getContext(parent.animation)).onContinueExec();
    }
}
