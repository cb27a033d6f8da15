/*
 * Makes the invitation fragment's result layout visible when the dialog it listens to is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.view.View;

import com.zallador.besteleven.tutorial.TutorialInvitationFragment;

/**
 * Dismiss listener of the invitation fragment.
 * 
 * 
 */
public class InvitationDismissListener implements OnDismissListener {

	/**
	 * TutorialInvitationFragment.
	 */
	final TutorialInvitationFragment fragment;

	/**
	 * InvitationDismissListener.
	 * 
	 * @param fragment
	 */
	public InvitationDismissListener(TutorialInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The dialog passed in is ignored, so any dismissal, by button or by cancel, reveals the
		// layout.
		TutorialInvitationFragment.getResultLayout(this.fragment).setVisibility(View.VISIBLE);
	}
}
