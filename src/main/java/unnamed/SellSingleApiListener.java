/*
 * Receives the outcome of the sell request started by SellSingleClickListener. Success and error
 * take the same path. The response or the error text goes to onApiFinished on the object
 * SellSingleDialog.c returns, when that object is not null. Then the loading dialog and the sell
 * dialog are closed.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.SellSingleDialog;

class SellSingleApiListener implements ApiListener
{
    /**
     * The sell dialog is reached through this listener's package-visible sellSingleDialog field.
     */
    final SellSingleClickListener clickListener;

    final LoadingDialog loadingDialog;


    SellSingleApiListener(SellSingleClickListener clickListener, LoadingDialog loadingDialog)
    {
        this.clickListener = clickListener;
        this.loadingDialog = loadingDialog;
    }


    @Override
    public void onSuccess(Object response)
    {

        if (SellSingleDialog.c(clickListener.sellSingleDialog) != null)
            SellSingleDialog.c(clickListener.sellSingleDialog).onApiFinished(response);

        loadingDialog.dismiss();
        clickListener.sellSingleDialog.dismiss();
    }


    @Override
    public void onError(String errorMessage)
    {


        // The error text goes to the same onApiFinished that receives the success response, so
        // both outcomes arrive through one Object parameter.
        if (SellSingleDialog.c(clickListener.sellSingleDialog) != null)
            SellSingleDialog.c(clickListener.sellSingleDialog).onApiFinished(errorMessage);

        // In both branches the loading dialog is closed before the sell dialog.
        loadingDialog.dismiss();
        clickListener.sellSingleDialog.dismiss();
    }
}
