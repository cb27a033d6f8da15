/*
 * Closes the league detail dialog it was built with when the view is clicked, and does nothing
 * else.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.LeagueDetailDialog;

public class LeagueDetailDismissClickListener implements View.OnClickListener {
    
    final LeagueDetailDialog dialog;

    public LeagueDetailDismissClickListener(LeagueDetailDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    
}
