/*
 * Animator listener that re-enables the activity's panel toggle button when the fields slide
 * started by PanelSlideAnimListener finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.team.management.TeamManagementActivity;

class SlideEndEnableListener extends AnimatorListenerAdapter{

    final PanelSlideAnimListener outer;

    SlideEndEnableListener(PanelSlideAnimListener p){

        outer = p;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        outer.activity.getPanelToggleButton(outer.activity).setEnabled(true);

    }
}
