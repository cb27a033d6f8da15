/*
 * Receives the server's check of the registration input in tutorial step 3. It clears the
 * dialog-shown flag, dismisses the loading dialog, then walks the result list. If any entry
 * failed, their messages are joined into one error shown by the fragment; otherwise the tutorial
 * advances. A request error is shown the same way.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.CheckInputDataClientClient$CheckInputDataModel;
import com.zallador.besteleven.api.model.CheckInputDataResultList;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.tutorial.TutorialStep3Fragment;

import java.util.List;

public class TutorialStep3CheckInputListener implements ApiListener {

    final TutorialStep3Fragment fragment;
    final LoadingDialog dialog;

    public TutorialStep3CheckInputListener(TutorialStep3Fragment f, LoadingDialog d){
        fragment = f;
        dialog = d;
    }

    @Override
    public void onSuccess(Object result) {

        TutorialStep3Fragment.setDialogShown(fragment, false);

        dialog.dismiss();

        // This cast is unchecked: any result other than a CheckInputDataModel throws here.
        CheckInputDataClientClient$CheckInputDataModel resInfo = (CheckInputDataClientClient$CheckInputDataModel)result;
        List<CheckInputDataResultList> list = resInfo.getAppData().getList();

        StringBuilder sbuilder = new StringBuilder();
        new StringBuilder();
        boolean isSuccess = true;

        // Each failed entry adds its message plus a newline, so two failures "A" and "B" give
        // "A\nB\n". A single failure is enough to block advancing.
        for(int i = 0; i<list.size(); i++){

            CheckInputDataResultList currentResult = list.get(i);

            if(!currentResult.isIsSuccess()){
                sbuilder.append(currentResult.getErrorMessage()+"\n");
                isSuccess = false;
            }

        }

        if(!isSuccess){
            TutorialStep3Fragment.showRegisterError(fragment, sbuilder.toString(), "");
        } else {

            fragment.stepListener.goToNext(fragment.mStep);

        }

    }

    @Override
    public void onError(String errorMessage) {
        dialog.dismiss();
        TutorialStep3Fragment.showRegisterError(fragment, errorMessage, "");
    }
}
