/*
 * Shows the info for the selected item on the result screen by reading the same position from its
 * gacha info list. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.api.model.GachaInformationModelForAnimation;
import com.zallador.besteleven.scout.GachaResultActivity;

public class GachaResultItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public GachaResultItemSelectedListener(GachaResultActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        // The adapter position is used directly as the list index.
        GachaResultActivity.showCardInfo(this.parent, GachaResultActivity.getGachaInfoList(this.parent).get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    final GachaResultActivity parent;
}
