/*
 * Opens the home screen on click and closes the title screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.home.screen.HomeScreenActivity;

public class HomeOpenClickListener implements View.OnClickListener {

    final TitleActivity activity;

    public HomeOpenClickListener(TitleActivity titleActivity) {
        this.activity = titleActivity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(this.activity, HomeScreenActivity.class);
        this.activity.startActivity(intent);
        // Finishing the title activity removes it from the back stack, so pressing Back on the
        // home screen does not return to it.
        this.activity.finish();
    }
}
