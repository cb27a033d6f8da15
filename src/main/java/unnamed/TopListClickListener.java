/*
 * On a tap, opens the area top list screen and hands it the stored top reply as the "data" extra.
 * The result comes back to the activity under request code 1001.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.areacup.AreaGameTopListActivity;

public class TopListClickListener implements View.OnClickListener {
    final AreaGameTopActivity activity;

    public TopListClickListener(AreaGameTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, AreaGameTopListActivity.class).putExtra("data", AreaGameTopActivity.getAreaGameTop(activity)), 1001);
    }
}
