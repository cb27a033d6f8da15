/*
 * Handles the result of the invite-code request for TutorialInvitationFragment, working on the
 * fragment only through its static accessors. On success it hides the primary button and the
 * content area, animates a completion message, and changes the fragment's flags. Success and error
 * both end by dismissing the loading dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.tutorial.TutorialInvitationFragment;

public class TutorialInvitationApiListener implements ApiListener {

	final TutorialInvitationFragment fragment;
	
	public TutorialInvitationApiListener(TutorialInvitationFragment TutorialInvitationFragment) {
		super();
		this.fragment = TutorialInvitationFragment;
	}

	@Override
	public void onSuccess(Object model) {
		TutorialInvitationFragment.getPrimaryButton(fragment).setVisibility(View.GONE);
		TutorialInvitationFragment.getMessageView(fragment).animateText(fragment.getString(2131166026));
		TutorialInvitationFragment.getContentLayout(fragment).setVisibility(View.GONE);
		// With completed set to true and input mode set to false, the next tap in
		// TutorialInvitationClickListener takes its last branch and calls goToNext.
		TutorialInvitationFragment.setInviteCompleted(fragment, true);
		TutorialInvitationFragment.setInputMode(fragment, false);

		TutorialInvitationFragment.getLoadingDialog(fragment).dismiss();
	}

	@Override
	public void onError(String errMessage) {
		// On error the flags stay as they were, so input mode stays on and the user can submit
		// again.
		TutorialInvitationFragment.getLoadingDialog(fragment).dismiss();
	}

}
