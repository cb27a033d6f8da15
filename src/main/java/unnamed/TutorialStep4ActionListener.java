/*
 * Drives the step 4 state machine from the next button. Each press skips any running message
 * animation and plays a sound, then acts on the current state. TABLE loads the captain card and
 * REGISTER_USER ends the step. Other states either advance directly or first validate the choice
 * made in the state being left.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialStep4Fragment;

public class TutorialStep4ActionListener implements View.OnClickListener {

    final TutorialStep4Fragment fragment;

    public TutorialStep4ActionListener(TutorialStep4Fragment f){
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        if(TutorialStep4Fragment.getMessageView(fragment).isInAnimation()){
            TutorialStep4Fragment.getMessageView(fragment).stopAnimation();
        }

        SoundManager.playSound(21, 1.0F);

        // The REGISTER_USER test has to come before the next() tests. next() of REGISTER_USER is
        // REGISTER_USER again, so otherwise that state would start registration a second time.
        if(TutorialStep4Fragment.getState(fragment) == TutorialStep4State.TABLE){

            TutorialStep4Fragment.fetchCaptainCard(fragment);

        } else if (TutorialStep4Fragment.getState(fragment) == TutorialStep4State.REGISTER_USER) {
            fragment.stepListener.goToNext(fragment.mStep);

            BestElevenApp.getPreferences().setInitailTutorialStep(6);

            CheckPointClient client = new CheckPointClient(fragment.mActivity);
            client.runClient(0, fragment.mActivity.getDisplayList().get(12).getCheckPoint());


        } else if (TutorialStep4Fragment.getState(fragment).next() == TutorialStep4State.CHOOSE_TEAM_TYPE) {
            TutorialStep4Fragment.getNextButton(fragment).setBackgroundResource(R.drawable.next_button_disabled);
            TutorialStep4Fragment.getNextButton(fragment).setClickable(false);
            TutorialStep4Fragment.setPendingSelection(fragment, false);

            TutorialStep4Fragment.updateState(fragment, TutorialStep4Fragment.getState(fragment).next());

        } else if (TutorialStep4Fragment.getState(fragment).next() == TutorialStep4State.CHOOSE_CLUB){

            if(fragment.isIdOk(TutorialStep4Fragment.getTeamType(fragment), TutorialStep4Fragment.getTeamTypes(fragment))){

                TutorialStep4Fragment.updateState(fragment, TutorialStep4Fragment.getState(fragment).next());

            }

        } else if (TutorialStep4Fragment.getState(fragment).next() == TutorialStep4State.REGISTER_USER){

            if(fragment.isIdOkClub(TutorialStep4Fragment.getClubId(fragment), TutorialStep4Fragment.getClubs(fragment))){
                TutorialStep4Fragment.registerUser(fragment);
            }

        } else {

            TutorialStep4Fragment.updateState(fragment, TutorialStep4Fragment.getState(fragment).next());
        }

    }
}
