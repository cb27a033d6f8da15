/*
 * Animator listener that re-enables the activity's panel toggle button when the overlay scale
 * animation started by FieldsScaleAnimListener finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.team.management.TeamManagementActivity;

class ScaleEndEnableListener extends AnimatorListenerAdapter{

    final FieldsScaleAnimListener outer;

    ScaleEndEnableListener(FieldsScaleAnimListener f){

        outer = f;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        outer.activity.getPanelToggleButton(outer.activity).setEnabled(true);

    }
}
