/*
 * Click handler that returns to HomeScreenActivity and finishes the current
 * FriendMatchRequestFromUrl screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.url.scheme.FriendMatchRequestFromUrl;

public class HomeNavigateClickListener implements View.OnClickListener {

    final FriendMatchRequestFromUrl activity;

    public HomeNavigateClickListener(FriendMatchRequestFromUrl activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity,HomeScreenActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses a home instance already in the task and closes the
        // activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
