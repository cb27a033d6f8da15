/*
 * Click listener reused across items through setBonus. It opens a detail dialog filled with the
 * current bonus's name, effect detail, execution condition and player names.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TeamBonus;
import com.zallador.besteleven.team.management.TeamBonusAdapter;
import com.zallador.besteleven.team.management.TeamBonusDetailDialog;

public class TeamBonusClickListener implements View.OnClickListener
{
	final TeamBonusAdapter adapter;
	
	private TeamBonus bonus;
	
	public TeamBonusClickListener(TeamBonusAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	/**
	 * Returns this, so the listener can be rebound and assigned in one expression. onClick uses
	 * the bonus set last, so call this before any click.
	 */
	public View.OnClickListener setBonus(TeamBonus bonus)
	{
		this.bonus = bonus;
		return this;
	}
	
	@Override
	public void onClick(View arg0)
	{
		TeamBonusDetailDialog teamBonusDetailDialog = new TeamBonusDetailDialog(arg0.getContext());
		teamBonusDetailDialog.setBonusName(this.bonus.getBonusName());
		teamBonusDetailDialog.setBonusEffect(this.bonus.getBonusEffectStrDetail());
		teamBonusDetailDialog.setBonusExecCondition(this.bonus.getBonusExecCondition());
		teamBonusDetailDialog.setPlayerNames(this.bonus.getPlayerNameList());
		teamBonusDetailDialog.show();
	}
}
