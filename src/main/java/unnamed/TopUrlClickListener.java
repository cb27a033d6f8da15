/*
 * On a tap, opens the web page screen with the URL, area rank and user rank from the stored top
 * reply as extras. The reply must be loaded before the tap, since every extra is read from it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.areacup.AreaGameTopUrlActivity;

public class TopUrlClickListener implements View.OnClickListener {
    final AreaGameTopActivity activity;

    public TopUrlClickListener(AreaGameTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AreaGameTopUrlActivity.class).putExtra("url", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getUrl()).putExtra("areaRank", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getAreaRank()).putExtra("userRank", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getUserRank()));
    }
}
