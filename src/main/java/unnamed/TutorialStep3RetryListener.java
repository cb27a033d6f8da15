/*
 * Sends tutorial step 3 back to step 1 after clearing its input, and marks step 1 as a repeat
 * registration. Presses are ignored while the fragment's dialog-shown flag is set.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tutorial.TutorialStep1Fragment;
import com.zallador.besteleven.tutorial.TutorialStep3Fragment;

public class TutorialStep3RetryListener implements View.OnClickListener {

    final TutorialStep3Fragment fragment;

    public TutorialStep3RetryListener(TutorialStep3Fragment f){
        fragment = f;
    }

    @Override
    public void onClick(View v) {

        if(!TutorialStep3Fragment.isDialogShown(fragment)){

            TutorialStep3Fragment.resetInput(fragment);

            TutorialStep1Fragment.gRepeatRegistration = true;
            fragment.stepListener.goTo(TutorialStep.STEP1);
        }
    }
}
