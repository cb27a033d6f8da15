/*
 * Dismiss-on-click handler shared by two dialog types, where the constructor chosen decides
 * whether a sound plays first: the FriendlyMatchDialog constructor sets playSound false, the
 * GameLogDialog one sets it true.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.v2game.GameLogDialog;

public class DismissClickListener implements View.OnClickListener {
    final BaseDialog dialog;
    /**
     * Set once by the constructor and never changed afterwards.
     */
    final boolean playSound;

    public DismissClickListener(FriendlyMatchDialog dialog) {
        this.dialog = dialog;
        this.playSound = false;
    }

    public DismissClickListener(GameLogDialog dialog) {
        this.dialog = dialog;
        this.playSound = true;
    }

    @Override
    public void onClick(View v) {
        // The click sound starts before dismissing, so closing the log dialog this way always plays it.
        if (playSound) SoundManager.playSound(22, 1.0f);
        dialog.dismiss();
    }
}
