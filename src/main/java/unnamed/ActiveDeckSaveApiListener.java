/*
 * Reacts to a successful deck save on the team management screen. The screen is brought up to date
 * before the bonus totals are written into the active deck, which is held by the TeamInformation
 * singleton. The labels and header that show bonuses are redrawn only after that write. The
 * response's isExecBonus flag then picks which dialog is shown. Last, the field deck is checked
 * for removed players, and a recommended skill model built from the same response goes to the deck
 * helper. Errors change nothing.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Bonus;
import com.zallador.besteleven.api.model.SaveDeckWithBonus;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AutoDeckTeamBonusDialog;
import com.zallador.besteleven.team.management.RecommendedSkillDeckModel;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;

/**
 * Handles a successful deck save: it refreshes the views, totals the bonuses and shows the result.
 */
public class ActiveDeckSaveApiListener implements ApiListener {
	/**
	 * The screen whose views, strings and deck helper this listener drives; it is also the context
	 * passed to TeamInformation.getInstance.
	 */
	final TeamManagementActivity activity;

	public ActiveDeckSaveApiListener(TeamManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		// Any other response type throws ClassCastException here; the loop below casts the same
		// object again, so resp and that cast name one response.
		SaveDeckWithBonus resp = (SaveDeckWithBonus) response;

		// Every listener type is invoked, the update buttons are switched off and the view is
		// redrawn with the animation singleton's current view state, all before the bonus totals
		// change.
		activity.invokeListeners(TeamManagementActivity$InvokeType.ALL);
		activity.displayUpdateButtons(false);
		activity.refreshViewState(null, false,
				AnimationState.getInstance().getViewState());

		// Each stat is summed over all bonus entries. For example, offence bonuses of 3 and 5 give
		// 8. An empty list sets every stat to 0.
		int offenceBonus = 0;
		int defenceBonus = 0;
		int speedBonus = 0;
		int powerBonus = 0;
		int techniqueBonus = 0;
		for (Bonus bonus : ((SaveDeckWithBonus) response).getAppData()
				.getBonusList()) {
			offenceBonus += bonus.getOffenceBonus();
			defenceBonus += bonus.getDefenceBonus();
			speedBonus += bonus.getSpeedBonus();
			powerBonus += bonus.getPowerBonus();
			techniqueBonus += bonus.getTechiqueBonus();
		}

		// These totals replace the active deck's bonuses; they are not added to them.
		TeamInformation.getInstance(activity).getFieldDeck().getActiveDeck().setOffenceBonus(offenceBonus);
		TeamInformation.getInstance(activity).getFieldDeck().getActiveDeck().setDefenceBonus(defenceBonus);
		TeamInformation.getInstance(activity).getFieldDeck().getActiveDeck().setSpeedBonus(speedBonus);
		TeamInformation.getInstance(activity).getFieldDeck().getActiveDeck().setPowerBonus(powerBonus);
		TeamInformation.getInstance(activity).getFieldDeck().getActiveDeck().setTechiqueBonus(techniqueBonus);

		// Runs after the new bonuses are stored on the active deck.
		activity.removeAndResetOffDefLabelStatus();
		activity.checkForBonusStateInHeader(false);

		// If isExecBonus is set, a dialog lists the returned bonuses starting at 0. Otherwise a
		// plain deck-updated alert is shown.
		if (resp.getAppData().isExecBonus()) {
			AutoDeckTeamBonusDialog oldBonusDialog = new AutoDeckTeamBonusDialog(
					activity, resp.getAppData().getBonusList(), 0);
			oldBonusDialog.show();
		} else {
			AppAlertDialog dialog = new AppAlertDialog(activity, "",
					activity.getString(R.string.deck_updated));
			dialog.show();
		}

		// The removal check runs on the field deck after the refresh.
		activity.getDeckHelper().checkPlayerRemovedFromDeck(TeamInformation.getInstance(activity).getFieldDeck());
		
		// Built for the active deck's id from the recommended skill list in the response.
		RecommendedSkillDeckModel rsdM = RecommendedSkillDeckModel.generate(TeamInformation.getInstance(
				activity).getFieldDeck().getActiveDeck().getDeckId(),
				resp.getAppData().getUserRecommendedSkillInfoList());

		activity.getDeckHelper().updateRecommendedSkillDeckModel(rsdM);
	}

	/**
	 * Failures are dropped: no alert is shown and no view or deck state changes.
	 */
	@Override
	public void onError(String errorMessage) {

	}

}
