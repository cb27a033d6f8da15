/*
 * When the watched dialog is dismissed, sets the fragment's container back to VISIBLE, and changes
 * no other fragment state.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.zallador.besteleven.tutorial.TutorialStep2Fragment;

public class TutorialStep2DismissListener implements DialogInterface.OnDismissListener {

	final TutorialStep2Fragment fragment;

	public TutorialStep2DismissListener(TutorialStep2Fragment TutorialStep2Fragment) {
		super();
		this.fragment = TutorialStep2Fragment;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		TutorialStep2Fragment.getContainer(fragment).setVisibility(View.VISIBLE);
	}

}
