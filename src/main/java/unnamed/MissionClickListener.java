/*
 * Forwards a mission click from the adapter to the activity, which requests the reward for that
 * mission.
 */
package unnamed;

import com.zallador.besteleven.api.model.Mission;
import com.zallador.besteleven.mission.MissionActivity;
import com.zallador.besteleven.mission.MissionAdapter$OnMissionListener;

public class MissionClickListener implements MissionAdapter$OnMissionListener {
    final MissionActivity activity;

    public MissionClickListener(MissionActivity activity){
        this.activity = activity;
    }
    @Override
    public void onMissionClicked(Mission mission) {
        MissionActivity.invokeRequestReward(
                this.activity,
                mission
        );
    }
}
