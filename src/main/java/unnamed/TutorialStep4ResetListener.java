/*
 * Handles the reset button of tutorial step 4. It zeroes the saved team type and club id, then
 * returns to CHOOSE_TEAM_TYPE from TABLE, or to START from any other state.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.tutorial.TutorialStep4Fragment;

public class TutorialStep4ResetListener implements View.OnClickListener {

    final TutorialStep4Fragment fragment;

    public TutorialStep4ResetListener(TutorialStep4Fragment f){
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        BestElevenApp.getPreferences().setTeamType(0);
        BestElevenApp.getPreferences().setClubId(0);


        if(TutorialStep4Fragment.getState(fragment) == TutorialStep4State.TABLE){
            TutorialStep4Fragment.updateState(fragment, TutorialStep4State.CHOOSE_TEAM_TYPE);

        } else {
            TutorialStep4Fragment.updateState(fragment, TutorialStep4State.START);
        }

    }
}
