/*
 * Handles the next button of tutorial step 5. Below sub-step 6 it saves progress, advances the
 * counter and shows the new sub-step. At 6 or above it refreshes the home data and saves tutorial
 * step value 12.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialStep5Fragment;

public class TutorialStep5NextListener implements View.OnClickListener {

    final TutorialStep5Fragment fragment;

    public TutorialStep5NextListener(TutorialStep5Fragment f){
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1.0F);

        if(TutorialStep5Fragment.getStep(fragment)>=6){

            TutorialStep5Fragment.refreshHome(fragment);
            BestElevenApp.getPreferences().setInitailTutorialStep(12);

        } else {

            TutorialStep5Fragment.saveTutorialStep(fragment);

            // Sub-step 5 becomes 6 here, so the following press takes the refresh path.
            TutorialStep5Fragment.getAndIncrementStep(fragment);

            TutorialStep5Fragment.showStep(fragment, TutorialStep5Fragment.getStep(fragment));

        }

    }
}
