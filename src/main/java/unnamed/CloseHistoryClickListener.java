/*
 * Captures an adapter and one trophy; a click asks that adapter to show the captured trophy, so
 * each row needs its own listener instance.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.close.history.view.CloseHistoryAdapter;

public class CloseHistoryClickListener implements View.OnClickListener {
    final CloseHistoryAdapter adapter;
    final TargetTrophy trophy;

    public CloseHistoryClickListener(CloseHistoryAdapter adapter, TargetTrophy trophy) {
        this.adapter = adapter;
        this.trophy = trophy;
    }

    @Override
    public void onClick(View v) {
        CloseHistoryAdapter.showTrophy(adapter, trophy);
    }
}
