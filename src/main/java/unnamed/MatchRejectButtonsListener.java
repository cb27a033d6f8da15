/*
 * Buttons handler for the reject prompt built by FriendlyMatchClickListener. OK marks the prepared
 * request as a rejection and runs it on the prepared client; cancel only closes the prompt.
 */
package unnamed;

import com.zallador.besteleven.api.MatchClient;
import com.zallador.besteleven.api.model.MatchRequest;
import com.zallador.besteleven.api.model.MatchRequest$Response;
import com.zallador.besteleven.dialog.AppAlertDialog;

class MatchRejectButtonsListener implements AppAlertDialog.ButtonsListener
{
    final FriendlyMatchClickListener owner;
     final MatchRequest request;
     final MatchClient client;
    
    MatchRejectButtonsListener(final FriendlyMatchClickListener owner, final MatchRequest request, final MatchClient client) {
        this.owner = owner;
        this.request = request;
        this.client = client;
    }
    
    @Override
    public void onButtonOkClicked(final AppAlertDialog appAlertDialog) {
        // The prompt closes before the client starts.
        appAlertDialog.dismiss();
        // The response is set only here, so nothing is sent when the user cancels.
        this.request.setResponse(MatchRequest$Response.reject);
        this.client.runClient(this.request);
    }
    
    @Override
    public void onButtonCancelClicked(final AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();
    }
}
