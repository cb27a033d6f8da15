/*
 * Closes the deck dialog it was built with by calling dismiss whenever the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.DeckDialog;

public class DismissDialogClickListener implements View.OnClickListener {
    final DeckDialog dialog;

    public DismissDialogClickListener(DeckDialog deckDialog) {
        this.dialog = deckDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
