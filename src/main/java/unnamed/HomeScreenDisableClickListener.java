/*
 * A tap only writes the warning "disable" under the "LOG" tag; nothing on the screen changes, so
 * the view simply absorbs the click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.utils.LogCS;

public class HomeScreenDisableClickListener implements View.OnClickListener {
    final HomeScreenActivity activity;

    public HomeScreenDisableClickListener(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogCS.w("LOG", "disable");
    }
}
