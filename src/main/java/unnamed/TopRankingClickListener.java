/*
 * On a tap, opens the ranking screen with the event id, area rank and user rank from the stored
 * top reply as extras. The reply must be stored before the tap, since every extra is read from it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.areacup.AreaGameRankingActivity;
import com.zallador.besteleven.areacup.AreaGameTopActivity;

public class TopRankingClickListener implements View.OnClickListener {
    final AreaGameTopActivity activity;

    public TopRankingClickListener(AreaGameTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AreaGameRankingActivity.class).putExtra("eventId", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getEventId()).putExtra("areaRank", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getAreaRank()).putExtra("userRank", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getUserRank()));
    }
}
