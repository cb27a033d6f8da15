/*
 * Button handler for the registration error alert. It zeroes the saved team type and club id in
 * preferences, sends step 4 back to START so the choices are made again, and closes the alert.
 */
package unnamed;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.tutorial.TutorialStep4Fragment;

class TutorialStep4RegisterErrorListener implements AppAlertDialog.ButtonListener {

    final TutorialStep4RegisterListener parent;

    TutorialStep4RegisterErrorListener(TutorialStep4RegisterListener p){
        parent = p;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
        BestElevenApp.getPreferences().setTeamType(0);
        BestElevenApp.getPreferences().setClubId(0);
        TutorialStep4Fragment.updateState(parent.fragment, TutorialStep4State.START);
        dialog.dismiss();
    }
}
