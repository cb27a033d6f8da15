/*
 * Click handler that plays a sound and asks the hexagon view's listener to open preparation
 * against the challenge match rival.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.CupBattleTop;
import com.zallador.besteleven.cupbattle.CupBattleFillHexagons;
import com.zallador.besteleven.sound.SoundManager;

public class ChallengeMatchClickListener implements View.OnClickListener {

    final CupBattleFillHexagons hexagons;
    final CupBattleTop top;

    public ChallengeMatchClickListener(CupBattleFillHexagons hexagons, CupBattleTop top) {
        this.hexagons = hexagons;
        this.top = top;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(21, 1);
        // The three values are read at click time from the challenge match info's rival inside the
        // CupBattleTop given at construction. They are passed in the order schedule id, schedule
        // detail id, game type.
        CupBattleFillHexagons.getListener(this.hexagons).openRivalPreparation(
                this.top.getAppData().getChallengeMatchInfo().getRival().getScheduleId(),
                this.top.getAppData().getChallengeMatchInfo().getRival().getScheduleDetailId(),
                this.top.getAppData().getChallengeMatchInfo().getRival().getGameType()
        );
    }
}
