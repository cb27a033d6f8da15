/*
 * A click listener that forwards every tap to TutorialCupBattleDialog.next, without checking which
 * view was tapped.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupbattle.dialog.TutorialCupBattleDialog;

/**
 * A tap on the tutorial text moves on to the next message.
 */
public class TutorialDialogClickListener implements View.OnClickListener {

	final TutorialCupBattleDialog dialog;

	public TutorialDialogClickListener(TutorialCupBattleDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Each tap calls next once, so quick repeated taps advance several messages.
		dialog.next();
	}
}
