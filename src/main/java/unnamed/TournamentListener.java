/*
 * Applies a loaded tournament to the tournament activity: it stores the tournament, selects the
 * round index matching the tournament's round id, and refreshes the views.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Tournament;
import com.zallador.besteleven.cupbattle.CupTournamentActivity;

public class TournamentListener implements ApiListener {

    final CupTournamentActivity activity;

    public TournamentListener(CupTournamentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Results of any other type are dropped silently, and errors are ignored as well.
        if (result instanceof Tournament) {
            CupTournamentActivity.setLoadedTournament(this.activity, (Tournament) result);
            // The round index is derived from the tournament just stored, so this line has to come
            // after setLoadedTournament.
            CupTournamentActivity.setRoundIndex(this.activity, CupTournamentActivity.roundIndexOf(this.activity, CupTournamentActivity.getLoadedTournament(this.activity).getAppData().getRoundId()));
            CupTournamentActivity.refreshViews(this.activity);
        }
    }

    @Override
    public void onError(String message) {

    }
}
