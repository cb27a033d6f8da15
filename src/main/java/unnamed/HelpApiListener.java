/*
 * Receives the result of the help data request for HelpActivity. On success it stores the data,
 * builds the help fragments and, when the screen was opened from a ranking screen, jumps straight
 * to one help detail. Both callbacks end by dismissing the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Help;
import com.zallador.besteleven.api.model.HelpMaster;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.help.HelpActivity;

public class HelpApiListener implements ApiListener {
    final HelpActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public HelpApiListener(HelpActivity helpActivity, LoadingDialogWithTips loadingDialogWithTips) {
        this.activity = helpActivity;
        this.loadingDialog = loadingDialogWithTips;
    }

    /**
     * The response is cast to Help without a type check. Setup runs before dismiss so that the
     * dialog stays over the screen while the fragments are built. Missing help_id or
     * help_detail_id extras fall back to 0, and the detail opens at list position 0.
     */
    @Override
    public void onSuccess(Object response) {
        HelpActivity.setHelp(this.activity, (Help) response);
        HelpActivity.getHelp(this.activity).getAppData().getHelpMasterList().get(0).getTitle();
        HelpActivity.setupFragments(this.activity);
        if (HelpActivity.isFromRanking(this.activity)) {
            int helpId = this.activity.getIntent().getIntExtra("help_id", 0);
            int helpDetailId = this.activity.getIntent().getIntExtra("help_detail_id", 0);
            this.activity.gotoDetail(0, helpId, helpDetailId);
        }
        this.loadingDialog.dismiss();
    }

    /**
     * Errors only close the dialog; no message is shown here.
     */
    @Override
    public void onError(String error) {
        this.loadingDialog.dismiss();
    }
}
