/*
 * Forwards a click on the primary arrow to the activity's onArrowClick, passing the clicked view
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.gacha.GachaActivity;

public class PrimaryArrowClickListener implements View.OnClickListener {

    private final GachaActivity activity;

    public PrimaryArrowClickListener(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onArrowClick(v);
    }
}
