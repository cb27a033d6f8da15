/*
 * Runs when the trophy detail dialog closes. If the dialog is a TrophyDetailDialog that reports a
 * changed trophy, it invokes the history adapter's listener; otherwise it does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.trophy.view.TrophyDetailDialog;

class UserHistoryTrophyDismissListener implements DialogInterface.OnDismissListener {
    final UserHistoryTrophyClickListener trophyClickListener;
    UserHistoryTrophyDismissListener(UserHistoryTrophyClickListener trophyClickListener) {
        this.trophyClickListener = trophyClickListener;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        if( dialog instanceof TrophyDetailDialog ) {
            if( ((TrophyDetailDialog) dialog).isChangedTrophy() )  {
                trophyClickListener.adapter.invokeListener();
            }
        }
    }
}
