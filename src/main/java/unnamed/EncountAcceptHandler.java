/*
 * Accept callback for the encount animation that only marks the inspection activity to refresh its
 * data on resume, without using the accepted encount.
 */
package unnamed;

import com.zallador.besteleven.api.model.Encount;
import com.zallador.besteleven.inspection.EncountAnimation.OnAcceptListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;

class EncountAcceptHandler implements OnAcceptListener
{
    final BattleStartStepTask parent;

    EncountAcceptHandler(BattleStartStepTask parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAccept(Encount encount)
    {
        InspectionMainActivity.setRefreshDataOnResume(parent.parent.activity, true);
    }
}
