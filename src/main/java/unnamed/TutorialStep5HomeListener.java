/*
 * Receives the home data fetch of tutorial step 5. A Home result is stored on the
 * TutorialActivity, the tutorial moves to the next step and the tips dialog closes. An error shows
 * an alert and also closes the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.tutorial.TutorialActivity;
import com.zallador.besteleven.tutorial.TutorialStep5Fragment;

public class TutorialStep5HomeListener implements ApiListener {

    final TutorialStep5Fragment fragment;
    final LoadingDialogWithTips tips;

    public TutorialStep5HomeListener(TutorialStep5Fragment f, LoadingDialogWithTips t){
        fragment = f;
        tips = t;
    }

    @Override
    public void onSuccess(Object result) {

        // A missing or non-Home result, or a fragment no longer attached to an activity, returns
        // early and leaves the tips dialog open.
        if(result == null || !(result instanceof Home) || fragment.getActivity()==null){
            return;
        }

        ((TutorialActivity)fragment.getActivity()).setHomeData((Home)result);

        fragment.stepListener.goToNext(fragment.mStep);

        tips.dismiss();

    }

    @Override
    public void onError(String errorMessage) {
        AppAlertDialog alertDialog = new AppAlertDialog(fragment.getActivity(), errorMessage, "");
        alertDialog.show();

        tips.dismiss();
    }
}
