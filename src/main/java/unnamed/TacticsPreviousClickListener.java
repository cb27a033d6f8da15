/*
 * Scrolls the tactics carousel to the position the carousel itself reports as previous; what
 * happens before the first item depends on getPreviousPosition.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;

public class TacticsPreviousClickListener implements View.OnClickListener {

    private final ChooseTacticsDialog dialog;

    public TacticsPreviousClickListener(ChooseTacticsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ChooseTacticsDialog.getCarousel(this.dialog).scrollToChild(ChooseTacticsDialog.getCarousel(this.dialog).getPreviousPosition());
    }
}
