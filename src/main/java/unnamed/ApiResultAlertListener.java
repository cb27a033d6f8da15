/*
 * Reacts to an API reply by showing an alert whose message depends on index, with an OK button
 * wired to AlertButtonListener. The activity is kept in a package-visible field so that
 * AlertButtonListener can reach it.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;

public class ApiResultAlertListener implements ApiListener {
    final PlayersBetActivity activity;
    final int index;

    public ApiResultAlertListener(final PlayersBetActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onSuccess(final Object res) {
        activity.getString(R.string.expection_first_team_alert);
        String text = null;

        // Index 1 picks the first-team message, index 2 the second-team one, and any other value
        // the draw message.
        if (index == 1) {
            text = activity.getString(R.string.expection_first_team_alert);
        } else if (index == 2) {
            text = activity.getString(R.string.expection_second_team_alert);
        } else {
            text = activity.getString(R.string.expection_draw_bid_alert);
        }

        AppAlertDialog alertDialog =
                new AppAlertDialog(activity, text, "", activity.getString(R.string.ok));

        alertDialog.setButtonListener(new AlertButtonListener(this));

        alertDialog.show();
    }

    /**
     * Errors are ignored: no dialog appears, so AlertButtonListener never runs.
     */
    @Override
    public void onError(final String error) {
    }
}
