package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.FriendlyMatchDialog;

/**
 * Plain dismiss. No result listener is notified on this path.
 */
public class DismissClickListener implements View.OnClickListener {
    final FriendlyMatchDialog dialog;

    public DismissClickListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
