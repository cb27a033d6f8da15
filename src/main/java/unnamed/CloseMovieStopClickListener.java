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
        // If no player exists yet, the tap is ignored and the activity stays open.
        if (CloseMovieActivity.getPlayer(activity) != null) {
            CloseMovieActivity.getPlayer(activity).stop();
            activity.finish();
        }
    }
}
