/*
 * Click handler for one mission row: it reports the row's mission to the adapter's mission
 * listener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.mission.MissionAdapter;

/**
 * ミッション項目
 */
public class MissionItemClickListener implements View.OnClickListener {
    final MissionAdapter adapter;
    final int position;

    public MissionItemClickListener(MissionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is dropped. The item is looked up by the position fixed at
        // construction.
        if (MissionAdapter.getMissionListener(this.adapter) != null) {
            MissionAdapter.getMissionListener(this.adapter).onMissionClicked(this.adapter.getItem(this.position));
        }
    }
}
