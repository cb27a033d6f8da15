/*
 * Handles the back key while the rename text dialog is open. It turns off the dialog's
 * update-on-back behaviour and re-enables updates on the deck list adapter, which the rename click
 * had disabled.
 */
package unnamed;

import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.team.management.DeckDialogListAdapter;
import com.zallador.besteleven.utils.OnBackPressedListener;

public class RenameBackPressedListener implements OnBackPressedListener {
    final TextInputDialog dialog;
    final DeckDialogListAdapter adapter;

    public RenameBackPressedListener(DeckDialogListAdapter deckDialogListAdapter, TextInputDialog textInputDialog) {
        this.adapter = deckDialogListAdapter;
        this.dialog = textInputDialog;
    }

    @Override
    public void onBackPressed() {

        this.dialog.enableUpdateOnBackPressed(false);
        DeckDialogListAdapter.setUpdatesEnabled(adapter, true);
    }
}
