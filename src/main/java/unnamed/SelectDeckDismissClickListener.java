/*
 * Closes the deck-selection dialog when the bound view is clicked, whichever view it is.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.SelectDeckDialog;

public class SelectDeckDismissClickListener implements View.OnClickListener
{
    final SelectDeckDialog dialog;

    public SelectDeckDismissClickListener(SelectDeckDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
