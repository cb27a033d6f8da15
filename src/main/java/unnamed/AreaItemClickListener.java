/*
 * Handles a tap on one row of the area list. If the adapter's tap lock is off, it sets the lock,
 * plays a sound and opens the target list for that row's area from the hosting list activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.AreaGameAreaRanking;
import com.zallador.besteleven.areacup.AreaGameTargetListActivity;
import com.zallador.besteleven.areacup.AreaGameTopListActivity;
import com.zallador.besteleven.areacup.AreaListAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class AreaItemClickListener implements View.OnClickListener {
    final AreaListAdapter adapter;
    /**
     * Row index into the adapter's area rankings. It is fixed when the listener is built, so it
     * must match the row the listener is attached to.
     */
    final int position;

    public AreaItemClickListener(AreaListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The lock is set before anything else, so every later tap does nothing until other code
        // clears it.
        if (!AreaListAdapter.isTapLocked(adapter)) {
            AreaListAdapter.setTapLocked(adapter, true);
            // The row's area id and the activity's event id go as extras, and the result returns
            // under request code 1002. The context is cast, so the adapter must be hosted by the
            // top list activity.
            SoundManager.playSound(21, 1.0f);
            ((AreaGameTopListActivity) AreaListAdapter.getContext(adapter)).startActivityForResult(new Intent(AreaListAdapter.getContext(adapter), AreaGameTargetListActivity.class).putExtra("areaId", ((AreaGameAreaRanking) AreaListAdapter.getAreaRankings(adapter).get(position)).getAreaId()).putExtra("eventId", ((AreaGameTopListActivity) AreaListAdapter.getContext(adapter)).getEventId()), 1002);
        }
    }
}
