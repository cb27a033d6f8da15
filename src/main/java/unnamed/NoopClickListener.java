/*
 * Neutral-button listener with an empty body; AlertDialog still dismisses the dialog when the
 * button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

class NoopClickListener implements DialogInterface.OnClickListener
{
    final AlertDialogManager owner;

    NoopClickListener(AlertDialogManager owner)
    {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialoginterface, int i) { }
}
