/*
 * Dismiss handler for the deck dialog in team management. It reaches the activity through the
 * DeckButtonClickListener that created it and restores the screen through the activity's static
 * accessors; the layout view is the one passed in at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.TeamManagementActivity;

/**
 * Reverses what DeckButtonClickListener did when opening the deck dialog. Views become visible
 * again, the deck button returns to its inactive background and the court button is enabled. Runs
 * however the dialog is closed.
 */
class DeckButtonDismissListener implements OnDismissListener {

	final DeckButtonClickListener parentListener;
	final View view;

	DeckButtonDismissListener(DeckButtonClickListener parentListener, View layout) {
		super();
		this.parentListener = parentListener;
		this.view = layout;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The layout passed at construction is shown first, then the activity's own container and
		// left button.
		this.view.setVisibility(View.VISIBLE);
		TeamManagementActivity.getSelfContainer(parentListener.activity).setVisibility(View.VISIBLE);
		TeamManagementActivity.getLeftButton(parentListener.activity).setVisibility(View.VISIBLE);
		// Only the background drawable changes here; any other state of the deck button is left as
		// it is.
		TeamManagementActivity.getDeckButton(parentListener.activity).setBackgroundResource(R.drawable.top_b_shadow);
		// setEnabled(true) changes nothing if the button was never disabled, so a dismiss without
		// a matching open leaves the court button as it was.
		TeamManagementActivity.getCourtButton(parentListener.activity).setEnabled(true);
	}

}
