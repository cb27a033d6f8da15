/*
 * On a tap, builds the same ranking screen intent as TopRankingClickListener, with the event id,
 * area rank and user rank from the stored top reply as extras. The reply must already be stored
 * when the tap arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.areacup.AreaGameRankingActivity;
import com.zallador.besteleven.areacup.AreaGameTopActivity;

public class TopRankingExtrasClickListener implements View.OnClickListener {
    final AreaGameTopActivity activity;

    public TopRankingExtrasClickListener(AreaGameTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AreaGameRankingActivity.class).putExtra("eventId", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getEventId()).putExtra("areaRank", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getAreaRank()).putExtra("userRank", AreaGameTopActivity.getAreaGameTop(activity).getAppData().getUserRank()));
    }
}
