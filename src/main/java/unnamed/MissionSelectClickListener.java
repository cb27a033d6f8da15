/*
 * Click handler for a mission in the stage list adapter: it plays sound 21 at full volume, then
 * hands the bound stage to the adapter's select listener through onSelectMission. With no listener
 * set, only the sound plays.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.DutyClubStage;
import com.zallador.besteleven.inspection.DutyStageListAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class MissionSelectClickListener implements View.OnClickListener {
    final DutyStageListAdapter adapter;
    final DutyClubStage stage;

    public MissionSelectClickListener(final DutyStageListAdapter aAdapter,
            DutyClubStage aStage) {
        this.adapter = aAdapter;
        this.stage = aStage;
    }

    @Override
    public void onClick(final View aItem) {
        SoundManager.playSound(21, 1.0f);
        
        if( DutyStageListAdapter.getSelectListener(adapter) != null )
            DutyStageListAdapter.getSelectListener(adapter).onSelectMission(stage);
    }
}
