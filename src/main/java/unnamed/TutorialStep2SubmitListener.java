/*
 * Handles the submit button of tutorial step 2. It copies the input field's text into the fragment
 * and checks it with isStringOk. Accepted text is stored as the team name on the TutorialActivity
 * and in the app preferences, and the tutorial then moves to the next step.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialActivity;
import com.zallador.besteleven.tutorial.TutorialStep2Fragment;

public class TutorialStep2SubmitListener implements View.OnClickListener {

    final TutorialStep2Fragment fragment;

    public TutorialStep2SubmitListener(TutorialStep2Fragment f){
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        TutorialStep2Fragment.setInputText(fragment, TutorialStep2Fragment.getInputField(fragment).getText().toString());

        // Rejected text leaves the step where it is and plays no sound.
        if(fragment.isStringOk(TutorialStep2Fragment.getInputText(fragment))){
            SoundManager.playSound(21, 1.0F);

            ((TutorialActivity)fragment.getActivity()).setTeamName(TutorialStep2Fragment.getInputText(fragment));
            BestElevenApp.getPreferences().setTeamName(TutorialStep2Fragment.getInputText(fragment));

            fragment.stepListener.goToNext(fragment.mStep);

        }
    }
}
