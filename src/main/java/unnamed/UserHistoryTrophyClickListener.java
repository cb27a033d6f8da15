/*
 * Opens a trophy detail dialog for one history entry and tells it whether the history belongs to
 * the user id in the app preferences. On dismissal, UserHistoryTrophyDismissListener notifies the
 * adapter if the trophy changed.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TargetHistory;
import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.friend.UserHistoryAdapter;
import com.zallador.besteleven.trophy.view.TrophyDetailDialog;

public class UserHistoryTrophyClickListener implements View.OnClickListener{
   final UserHistoryAdapter adapter;
    private TargetTrophy trophy;

    public UserHistoryTrophyClickListener(UserHistoryAdapter adapter, TargetHistory history) {
        this.adapter = adapter;
        // The trophy is built once from the entry's trophy id and url, with false, null and 0 for
        // the other constructor values, and is reused on every click.
        trophy = new TargetTrophy(history.getTrophyId(),false,null,history.getUrl(),0);
    }

    @Override
    public void onClick(View v) {
        boolean isSelf=UserHistoryAdapter.getTargetUserId(adapter)== BestElevenApp.getPreferences().getUserId();
        TrophyDetailDialog dialog =
                new TrophyDetailDialog(UserHistoryAdapter.getHostActivity(adapter), trophy,isSelf);
        dialog.show();
        dialog.setOnDismissListener(new UserHistoryTrophyDismissListener(this));
    }
}
