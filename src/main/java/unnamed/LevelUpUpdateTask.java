/*
 * Shows the level-up dialog and applies the level-up from the commit action, then marks the
 * level-up as shown on the activity.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;

class LevelUpUpdateTask implements Runnable
{
    final LevelUpPanelFinish parent;

    LevelUpUpdateTask(LevelUpPanelFinish parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        // The commit action must be present, because both calls read getLevelUp from it without a
        // null check.
        InspectionMainActivity.callShowLevelUpDialog(parent.activity, InspectionMainActivity.getCommitAction(parent.activity).getAppData().getLevelUp());
        InspectionMainActivity.callApplyLevelUp(parent.activity, InspectionMainActivity.getCommitAction(parent.activity).getAppData().getLevelUp());
        InspectionMainActivity.setLevelUpShown(parent.activity, true);
    }
}
