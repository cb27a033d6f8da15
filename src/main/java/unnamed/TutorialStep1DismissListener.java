/*
 * When the watched dialog is dismissed, makes the fragment's repeat layout visible again. It is
 * the counterpart of TutorialStep1TouchListener, which hides that layout when it opens the input
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.zallador.besteleven.tutorial.TutorialStep1Fragment;

public class TutorialStep1DismissListener implements DialogInterface.OnDismissListener {

	final TutorialStep1Fragment fragment;

	public TutorialStep1DismissListener(TutorialStep1Fragment TutorialStep1Fragment) {
		super();
		this.fragment = TutorialStep1Fragment;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		TutorialStep1Fragment.getRepeatLayout(fragment).setVisibility(View.VISIBLE);
	}

}
