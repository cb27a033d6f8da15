/*
 * Holds the views of one cup battle record row for the adapter that fills them; each view field
 * stays null until that code assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.ranking.CupBattleRecordAdapter;

public class CupBattleRecordHolder {
    public CupBattleRecordHolder(CupBattleRecordAdapter cupBattleRecordAdapter) {
        this.adapter = cupBattleRecordAdapter;
    }
    
    final CupBattleRecordAdapter adapter;
    public RelativeLayout container;
    public View divider;
    public TextView title;
}
