/*
 * Close button handler for the bonus detail dialog: it plays a sound, then dismisses the dialog it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamBonusDetailDialog;

public class TeamBonusDetailCloseListener implements View.OnClickListener
{
	final TeamBonusDetailDialog dialog;
	
	public TeamBonusDetailCloseListener(TeamBonusDetailDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View arg0)
	{
		SoundManager.playSound(22, 1.0F);
		dialog.dismiss();
	}
}
