package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Hides both fade views, then starts the next round.
 */
public class HideViewsListener extends AnimatorListenerAdapter {
	final GameMatchAnimationActivity activity; // screen activity reference

	/**
	 * Constructor
	 * @param activity screen activity reference
	 */
	public HideViewsListener(GameMatchAnimationActivity activity) {
		this.activity = activity;
	}

	/**
	 * Notifies the end of an animation. Hide game views.
	 * 
	 * @param animation The animation which reached its end.
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
		// The views are hidden before nextRound, so the round starts with them already invisible.
		GameMatchAnimationActivity.getFirstFadeView(activity).setVisibility(View.INVISIBLE);
		GameMatchAnimationActivity.getSecondFadeView(activity).setVisibility(View.INVISIBLE);
		GameMatchAnimationActivity.nextRound(activity);
	}
}
