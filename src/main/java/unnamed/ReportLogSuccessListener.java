/*
 * Finishes a log upload request. Both outcomes dismiss the loading dialog, but only success
 * removes the saved report log from preferences, so after an error the log stays stored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.reportLog.LogReporter;

public class ReportLogSuccessListener implements ApiListener {

    final LogReporter reporter;
    final LoadingDialog dialog;

    public ReportLogSuccessListener(LogReporter reporter, LoadingDialog dialog) {
        this.reporter = reporter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        dialog.dismiss();
        BestElevenApp.getPreferences().removeReportLog();
    }

    @Override
    public void onError(String error) {
        dialog.dismiss();
    }
}
