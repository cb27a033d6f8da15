/*
 * Reacts to tutorial steps on the cup battle screen. Steps 7, 12 and 17 turn the animation helper
 * counter-clockwise. Step 18 marks the tutorial finished in preferences, clears the data-loaded
 * flag and opens the check point. Any other step does nothing.
 */
package unnamed;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.cupbattle.callbacks.OnTutorialStep;

public class TutorialStepListener implements OnTutorialStep {

    final CupBattleActivity activity;

    public TutorialStepListener(CupBattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStep(int step) {

        switch (step) {
            case 18: {
                // The finished flag is saved before the data-loaded flag is cleared and the check
                // point opened.
                BestElevenApp.getPreferences().setCupBattleTutorialFinished(true);
                CupBattleActivity.setDataLoaded(this.activity, false);
                CupBattleActivity.openCheckPoint(this.activity);
            }
            break;

            case 7: {
                CupBattleActivity.getAnimationHelper(this.activity).animateCounterClockWise();
            }
            break;

            case 12: {
                CupBattleActivity.getAnimationHelper(this.activity).animateCounterClockWise();
            }
            break;

            case 17: {
                CupBattleActivity.getAnimationHelper(this.activity).animateCounterClockWise();
            }
            break;
        }

    }
}
