/*
 * Closes the item dialog on click, with no callback and no result set, unlike the buy button
 * listener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.ItemDialog;

public class ItemDialogDismissClickListener implements View.OnClickListener {
    final ItemDialog dialog;

    public ItemDialogDismissClickListener(ItemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
