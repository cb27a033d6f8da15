/*
 * Dismiss listener that clears the fragment's isDescriptionShown flag when the description dialog
 * closes, so a later click can open it again.
 */
package unnamed;

import android.content.DialogInterface;

class FormationDialogDismissListener implements DialogInterface.OnDismissListener
{
    final FormationSelectionClickListener parent;

    FormationDialogDismissListener( FormationSelectionClickListener parent )
    {
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        this.parent.fragment.isDescriptionShown = false;
    }
}
