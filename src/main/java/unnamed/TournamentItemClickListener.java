/*
 * Handles taps on a match in the tournament list. For the round currently selected on the
 * activity, it either opens the players bet screen for the tapped match or, when the round's
 * schedule type is 1, only plays a different sound.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.api.model.TournamentInfo;
import com.zallador.besteleven.cupbattle.CupTournamentActivity;
import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.sound.SoundManager;

public class TournamentItemClickListener implements AdapterView.OnItemClickListener {

    final CupTournamentActivity activity;

    public TournamentItemClickListener(CupTournamentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The round is chosen by the activity's round index, not by the tapped position; the
        // position only picks the match out of the adapter.
        TournamentInfo info = CupTournamentActivity.getLoadedTournament(this.activity).getAppData().getTournamentInfoList().get(CupTournamentActivity.getRoundIndex(this.activity));
        // Any schedule type other than 1 opens the bet screen with the event id, match id and
        // round id, then returns early. Type 1 falls through to the other sound.
        if (info.getScheduleType() != 1) {
            SoundManager.playSound(21, 1);
            PlayersBetActivity.start(
                    this.activity,
                    CupTournamentActivity.getEventId(this.activity),
                    CupTournamentActivity.getAdapter(this.activity).getItem(position).getMatchId(),
                    info.getRoundId()
            );
            return;
        }
        SoundManager.playSound(18, 1);
    }
}
