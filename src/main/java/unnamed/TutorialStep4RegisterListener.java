/*
 * Receives the registration request of tutorial step 4. On success it updates the tutorial status,
 * marks the user registered, advances the state and saves tutorial step value 5. On error it
 * dismisses the dialog and shows an alert that resets the step.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.tutorial.TutorialStep4Fragment;

public class TutorialStep4RegisterListener implements ApiListener {

    final TutorialStep4Fragment fragment;
    final LoadingDialog dialog;

    public TutorialStep4RegisterListener(TutorialStep4Fragment f, LoadingDialog d){
        fragment = f;
        dialog = d;
    }

    @Override
    public void onSuccess(Object result) {

        TutorialStep4Fragment.updateTutorialStatus(fragment);

        BestElevenApp.getPreferences().setIsRegistered(true);

        TutorialStep4Fragment.updateState(fragment, TutorialStep4Fragment.getState(fragment).next());

        BestElevenApp.getPreferences().setInitailTutorialStep(5);

        // A Handler created this way binds to the calling thread's Looper, so this callback must
        // run on a thread that has one. The dialog is dismissed 100 ms later.
        Handler dismiss = new Handler();
        dismiss.postDelayed(new TutorialStep4DelayedDismissTask(this), 100);
    }

    @Override
    public void onError(String errorMessage) {
        dialog.dismiss();
        AppAlertDialog alertDialog = new AppAlertDialog(fragment.getActivity(), errorMessage, "");
        alertDialog.setButtonListener(new TutorialStep4RegisterErrorListener(this));
        alertDialog.show();
    }


}
