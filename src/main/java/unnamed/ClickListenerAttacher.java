package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Sets the container's click listener only when the animation ends. Until then, whatever listener
 * it had stays in place.
 */
public class ClickListenerAttacher extends AnimatorListenerAdapter {
	final GameMatchAnimationActivity activity; // screen activity reference
	final int value; // value passed to the click listener
	final boolean flag; // flag passed to the click listener
	
	/**
	 * Constructor
	 * @param activity screen activity reference
	 * @param value value passed to the click listener
	 * @param flag flag passed to the click listener
	 */
	public ClickListenerAttacher(GameMatchAnimationActivity activity, int value, boolean flag) {
		this.activity = activity;
		this.value = value;
		this.flag = flag;
	}

	/**
	 * Notifies the end of an animation. Attach game screen click handler.
	 * 
	 * @param animation The animation which reached its end.
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
	    // The view is looked up at end time, not when the listener is built.
	    View view = activity.findViewById(R.id.redContainer);
	    view.setOnClickListener( GameMatchAnimationActivity.createClickListener(activity, value, flag));
	}
}
