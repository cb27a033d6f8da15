/*
 * Alert-dialog button handler that dismisses the dialog and then runs an optional callback.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;

public class RunnableButtonListener implements AppAlertDialog.ButtonListener
{
    final DirectPurchaseActivity activity;
    final Runnable callback;

    public RunnableButtonListener(DirectPurchaseActivity activity, Runnable callback)
    {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        // Dismissal comes first, so the callback runs after the dialog has closed; with a null
        // callback the button only closes the dialog.
        dialog.dismiss();

        if (callback != null)
            callback.run();
    }
}
