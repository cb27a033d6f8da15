/*
 * List filter that keeps a mission only when its mission ID appears in the given stage's mission
 * ID list. Every element passed in must be a DutyMission, or the cast throws ClassCastException.
 */
package unnamed;

import com.zallador.besteleven.api.model.DutyClubStage;
import com.zallador.besteleven.api.model.DutyMission;
import com.zallador.besteleven.inspection.DutyStageListActivity;
import com.zallador.besteleven.utils.ListUtil;

public class MissionFilter implements ListUtil.Filter {
    final DutyStageListActivity activity;
    final DutyClubStage stage;
    
    public MissionFilter(final DutyStageListActivity aActivity,
            final DutyClubStage aStage) {
        this.activity = aActivity;
        this.stage = aStage;
    }

    @Override
    public boolean isKeep(Object aObj) {
        return isMissionInStage((DutyMission) aObj);
    }

    public boolean isMissionInStage(DutyMission aMission) {
        return stage.getMissionIdList().contains(aMission.getMissionId());
    }

}
