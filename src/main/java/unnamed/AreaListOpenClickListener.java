/*
 * Opens the area detail panel. On click it locks the toggle button and scales and fades the detail
 * layout in from zero to full with a duration of 200. AreaListOpenAnimationListener shows both
 * layouts and unlocks the button when the animation ends.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zallador.besteleven.areacup.AreaGameTopListActivity;

public class AreaListOpenClickListener implements View.OnClickListener {
    final AreaGameTopListActivity activity;
    final Button toggleButton;
    final RelativeLayout detailLayout;
    final RelativeLayout listLayout;

    public AreaListOpenClickListener(AreaGameTopListActivity activity, Button toggleButton, RelativeLayout detailLayout, RelativeLayout listLayout) {
        this.activity = activity;
        this.toggleButton = toggleButton;
        this.detailLayout = detailLayout;
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View v) {
        // Kept unclickable until the animation finishes, so repeated taps cannot start overlapping
        // animations.
        toggleButton.setClickable(false);
        AreaGameTopListActivity.getAnimation(activity).scaleAndAlphaAnimation(detailLayout, 200, 0.0f, 1.0f, 0.0f, 1.0f, 0.5f, 0.5f, 0.0f, 1.0f, new AreaListOpenAnimationListener(this), false);
    }
}
