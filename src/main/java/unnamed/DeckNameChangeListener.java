/*
 * Refreshes the activity's deck name when the deck dialog reports a renamed deck or a new default
 * deck. It reaches the activity through the deck button listener.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamManagementActivity;

class DeckNameChangeListener implements OnNameChangeOrDefaultDeckChangeListener {

	final DeckButtonClickListener parentListener;

	DeckNameChangeListener(DeckButtonClickListener parentListener) {
		super();
		this.parentListener = parentListener;
	}

	@Override
	public void onNameChangeOrDefaultDeckChange() {
		TeamManagementActivity.refreshDeckName(parentListener.activity);
	}

}
