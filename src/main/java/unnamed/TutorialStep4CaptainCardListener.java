/*
 * Receives the captain card fetch of tutorial step 4. With card data it shows the card and loads
 * its image; the image listener later dismisses the loading dialog and advances the state. Without
 * data it does both at once. On error it shows an alert whose button resets the step.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CaptainCard;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.tutorial.TutorialStep4Fragment;
import com.zallador.besteleven.utils.Utils;

public class TutorialStep4CaptainCardListener implements ApiListener {

    final TutorialStep4Fragment fragment;
    final LoadingDialog dialog;

    public TutorialStep4CaptainCardListener(TutorialStep4Fragment f, LoadingDialog d){
        fragment = f;
        dialog = d;
    }

    @Override
    public void onSuccess(Object result) {

        // This cast is unchecked: the result must be a non-null CaptainCard, or the next line
        // throws.
        CaptainCard resInfo = (CaptainCard)result;

        //Captain card data available
        if(resInfo.getAppData() != null){
            TutorialStep4Fragment.showCaptainCard(fragment, resInfo);

            Utils.displayImage(resInfo.getAppData().getCardImage(), TutorialStep4Fragment.getCaptainImage(fragment), new TutorialStep4ImageLoadingListener(this));

        } else {
            dialog.dismiss();
            TutorialStep4Fragment.updateState(fragment, TutorialStep4Fragment.getState(fragment).next());
        }
    }

    @Override
    public void onError(String errorMessage) {
        dialog.dismiss();
        AppAlertDialog alertDialog = new AppAlertDialog(fragment.getActivity(), errorMessage, "");
        alertDialog.setButtonListener(new TutorialStep4CaptainErrorListener(this));
        alertDialog.show();

    }


}
