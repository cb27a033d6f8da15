/*
 * When the fields panel animation ends, places the overlay panel just below the fields panel's top
 * and scales it vertically from 0 into view over 200 ms. ScaleEndEnableListener then re-enables
 * the panel toggle button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.AnimUtils;

public class FieldsScaleAnimListener extends AnimatorListenerAdapter{

    final TeamManagementActivity activity;
    
    public FieldsScaleAnimListener(TeamManagementActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);

        float height = ((float)(activity.getFieldsPanel(activity).getHeight()));

        // The offset is a tenth of the fields panel's height below its top.
        float top = activity.getFieldsPanel(activity).getTop()+height/10.0f;

        activity.getOverlayPanel(activity).setTranslationY(top);
        activity.getOverlayPanel(activity).setPivotY(0);

        // The target scale makes the overlay 60% of the fields height: fields at 500 px and
        // overlay at 300 px give 500*0.6/300 = 1.0. The pivot of 0 set above makes it grow
        // downward from its top edge.
        float scaleValue =  (height*0.6f/(activity.getOverlayPanel(activity).getHeight()));

        activity.getOverlayPanel(activity).setVisibility(View.VISIBLE);

        AnimUtils.scaleY(activity.getOverlayPanel(activity), 0, scaleValue, 200 , new ScaleEndEnableListener(this));

    }
}
