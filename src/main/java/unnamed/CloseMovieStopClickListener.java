/*
 * Stops the activity's media player and closes the activity on click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.close.movie.scene.CloseMovieActivity;

public class CloseMovieStopClickListener implements View.OnClickListener {
    final CloseMovieActivity activity;

    public CloseMovieStopClickListener(CloseMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no player, the click does nothing and the activity stays open.
        if (CloseMovieActivity.getMediaPlayer(activity) != null) {
            CloseMovieActivity.getMediaPlayer(activity).stop();
            activity.finish();
        }
    }
}
