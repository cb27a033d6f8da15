/*
 * Runs a fixed sequence on the team screen. It sets the new active deck on the shared
 * TeamInformation, rebuilds the court and substitute player lists from that deck, and redraws the
 * players and court. It then notifies all listeners, rechecks the header bonus, and refreshes the
 * deck dialog's adapter. Last, it posts the runnable that dismisses the loading dialog.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;

/**
 * Switches the active deck and rebuilds the screen from it. The loading dialog closes 200 ms after
 * the rebuild.
 */
class ActiveDeckChangeRunnable implements Runnable {

	final int deckId;
	final LoadingDialog loadingDialog;
	/**
	 * Reached through its own parentListener to the TeamManagementActivity whose state this
	 * runnable changes.
	 */
	final DeckActiveSelectedListener parentListener;

	ActiveDeckChangeRunnable(DeckActiveSelectedListener parentListener, int deckId, LoadingDialog loadingDialog) {
		super();
		this.parentListener = parentListener;
		this.deckId = deckId;
		this.loadingDialog = loadingDialog;
	}

	@Override
	public void run() {
		// The active deck id must be set first, because both player lists below are generated from
		// getActiveDeckId().
		TeamInformation.getInstance(parentListener.parentListener.activity).getFieldDeck().setActiveDeckId(deckId);

		// The court list is built with -1 as its last argument, unlike the substitute list, which
		// takes no such argument.
		TeamInformation.getInstance(parentListener.parentListener.activity).setCourtFieldPlayerList(
				FieldPlayer.generateCourtFieldPlayerList(parentListener.parentListener.activity, TeamInformation.getInstance(parentListener.parentListener.activity)
						.getTeamInfo().getAppData(), TeamInformation.getInstance(parentListener.parentListener.activity).getFieldDeck()
						.getActiveDeckId(), -1));
		TeamInformation.getInstance(parentListener.parentListener.activity).setSubFieldPlayerList(
				FieldPlayer.generateSubFieldPlayerList(parentListener.parentListener.activity, TeamInformation.getInstance(parentListener.parentListener.activity)
						.getTeamInfo().getAppData(), TeamInformation.getInstance(parentListener.parentListener.activity).getFieldDeck()
						.getActiveDeckId()));

		// Order: redraw the players, then the court views, then notify all listeners and recheck
		// the header bonus state.
		TeamManagementActivity.showPlayers(parentListener.parentListener.activity, null, false, AnimationState.getInstance().getViewState());

		// Runs after showPlayers, so the court views are updated from the player lists set above.
		TeamManagementActivity.updateCourtViews(parentListener.parentListener.activity);
		parentListener.parentListener.activity.invokeListeners(TeamManagementActivity$InvokeType.ALL);

		parentListener.parentListener.activity.checkForBonusStateInHeader(false);

		// Expects the deck dialog to still exist. Its adapter is refreshed so the new active deck
		// shows in the list.
		TeamManagementActivity.getDeckDialog(parentListener.parentListener.activity).notifyDataInAdapter();

		// The no-argument Handler binds to the calling thread's Looper, so run must execute on a
		// thread that has one.
		Handler handler = new Handler();
		// The delay starts only after every redraw call above has returned.
		handler.postDelayed(new DeckChangeDismissLoadingRunnable(this), 200);
	}

}
