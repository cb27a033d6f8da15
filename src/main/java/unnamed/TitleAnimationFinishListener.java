/*
 * When a title animation finishes, shows TitleActivity's sign-in layout and dialog panel, so both
 * appear only after the animation ends.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class TitleAnimationFinishListener implements OnAnimationFinish
{
	final TitleActivity activity;

	public TitleAnimationFinishListener(TitleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFinish()
	{
		TitleActivity.getSignInLayout(this.activity).setVisibility(View.VISIBLE);
		TitleActivity.getDialogPanel(this.activity).setVisibility(View.VISIBLE);
	}
}
