/*
 * Implements the hexagon view's open-button callback by forwarding each action to the matching
 * static method on the cup battle activity, with the activity captured at construction.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.cupbattle.CupBattleFillHexagons$OnClickOpenButton;

public class CupBattleOpenListener implements CupBattleFillHexagons$OnClickOpenButton {

    final CupBattleActivity activity;

    public CupBattleOpenListener(CupBattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openSchedule() {
        CupBattleActivity.openGameSchedule(this.activity);
    }

    @Override
    public void openGroupLeagueRanking() {
        CupBattleActivity.openGroupRanking(this.activity);
    }

    @Override
    public void openTournament() {
        CupBattleActivity.openTournament(this.activity);
    }

    @Override
    public void openRivalPreparation(int scheduleId, int scheduleDetailId, int rivalId) {
        // The three ints are forwarded unchanged and in the same order.
        CupBattleActivity.openGamePreparation(this.activity, scheduleId, scheduleDetailId, rivalId);
    }

    @Override
    public void runClientAgain() {
        // The reward point layout is hidden first, then a fresh load of the cup data is started;
        // how that load proceeds is up to loadCupData.
        CupBattleActivity.getRewardPointLayout(this.activity).setVisibility(View.GONE);
        CupBattleActivity.loadCupData(this.activity);
    }

    @Override
    public void openBetPreparation() {
        CupBattleActivity.openPlayersBet(this.activity);
    }
}
