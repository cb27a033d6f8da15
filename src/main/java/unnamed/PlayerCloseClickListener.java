/*
 * Click handler that closes the player screen by finishing its activity, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.collection.PlayerActivity;

public class PlayerCloseClickListener implements View.OnClickListener {
	final PlayerActivity activity;

	public PlayerCloseClickListener(PlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
