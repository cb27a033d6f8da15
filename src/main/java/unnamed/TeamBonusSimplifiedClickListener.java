/*
 * Click listener reused across items through setBonus. It opens the detail dialog for a simplified
 * bonus with its name, effect detail and execution condition; no player names are set.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.SimplifiedTeamBonus;
import com.zallador.besteleven.team.management.TeamBonusDetailDialog;
import com.zallador.besteleven.team.management.TeamBonusSimplifiedAdapter;

public class TeamBonusSimplifiedClickListener implements View.OnClickListener
{
	final TeamBonusSimplifiedAdapter adapter;
	
	private SimplifiedTeamBonus bonus;
	
	public TeamBonusSimplifiedClickListener(TeamBonusSimplifiedAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	public View.OnClickListener setBonus(SimplifiedTeamBonus bonus)
	{
		this.bonus = bonus;
		return this;
	}
	
	@Override
	public void onClick(View arg0)
	{
		// Built with the two-argument constructor, passing true, whereas the full bonus listener
		// uses the context-only one.
		TeamBonusDetailDialog teamBonusDetailDialog = new TeamBonusDetailDialog(arg0.getContext(), true);
		teamBonusDetailDialog.setBonusName(this.bonus.getBonusName());
		teamBonusDetailDialog.setBonusEffect(this.bonus.getBonusEffectStrDetail());
		teamBonusDetailDialog.setBonusExecCondition(this.bonus.getBonusExecCondition());
		teamBonusDetailDialog.show();
	}
}
