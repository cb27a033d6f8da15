/*
 * Moves an AlertDialogManager's list along after each dismissal: it clears the dialog, steps to
 * the next flagged alert and shows it.
 */
package unnamed;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener
{
    final AlertDialogManager owner;

    DismissListener(AlertDialogManager owner)
    {
        this.owner = owner;
    }

    public void onDismiss(DialogInterface dialoginterface)
    {
        owner.dialog = null;
        owner.advanceIndex();
        owner.show();
    }
}
