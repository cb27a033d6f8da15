/*
 * When the carousel selects an item, selects the tab at that position and records the position as
 * the dialog's selected index. Losing the selection does nothing, so the last recorded index
 * stays.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;
import com.zallador.besteleven.view.carousel.CarouselAdapter;
import com.zallador.besteleven.view.carousel.CarouselAdapter$OnItemSelectedListener;

public class TacticsItemSelectedListener implements CarouselAdapter$OnItemSelectedListener {

    private final ChooseTacticsDialog dialog;

    public TacticsItemSelectedListener(ChooseTacticsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(CarouselAdapter<?> adapter, View view, int position, long id) {
        ChooseTacticsDialog.selectTab(this.dialog, position);
        ChooseTacticsDialog.setSelectedIndex(this.dialog, position);
    }

    @Override
    public void onNothingSelected(CarouselAdapter<?> adapter) {
    }
}
