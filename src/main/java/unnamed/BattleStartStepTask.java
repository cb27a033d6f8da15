/*
 * Runs one step of the inspection sequence on the UI thread after a sprite panel ends, choosing
 * the step from the parent callback. It first clears the frea layout and shows the loading view.
 * For steps 4 to 8 it checks that the commit action holds the matching data: a dropped team style,
 * a dropped formation, an encount or a scout. When that data is present it starts the matching
 * animation; when the data or the commit action is missing it calls onContinueExec so the sequence
 * moves on. Step 9 always continues, and any other step stops after clearing the layout.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Encount;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.inspection.EncountAnimation;
import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.utils.Utils;

class BattleStartStepTask implements Runnable
{
    final BattleStartPanelFinish parent;

    BattleStartStepTask(BattleStartPanelFinish parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        // This runs for every step, even an unknown one, so the earlier step's views are gone and
        // the loading view is showing before any animation starts.
        InspectionMainActivity.getFreaLayout(parent.activity).removeAllViews();
        InspectionMainActivity.getLoadingView(parent.activity).setVisibility(View.VISIBLE);

        switch (parent.step)
        {
            // Steps 4 and 8 test the same field, getDropTeamStyle, and differ only in the two
            // flags passed to the animation: false,false here and true,true in step 8.
            case 4:
                // The commit action is checked for null before getAppData is called, but
                // getAppData is not checked, so it must be non-null whenever a commit action
                // exists.
                if (InspectionMainActivity.getCommitAction(parent.activity) != null && InspectionMainActivity.getCommitAction(parent.activity).getAppData().getDropTeamStyle() != null)
                {
                    new FormationOrTacticsAnimation().setFormationOrTacticsAnimation(parent.activity, false, false, InspectionMainActivity.getCommitAction(parent.activity).getAppData(), InspectionMainActivity.getActionListParams(parent.activity).getEventId());
                }
                else
                {
                    // Calling onContinueExec when there is nothing to animate keeps the sequence
                    // moving; the other steps use the same fallback.
                    parent.activity.onContinueExec();
                }

                break;
            case 5:
                // Step 5 tests getDropFormation and passes true,false to the same animation class
                // used by steps 4 and 8.
                if (InspectionMainActivity.getCommitAction(parent.activity) != null && InspectionMainActivity.getCommitAction(parent.activity).getAppData().getDropFormation() != null)
                {
                    new FormationOrTacticsAnimation().setFormationOrTacticsAnimation(parent.activity, true, false, InspectionMainActivity.getCommitAction(parent.activity).getAppData(), InspectionMainActivity.getActionListParams(parent.activity).getEventId());
                }
                else
                {
                    parent.activity.onContinueExec();
                }

                break;
            case 6:
                if (InspectionMainActivity.getCommitAction(parent.activity) != null && InspectionMainActivity.getCommitAction(parent.activity).getAppData().getEncount() != null)
                {
                    Encount encount = InspectionMainActivity.getCommitAction(parent.activity).getAppData().getEncount();
                    // The background image comes from the duty action holder; when no holder is
                    // set, null is passed to the animation instead.
                    Image duringImage = InspectionMainActivity.getDutyActionHolder(parent.activity) == null ? null : InspectionMainActivity.getDutyActionHolder(parent.activity).getAppData().getCommonBackgroundImage();
                    // The during-bonus flag sits on the commit action's app data rather than on
                    // the encount, so it is copied onto the encount before the encount is handed
                    // to the animation.
                    encount.setDuringBonus(InspectionMainActivity.getCommitAction(parent.activity).getAppData().isDuringBonus());

                    EncountAnimation encountAnimation = new EncountAnimation();
                    // Accepting the encount only marks the activity to refresh its data on resume,
                    // as EncountAcceptHandler shows.
                    encountAnimation.setOnAcceptListener(new EncountAcceptHandler(this));
                    // Besides the encount, the animation gets the event id and duty id from the
                    // action list params, the status info, the value of getK from the layout
                    // helper, the current progress and the background image.
                    encountAnimation.setEncountAnimation(parent.activity, encount, InspectionMainActivity.getActionListParams(parent.activity).getEventId(), InspectionMainActivity.getStatusInfo(parent.activity), Utils.getLayoutHelper().getK(parent.activity), InspectionMainActivity.getActionListParams(parent.activity).getDutyId(), InspectionMainActivity.getCurrentProgress(parent.activity), duringImage);
                }
                else
                {
                    parent.activity.onContinueExec();
                }

                break;
            case 7:
                if (InspectionMainActivity.getCommitAction(parent.activity) != null && InspectionMainActivity.getCommitAction(parent.activity).getAppData().getScout() != null)
                {
                    // Unlike the other steps, the scout animation is stored on the activity as its
                    // flip animation before it starts, so the activity keeps a reference to it
                    // afterwards.
                    InspectionMainActivity.setFlipAnimation(parent.activity, new ScoutAnimation());
                    InspectionMainActivity.getFlipAnimation(parent.activity).setScoutAnimation(parent.activity, InspectionMainActivity.getCommitAction(parent.activity).getAppData().getScout(), InspectionMainActivity.getActionListParams(parent.activity).getEventId());
                }
                else
                {
                    parent.activity.onContinueExec();
                }

                break;
            case 8:
                if (InspectionMainActivity.getCommitAction(parent.activity) != null && InspectionMainActivity.getCommitAction(parent.activity).getAppData().getDropTeamStyle() != null)
                {
                    new FormationOrTacticsAnimation().setFormationOrTacticsAnimation(parent.activity, true, true, InspectionMainActivity.getCommitAction(parent.activity).getAppData(), InspectionMainActivity.getActionListParams(parent.activity).getEventId());
                }
                else
                {
                    parent.activity.onContinueExec();
                }

                break;
            // Step 9 has nothing to animate and always continues; it then falls into default,
            // which only breaks.
            case 9:
                parent.activity.onContinueExec();
            default:
                break;
        }
    }
}
