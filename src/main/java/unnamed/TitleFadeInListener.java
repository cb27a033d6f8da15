/*
 * After an animation ends, hides the sign-in layout with INVISIBLE, which keeps its space. It then
 * fades the register layout from 0 to 1 over 200 ms, and TitleFadeEndListener makes that layout
 * visible when the fade completes.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class TitleFadeInListener implements OnAnimationFinish
{
	final TitleActivity activity;

	public TitleFadeInListener(TitleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFinish()
	{
		TitleActivity.getSignInLayout(this.activity).setVisibility(View.INVISIBLE);
        TitleActivity.getAnimations(this.activity).alphaAnimation(TitleActivity.getRegisterLayout(this.activity), 0.0f, 1.0f, 200, new TitleFadeEndListener(this));
	}
}
