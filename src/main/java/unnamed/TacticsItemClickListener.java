/*
 * When a carousel item is clicked, selects the tab at that item's position in the tactics dialog;
 * the view and id are ignored. Unlike TacticsItemSelectedListener, it leaves the stored selected
 * index unchanged.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;
import com.zallador.besteleven.view.carousel.CarouselAdapter;
import com.zallador.besteleven.view.carousel.CarouselAdapter$OnItemClickListener;

public class TacticsItemClickListener implements CarouselAdapter$OnItemClickListener {

    private final ChooseTacticsDialog dialog;

    public TacticsItemClickListener(ChooseTacticsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(CarouselAdapter<?> adapter, View view, int position, long id) {
        ChooseTacticsDialog.selectTab(this.dialog, position);
    }
}
