/*
 * Click handler that plays a sound and asks the hexagon view's listener to open preparation
 * against the regular game's rival.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.CupBattleTop;
import com.zallador.besteleven.cupbattle.CupBattleFillHexagons;
import com.zallador.besteleven.sound.SoundManager;

public class RivalPreparationClickListener implements View.OnClickListener {

    final CupBattleFillHexagons hexagons;
    final CupBattleTop top;

    public RivalPreparationClickListener(CupBattleFillHexagons hexagons, CupBattleTop top) {
        this.hexagons = hexagons;
        this.top = top;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1);
        // The values come from the game info, not the challenge match info. They are read at click
        // time from the CupBattleTop given at construction and passed in the order schedule id,
        // schedule detail id, game type.
        CupBattleFillHexagons.getListener(this.hexagons).openRivalPreparation(
                this.top.getAppData().getGameInfo().getRival().getScheduleId(),
                this.top.getAppData().getGameInfo().getRival().getScheduleDetailId(),
                this.top.getAppData().getGameInfo().getRival().getGameType()
        );
    }
}
