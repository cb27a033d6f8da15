/*
 * Click handler that opens the team bonus result dialog. It plays a sound and builds a
 * ResultTeamBonusAdapter over the bonus list. It then fills the dialog with the team name, the
 * base strings for offence, defence, technique, power, speed and total, and the bonus count, and
 * shows it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.AppDataGameResult;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.OnSmartClickListener;
import com.zallador.besteleven.v2game.FragmentResult;
import com.zallador.besteleven.v2game.ResultTeamBonusAdapter;
import com.zallador.besteleven.v2game.TeamBonusResultDialog;

public class TeamBonusDialogClickHandler extends OnSmartClickListener
{
    final FragmentResult fragment;
    final AppDataGameResult.TeamBonusResult bonusResult;
    
    public TeamBonusDialogClickHandler(final FragmentResult fragment, final AppDataGameResult.TeamBonusResult bonusResult) {
        this.fragment = fragment;
        this.bonusResult = bonusResult;
    }
    
    @Override
    public void onSmartClick(final View v) {
        SoundManager.playSound(21, 1.0f);
        // A new adapter and a new dialog are built on every click, both from the fragment's
        // current activity.
        final ResultTeamBonusAdapter adapter = new ResultTeamBonusAdapter(this.fragment.getActivity(), this.bonusResult.getBonusList());
        final TeamBonusResultDialog dialog = new TeamBonusResultDialog(this.fragment.getActivity());
        dialog.setTeamName(this.bonusResult.getTeamName());
        dialog.setOffenceBonus(this.bonusResult.getOffenceBaseStr());
        dialog.setDefenceBonus(this.bonusResult.getDefenceBaseStr());
        dialog.setTechniqueBonus(this.bonusResult.getTechniqueBaseStr());
        dialog.setPowerBonus(this.bonusResult.getPowerBaseStr());
        dialog.setSpeedBonus(this.bonusResult.getSpeedBaseStr());
        dialog.setTotalBonus(this.bonusResult.getTotalBaseStr());
        // The count is the list's size, so the bonus list must not be null; an empty list gives 0.
        dialog.setBonusCount(this.bonusResult.getBonusList().size());
        dialog.setAdapter(adapter);
        dialog.show();
    }
}
