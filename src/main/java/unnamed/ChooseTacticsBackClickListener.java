/*
 * On click, plays sound 52 and asks the hosting activity to go back to its previous screen. The
 * fragment must be attached to a ScheduleTacticsActivity, or the cast fails.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.ChooseTacticsFragment;
import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;
import com.zallador.besteleven.sound.SoundManager;

public class ChooseTacticsBackClickListener implements View.OnClickListener
{
	final ChooseTacticsFragment fragment;

	public ChooseTacticsBackClickListener(ChooseTacticsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		SoundManager.playSound(52, 1);

		((ScheduleTacticsActivity) fragment.getActivity()).onPreviousScreenClick();
	}
}
