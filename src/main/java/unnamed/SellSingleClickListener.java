/*
 * Handles clicks on a SellSingleDialog's buttons. It first derives a card id from the item
 * SellSingleDialog.a returns, either a FieldPlayer's user card or a TeamInfoUserCoachCard. A click
 * on the view from SellSingleDialog.b shows a loading dialog and starts a SellCardClient request,
 * whose result SellSingleApiListener handles. A click on the view from SellSingleDialog.d only
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.SellCardClient;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.SellSingleDialog;
import com.zallador.besteleven.utils.LogCS;

public class SellSingleClickListener implements View.OnClickListener
{

    final SellSingleDialog sellSingleDialog;


    public SellSingleClickListener(SellSingleDialog sellSingleDialog)
    {
        this.sellSingleDialog = sellSingleDialog;
    }


    @Override
    public void onClick(View view)
    {

        // Stays 0 when the item is neither a FieldPlayer nor a TeamInfoUserCoachCard. In that case
        // no client call is made below either, since the same two type checks choose the call.
        long userCardId = 0;
        if (SellSingleDialog.a(sellSingleDialog) instanceof FieldPlayer)
        {

            userCardId = ((FieldPlayer) SellSingleDialog.a(sellSingleDialog)).userCard.getUserCardId();

        }
        else if (SellSingleDialog.a(sellSingleDialog) instanceof TeamInfoUserCoachCard)
        {
            LogCS.i("USER COACH", SellSingleDialog.a(sellSingleDialog).toString());
            userCardId = ((TeamInfoUserCoachCard) SellSingleDialog.a(sellSingleDialog)).getUserCoachCardId();
        }
        // if ok click handler
        if (view.equals(SellSingleDialog.b(sellSingleDialog)))
        {
            // show dialog
            final LoadingDialog loadingDialog = new LoadingDialog(sellSingleDialog.getOwnerActivity());
            // Shown before the request starts; only SellSingleApiListener dismisses it, on success
            // or on error.
            loadingDialog.show();

            // Passing this listener lets the API callback reach sellSingleDialog once the request
            // finishes.
            ApiListener listener = new SellSingleApiListener(this, loadingDialog);

            SellCardClient createPlayerClient = new SellCardClient(sellSingleDialog.getOwnerActivity(), listener);

            if (SellSingleDialog.a(sellSingleDialog) instanceof FieldPlayer)
            {
                createPlayerClient.runPlayerClient(userCardId);

            }
            else if (SellSingleDialog.a(sellSingleDialog) instanceof TeamInfoUserCoachCard)
            {
                createPlayerClient.runCoachClient(userCardId);
            }

        }
        else if (view.equals(SellSingleDialog.d(sellSingleDialog)))
            sellSingleDialog.dismiss();


    }
}
