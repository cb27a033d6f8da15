/*
 * Opens the match log dialog from the result screen, but only once the activity reports its
 * animation finished and clicks are not blocked. Before showing the dialog it disables the button
 * and sets the activity's blocked flag. A LogDialogDismissListener undoes both when the dialog
 * closes.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.OnSmartClickListener;
import com.zallador.besteleven.v2game.FragmentResult;
import com.zallador.besteleven.v2game.GameLogDialog;
import com.zallador.besteleven.v2game.GameResultActivity;

public class GameLogButtonClickListener extends OnSmartClickListener
{
    final FragmentResult fragment;
    final Button button;
    
    public GameLogButtonClickListener(final FragmentResult fragment, final Button button) {
        this.fragment = fragment;
        this.button = button;
    }
    
    @Override
    public void onSmartClick(final View v) {
        // The fragment's activity must be a GameResultActivity, since both checks read state held
        // on that activity.
        if (((GameResultActivity)this.fragment.getActivity()).getIsAnimationFinish() && !((GameResultActivity)this.fragment.getActivity()).getBlockedClick()) {
            this.button.setClickable(false);
            ((GameResultActivity)this.fragment.getActivity()).setBlockedClick(true);
            SoundManager.playSound(21, 1.0f);
            // The boolean argument is true when home/away is hidden or the team is the home side.
            final GameLogDialog gameLog = new GameLogDialog(this.fragment.getActivity(), FragmentResult.getGameResult2(this.fragment).getAppData().getMatchResultLogList(), FragmentResult.getGameResult2(this.fragment).getAppData().isHiddenHomeOrAway() || FragmentResult.getGameResult2(this.fragment).getAppData().isHome(), FragmentResult.getGameResult2(this.fragment).getAppData().getTeamName(), FragmentResult.getGameResult2(this.fragment).getAppData().getTargetTeamName());
            gameLog.show();
            gameLog.setOnDismissListener(new LogDialogDismissListener(this));
        }
    }
}
