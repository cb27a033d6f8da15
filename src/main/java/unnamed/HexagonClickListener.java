/*
 * Click handler for one hexagon slot. It keeps the hexagon view, a context and the slot's
 * position, and on click asks the hexagon view to open a confirm dialog for that position; it
 * starts nothing by itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zallador.besteleven.cupbattle.CupBattleFillHexagons;

public class HexagonClickListener implements View.OnClickListener {

    final CupBattleFillHexagons hexagons;
    final Context context;
    final int position;

    public HexagonClickListener(CupBattleFillHexagons hexagons, Context context, int position) {
        this.hexagons = hexagons;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CupBattleFillHexagons.openConfirmDialog(this.hexagons, this.context, this.position);
    }
}
