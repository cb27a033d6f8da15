/*
 * Click handler for a group row's OK button. It plays sound 21 at volume 1.0, then passes the
 * current tournament's group id to the adapter's OK listener if one is set. withTournament lets a
 * single instance be pointed at another row's data.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.GroupTournament;
import com.zallador.besteleven.cupteambattle.groupTournament.GroupTournamentAdapter;
import com.zallador.besteleven.sound.SoundManager;

/**
 * The OK button of a group row: hands the group's id to the adapter's OK listener, if one is set.
 */
public class GroupTournamentEntryClickListener implements View.OnClickListener {
    final GroupTournamentAdapter adapter;
    /**
     * Not final, so withTournament can replace it. The click reads whichever tournament is set at
     * the moment of the click.
     */
    GroupTournament tournament;

    public GroupTournamentEntryClickListener(GroupTournamentAdapter adapter, GroupTournament tournament) {
        this.adapter = adapter;
        this.tournament = tournament;
    }

    /**
     * Returns this so the call can be chained where the listener is attached.
     */
    public GroupTournamentEntryClickListener withTournament(GroupTournament tournament) {
        this.tournament = tournament;
        return this;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1.0f);
        // With no OK listener set, the click only plays the sound.
        if (GroupTournamentAdapter.getOkBtnClickListener(adapter) != null) {
            GroupTournamentAdapter.getOkBtnClickListener(adapter).onOkClicked(tournament.getGroupId());
        }
    }
}
