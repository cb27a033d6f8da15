/*
 * Extends Client$ClientAsync and overrides only onPostExecute. After the superclass call, it
 * reports the scout execute outcome to up to two listeners on the client and then hides the
 * loading dialog. The result, error message and code come from the inherited fields mObjectResult,
 * mErrorMessage and mCode.
 */
package unnamed;

import com.zallador.besteleven.api.ScoutExecuteClient;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$ClientAsync;

public class ScoutExecuteTask extends Client$ClientAsync {

    final ScoutExecuteClient client4;

    ScoutExecuteTask(ScoutExecuteClient client) {
        super(client);
        this.client4 = client;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The API listener gets onSuccess or onError, and on error the dialog is shown when the
        // client allows it.
        if (client4.getApiListener() != null) {
            if (result == true) {
                client4.getApiListener().onSuccess(mObjectResult);
            } else {
                client4.getApiListener().onError(mErrorMessage);

                if (client4.hasShowErrorDialog()) {
                    client4.showErrorDialog(mErrorMessage);
                }

            }
        }

        // The gacha listener is checked on its own. With both listeners set, one failure can show
        // the error dialog twice.
        if (client4.getGachaApiListener() != null) {
            if (result == true) {
                client4.getGachaApiListener().onSuccess(mObjectResult);
            } else {
                // 1001: scout cost point exceeded
                if (mCode == 1001) {
                    // This case calls onCostPointExceed instead of onError and shows no dialog.
                    client4.getGachaApiListener().onCostPointExceed();
                } else {
                    client4.getGachaApiListener().onError(mErrorMessage);

                    if (client4.hasShowErrorDialog()) {
                        client4.showErrorDialog(mErrorMessage);
                    }
                }
            }
        }

        // Runs on every outcome, including when neither listener is set.
        client4.hideLoadingDialog();
    }
}
