/*
 * A Runnable that clears the dialog's frame layout and re-adds the carousel, so after each run the
 * carousel is the frame's only child.
 */
package unnamed;

import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;

public class DialogContentRefresher implements Runnable
{
    final ChooseTacticsDialog dialog;

    public DialogContentRefresher(ChooseTacticsDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        ChooseTacticsDialog.getFrameLayout(dialog).removeAllViews();

        ChooseTacticsDialog.getFrameLayout(dialog).addView(ChooseTacticsDialog.getCarousel(dialog));
    }
}
