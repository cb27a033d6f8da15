/*
 * Click handler on the options screen that clears the shared image loader's cache. It then shows
 * an alert with no title and the "cleared" string as confirmation.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.option.OptionActivity;
import com.zallador.besteleven.utils.ImageLoader;

public class OptionClearCacheClickListener implements View.OnClickListener {

    final OptionActivity activity;

    public OptionClearCacheClickListener(final OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageLoader.getImageLoader().clearCache();
        new AppAlertDialog(activity, null, activity.getString(R.string.cleared)).show();
    }
}
