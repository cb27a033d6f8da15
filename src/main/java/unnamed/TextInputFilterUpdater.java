/*
 * Posted by TextInputFilterWatcher to replace the dialog's edit text with the filtered string.
 */
package unnamed;

import com.zallador.besteleven.dialog.TextInputDialog;

class TextInputFilterUpdater implements Runnable
{
    final TextInputFilterWatcher owner;
    final String text;
    TextInputFilterUpdater(TextInputFilterWatcher owner, String text)
    {
        this.owner = owner;
        this.text = text;
    }
    public void run()
    {
        // This edit fires the watcher again, but the filtered text is unchanged by filtering, so
        // no further update is posted.
        TextInputDialog.getEditText(owner.dialog).setText("");
        TextInputDialog.getEditText(owner.dialog).append(text);
    }
}
