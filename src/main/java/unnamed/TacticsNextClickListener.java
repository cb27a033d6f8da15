/*
 * Scrolls the tactics carousel to the position the carousel itself reports as next; what happens
 * past the last item depends on getNextPosition.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;

public class TacticsNextClickListener implements View.OnClickListener {

    private final ChooseTacticsDialog dialog;

    public TacticsNextClickListener(ChooseTacticsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ChooseTacticsDialog.getCarousel(this.dialog).scrollToChild(ChooseTacticsDialog.getCarousel(this.dialog).getNextPosition());
    }
}
