/*
 * Runs a three-state invite flow from one click, using the fragment's input-mode and
 * invite-completed flags. The first tap leaves the intro, relabels both buttons and shows the
 * input area. Taps in input mode store and submit the typed code. After
 * TutorialInvitationApiListener marks the invite completed, a tap moves the tutorial on to the
 * next step.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tutorial.TutorialActivity;
import com.zallador.besteleven.tutorial.TutorialInvitationFragment;

public class TutorialInvitationClickListener implements View.OnClickListener {

	final TutorialInvitationFragment fragment;

	public TutorialInvitationClickListener(TutorialInvitationFragment TutorialInvitationFragment) {
		super();
		this.fragment = TutorialInvitationFragment;
	}

	@Override
	public void onClick(View v) {
		// Intro state means neither flag is set. Turning input mode on here makes the next tap
		// take the submit branch.
		if (!TutorialInvitationFragment.isInputMode(fragment) && !TutorialInvitationFragment.isInviteCompleted(fragment)) {
			TutorialInvitationFragment.setInputMode(fragment, true);
			TutorialInvitationFragment.getIntroLayout(fragment).setVisibility(View.GONE);
			TutorialInvitationFragment.getPrimaryButton(fragment).setText(fragment.getString(2131165289));
			TutorialInvitationFragment.getSecondaryButton(fragment).setText(fragment.getString(2131165290));
			TutorialInvitationFragment.getMessageView(fragment).animateText(fragment.getString(2131166025));
			TutorialInvitationFragment.getContentLayout(fragment).setVisibility(View.VISIBLE);
		} else if (TutorialInvitationFragment.isInputMode(fragment)) {
			// The code is stored in both the fragment and the host TutorialActivity before
			// validation, so a rejected string is still recorded.
			TutorialInvitationFragment.setInviteCode(fragment, TutorialInvitationFragment.getCodeInput(fragment).getText().toString());
			((TutorialActivity)fragment.getActivity()).setInviteCode(TutorialInvitationFragment.getInviteCode(fragment));
			// Only a code that passes isStringOk is sent; otherwise the tap does nothing more.
			if (fragment.isStringOk(TutorialInvitationFragment.getInviteCode(fragment))) {
				TutorialInvitationFragment.sendInviteCode(fragment);
			}
		} else if (TutorialInvitationFragment.isInviteCompleted(fragment)) {
			fragment.stepListener.goToNext(fragment.mStep);
		}

	}

}
