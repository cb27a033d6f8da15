/*
 * When the panel animation ends, hides the overlay panel and slides the fields panel from its
 * current X translation back to 0 over 200 ms. SlideEndEnableListener re-enables the panel toggle
 * button once the slide finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.AnimUtils;

public class PanelSlideAnimListener extends AnimatorListenerAdapter{

    final TeamManagementActivity activity;
    
    public PanelSlideAnimListener(TeamManagementActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        activity.getOverlayPanel(activity).setVisibility(View.INVISIBLE);
        float translation = activity.getFieldsPanel(activity).getTranslationX();
        AnimUtils.translationX( activity.getFieldsPanel(activity), translation, 0, 200 , new SlideEndEnableListener(this));

    }
}
