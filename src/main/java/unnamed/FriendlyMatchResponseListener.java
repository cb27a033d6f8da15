/*
 * Handles the reply to a match request sent from FriendlyMatchClickListener. A Match result starts
 * a background new box update and shows an accept message; any other result and any error are
 * ignored.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Match;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.game.schedule.FriendlyMatchListAdapter;

class FriendlyMatchResponseListener implements ApiListener {
    
    final FriendlyMatchClickListener owner;
    
    FriendlyMatchResponseListener(final FriendlyMatchClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(final Object o) {
        if (o instanceof Match) {
            final Match match = (Match)o;
            this.owner.adapter.updateNewBoxInBackground();
            // The message is the target team name from the match's app data followed by the
            // localized accept text.
            final String s = match.getAppData().getTargetTeamName() + FriendlyMatchListAdapter.
                    getSuggestActivity(this.owner.adapter).getString(R.string.ans_match_accept_msg);
            // Uses the AppAlertDialog form with an empty second text and no buttons listener.
            new AppAlertDialog(FriendlyMatchListAdapter.
                    getSuggestActivity(this.owner.adapter), s, "").show();
        }
    }
    
    @Override
    public void onError(final String s) {
    }
}
