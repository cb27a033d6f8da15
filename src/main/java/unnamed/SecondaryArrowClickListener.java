/*
 * Forwards a click on a secondary arrow to the activity's onArrowClick with the clicked view,
 * exactly as PrimaryArrowClickListener does.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.gacha.GachaActivity;

public class SecondaryArrowClickListener implements View.OnClickListener {

    private final GachaActivity activity;

    public SecondaryArrowClickListener(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onArrowClick(v);
    }
}
