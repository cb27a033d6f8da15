/*
 * Click handler for a row in the friendly match list. For a friendly row it stores a new target
 * request and target client on the adapter and runs them, and FriendlyMatchTargetListener gets the
 * reply. For any other row it asks for confirmation in an AppAlertDialog; on OK,
 * MatchRejectButtonsListener sends the prepared MatchRequest as a rejection, and
 * FriendlyMatchResponseListener receives that client's reply.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.FriendlyMatchTargetClient;
import com.zallador.besteleven.api.MatchClient;
import com.zallador.besteleven.api.model.FriendlyMatchTargetRequest;
import com.zallador.besteleven.api.model.MatchItem;
import com.zallador.besteleven.api.model.MatchRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.game.schedule.FriendlyMatchListAdapter;

public class FriendlyMatchClickListener implements View.OnClickListener
{
    final FriendlyMatchListAdapter adapter;
    
    /**
     * The row's match; its user gives both the id sent to the server and the team name shown in
     * the reject prompt.
     */
    private MatchItem matchItem;
    
    /**
     * Chooses in onClick between the target request path and the reject prompt path.
     */
    private boolean friendly;
    
    public FriendlyMatchClickListener(final FriendlyMatchListAdapter adapter, final MatchItem matchItem, final boolean friendly) {
        this.adapter = adapter;
        this.matchItem = matchItem;
        this.friendly = friendly;
    }
    
    @Override
    public void onClick(final View view) {
        // Built on every click, but only the reject branch passes the request and client on; the
        // request's response field is set later, when OK is pressed.
        final MatchRequest matchRequest = new MatchRequest();
        matchRequest.setRequestUserId(this.matchItem.getUser().getUserId());
        final MatchClient matchClient = new MatchClient(FriendlyMatchListAdapter.getSuggestActivity(this.adapter), Client$Loading.WITHOUT_TIPS, new FriendlyMatchResponseListener(this));
        if (this.friendly) {
            // The request and client are kept on the adapter instead of in locals, so they can
            // still be reached through the adapter after this click returns.
            FriendlyMatchListAdapter.setTargetRequest(this.adapter,
                    new FriendlyMatchTargetRequest(this.matchItem.getUser().getUserId()));
            FriendlyMatchListAdapter.setTargetClient(this.adapter,
                    new FriendlyMatchTargetClient(FriendlyMatchListAdapter.getSuggestActivity(this.adapter),
                            Client$Loading.WITHOUT_TIPS, new FriendlyMatchTargetListener(this)));
            FriendlyMatchListAdapter.getTargetClient(this.adapter).runClient(
                    FriendlyMatchListAdapter.getTargetRequest( this.adapter));
        }
        else {
            // The prompt text is the team name followed directly by the localized reject message,
            // with no separator added here.
            final String s = this.matchItem.getUser().getTeamName() + FriendlyMatchListAdapter.getSuggestActivity(this.adapter).getString(R.string.ans_match_reject_msg);
            final AppAlertDialog appAlertDialog = new AppAlertDialog(FriendlyMatchListAdapter.getSuggestActivity(this.adapter), s, "",  FriendlyMatchListAdapter.getSuggestActivity(this.adapter)
                    .getString(R.string.btn_reject), FriendlyMatchListAdapter.getSuggestActivity( this.adapter)
                    .getString(R.string.btn_cancel));
            // OK rejects through the prepared client, and cancel only closes the prompt.
            appAlertDialog.setButtonsListener(new MatchRejectButtonsListener(this, matchRequest, matchClient));
            appAlertDialog.show();
        }
    }
}
