/*
 * Closes the area list panel. On click it locks the toggle button, hides the detail layout at
 * once, and scales and fades the list layout out with a duration of 200.
 * AreaListCloseAnimationListener and AreaListCloseRunnable then hide the list and unlock the
 * button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zallador.besteleven.areacup.AreaGameTopListActivity;

public class AreaListCloseClickListener implements View.OnClickListener {
    final AreaGameTopListActivity activity;
    final Button toggleButton;
    final RelativeLayout detailLayout;
    final RelativeLayout listLayout;

    public AreaListCloseClickListener(AreaGameTopListActivity activity, Button toggleButton, RelativeLayout detailLayout, RelativeLayout listLayout) {
        this.activity = activity;
        this.toggleButton = toggleButton;
        this.detailLayout = detailLayout;
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View v) {
        // Locked first so a tap during the animation cannot start a second one.
        toggleButton.setClickable(false);
        detailLayout.setVisibility(View.INVISIBLE);
        AreaGameTopListActivity.getAnimation(activity).scaleAndAlphaAnimation(listLayout, 200, 1.0f, 0.0f, 1.0f, 0.0f, 0.5f, 0.5f, 1.0f, 0.0f, new AreaListCloseAnimationListener(this), false);
    }
}
