/*
 * Editor-action handler for TextInputDialog. On action id 6 it may close the dialog and passes the
 * edit box text to the dialog's listener; other action ids are not handled here.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zallador.besteleven.dialog.TextInputDialog;

public class TextInputEditorActionListener implements android.widget.TextView.OnEditorActionListener
{
    final TextInputDialog dialog;
    public TextInputEditorActionListener(TextInputDialog dialog)
    {
        this.dialog = dialog;
    }
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == 6)
        {
            // The dialog can be dismissed before the listener runs; the text is still read from
            // the edit view after dismissal.
            if (TextInputDialog.getCloseOnEditDone(dialog))
                dialog.dismiss();
            if (TextInputDialog.getEditBoxListener(dialog) != null)
                TextInputDialog.getEditBoxListener(dialog).onEditBoxDone(TextInputDialog.getEditText(dialog).getText().toString());
            // Returning true marks the action as handled, while false lets the system process it.
            return true;
        } else
        {
            return false;
        }
    }
}
