/*
 * Click handler that casts the LayDownAnimation's context to the inspection main activity and
 * calls its home-screen handler; any other context type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.LayDownAnimation;

public class HomeClickListener implements View.OnClickListener {

    final LayDownAnimation animation;

    public HomeClickListener(LayDownAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {

        ((InspectionMainActivity) LayDownAnimation.getContext(animation)).onHomeScreenClick();
    }
}
