/*
 * Receives the scout execution result for a fragment and passes it to showScoutResult with the
 * requested row and count. The card count passed on is the number of player plus coach cards
 * returned when it differs from the expected number, and the expected number otherwise. On error
 * or an exceeded cost point the loading dialog is dismissed; the latter also calls
 * onCostPointExceeded.
 */
package unnamed;

import com.zallador.besteleven.api.GachaApiListener;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.gacha.GachaWebViewFragment;

public class ScoutExecuteApiListener implements GachaApiListener {

    private final GachaWebViewFragment fragment;
    private final int expected;
    private final int row;
    private final int count;

    public ScoutExecuteApiListener(GachaWebViewFragment fragment, int expected, int row, int count) {
        this.fragment = fragment;
        this.expected = expected;
        this.row = row;
        this.count = count;
    }

    @Override
    public void onSuccess(Object data) {

        ScoutExecute scoutExecute = (ScoutExecute) data;

        // Number of cards actually returned by the server
        int total = scoutExecute.getAppData().getScoutPlayerCardList().size() + scoutExecute.getAppData().getScoutCoachCardList().size();

        // Both branches end up passing the returned count: expected 10 with 10 cards gives 10,
        // expected 10 with 7 cards gives 7.
        if (this.expected != total) {
            GachaWebViewFragment.showScoutResult(this.fragment, scoutExecute, this.row, total, this.count);
        } else {
            GachaWebViewFragment.showScoutResult(this.fragment, scoutExecute, this.row, this.expected, this.count);
        }
    }

    @Override
    public void onError(String errorMessage) {
        GachaWebViewFragment.getLoadingDialog(this.fragment).dismiss();
    }

    @Override
    public void onCostPointExceed() {
        GachaWebViewFragment.getLoadingDialog(this.fragment).dismiss();
        GachaWebViewFragment.onCostPointExceeded(this.fragment);
    }
}
