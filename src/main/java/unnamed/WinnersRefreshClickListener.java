/*
 * Forwards a click to WinnersActivity.openMovieOf for the held activity, without using the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.close.winners.scene.WinnersActivity;

public class WinnersRefreshClickListener implements View.OnClickListener {
    final WinnersActivity activity;

    public WinnersRefreshClickListener(WinnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WinnersActivity.openMovieOf(activity);
    }
}
