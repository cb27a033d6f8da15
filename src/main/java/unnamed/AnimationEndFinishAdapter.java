/*
 * Resets the fragment's overlay view when an animator ends, then passes control on. The listener
 * given at construction gets onFinish if it is non-null; otherwise the fragment's turn-finish
 * listener, if any, gets onContinue.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;
import com.zallador.besteleven.v2game.TurnAnimationFinishListener;

public class AnimationEndFinishAdapter extends AnimatorListenerAdapter{
	final SkillAnimationByTurnFragment fragment;
	final TurnAnimationFinishListener listener;
	public AnimationEndFinishAdapter(SkillAnimationByTurnFragment fragment, TurnAnimationFinishListener listener){
		this.fragment = fragment;
		this.listener = listener;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		SkillAnimationByTurnFragment.getOverlayView(fragment).setVisibility(View.INVISIBLE);
		SkillAnimationByTurnFragment.getOverlayView(fragment).setAlpha(1.0f);
		SkillAnimationByTurnFragment.getOverlayView(fragment).bringToFront();
		if(listener != null){
			listener.onFinish();
		}else if(SkillAnimationByTurnFragment.getTurnFinishListener(fragment) != null){
			SkillAnimationByTurnFragment.getTurnFinishListener(fragment).onContinue();
		}
	}
}
