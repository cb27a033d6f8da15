/*
 * Runs when the game log dialog closes and reverses what GameLogButtonClickListener did on open.
 * The button becomes clickable again and the activity's blocked-click flag is cleared, so the log
 * can be opened again.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.v2game.GameResultActivity;

class LogDialogDismissListener implements DialogInterface.OnDismissListener
{
    final GameLogButtonClickListener listener;
    
    LogDialogDismissListener(final GameLogButtonClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialog) {
        this.listener.button.setClickable(true);
        ((GameResultActivity)this.listener.fragment.getActivity()).setBlockedClick(false);
    }
}
