/*
 * Any touch on the watched view opens the fragment's input dialog and hides the content layout.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.tutorial.TutorialInvitationFragment;

public class TutorialInvitationTouchListener implements View.OnTouchListener {

	final TutorialInvitationFragment fragment;

	public TutorialInvitationTouchListener(TutorialInvitationFragment TutorialInvitationFragment) {
		super();
		this.fragment = TutorialInvitationFragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TutorialInvitationFragment.getInputDialog(fragment).show();
		// INVISIBLE keeps the layout's space, unlike GONE, so the screen does not reflow.
		TutorialInvitationFragment.getContentLayout(fragment).setVisibility(View.INVISIBLE);
		// Returning false leaves the event unconsumed, so the view still handles it normally.
		return false;
	}

}
