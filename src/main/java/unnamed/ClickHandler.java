package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Forwards every tap on its view to onScreenClick.
 */
public class ClickHandler implements View.OnClickListener {
	final GameMatchAnimationActivity activity; // screen matches animation activity

	/**
	 * Constructor
	 * @param activity matches animation screen activity
	 */
	public ClickHandler(GameMatchAnimationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        GameMatchAnimationActivity.onScreenClick(activity);
	}
}
