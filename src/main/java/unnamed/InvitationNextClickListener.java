/*
 * Handles the invitation Next button: it asks the fragment's step listener to move past the
 * fragment's current step.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.tutorial.TutorialActivity;
import com.zallador.besteleven.tutorial.TutorialInvitationFragment;

/**
 * Invitation next button.
 * 
 * 
 */

public class InvitationNextClickListener implements OnClickListener {

	/**
	 * InvitationFragment.
	 */
	final TutorialInvitationFragment fragment;

	/**
	 * InvitationNextClickListener.
	 * 
	 * @param fragment
	 */
	public InvitationNextClickListener(TutorialInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// After the step change, the invite code on the host activity is cleared. The cast
		// requires the fragment to be attached to a TutorialActivity.
		this.fragment.stepListener.goToNext(this.fragment.mStep);
		((TutorialActivity) this.fragment.getActivity()).setInviteCode("");
	}
}
