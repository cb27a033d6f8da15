/*
 * Key listener for the alert dialogs that consumes only the search key and returns false for every
 * other key, so the back key still reaches the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SearchKeyBlocker implements DialogInterface.OnKeyListener
{
    final AlertDialogManager owner;

    SearchKeyBlocker(AlertDialogManager owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
    {
        // 84 is KeyEvent.KEYCODE_SEARCH; consume it
        return i == 84;
    }
}
