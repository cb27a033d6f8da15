/*
 * Extends Client$ClientAsync and overrides only onPostExecute to pass the scout result to the
 * client's listeners. It reads mObjectResult, mErrorMessage and mCode from the superclass after
 * calling super.onPostExecute, and hides the loading dialog at the end.
 */
package unnamed;

import com.zallador.besteleven.api.ScoutClient;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$ClientAsync;

public class ScoutTask extends Client$ClientAsync {

    final ScoutClient client3;

    ScoutTask(ScoutClient client) {
        super(client);
        this.client3 = client;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The API listener learns of success or failure, with an optional error dialog on failure.
        if (client3.getApiListener() != null) {
            if (result == true) {
                client3.getApiListener().onSuccess(mObjectResult);
            } else {
                client3.getApiListener().onError(mErrorMessage);

                if (client3.hasShowErrorDialog()) {
                    client3.showErrorDialog(mErrorMessage);
                }

            }
        }

        // Handled apart from the API listener, so both listeners may be notified, and a failure
        // can show two dialogs.
        if (client3.getGachaApiListener() != null) {
            if (result == true) {
                client3.getGachaApiListener().onSuccess(mObjectResult);
            } else {
                // 1001: scout cost point exceeded
                if (mCode == 1001) {
                    // The cost-point case goes only to onCostPointExceed, with no error message or
                    // dialog.
                    client3.getGachaApiListener().onCostPointExceed();
                } else {
                    client3.getGachaApiListener().onError(mErrorMessage);

                    if (client3.hasShowErrorDialog()) {
                        client3.showErrorDialog(mErrorMessage);
                    }
                }
            }
        }

        // Reached on success and failure alike, and whether or not any listener is set.
        client3.hideLoadingDialog();
    }
}
