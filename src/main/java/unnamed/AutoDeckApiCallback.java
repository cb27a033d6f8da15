/*
 * Applies the server's reply to an auto-deck request made from the team screen. On an AutoDeck
 * result it first shows the team bonus dialog if a bonus was applied. It then copies the returned
 * card list and five stat bonuses into the active deck held by the TeamInformation singleton and
 * clears that deck's game plans. Finally it redraws the field, header and recommended skill deck
 * view through the owning listener's activity. The deck data is written before any listener or
 * refresh call runs.
 */
package unnamed;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AutoDeck;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AutoDeckTeamBonusDialog;
import com.zallador.besteleven.team.management.RecommendedSkillDeckModel;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;

class AutoDeckApiCallback implements ApiListener {

	/**
	 * Listener that started the request; its activity field is the screen whose deck and views are
	 * changed on success.
	 */
	final AutoDeckClickListener owner;
	/**
	 * Context for the bonus dialog; AutoDeckClickListener passes the same activity it holds.
	 */
	final Activity activity;

	AutoDeckApiCallback(AutoDeckClickListener autoDeckClickListener, Activity autoDeckDialog) {
		this.owner = autoDeckClickListener;
		this.activity = autoDeckDialog;
	}

	@Override
	public void onSuccess(Object value) {
		// Perform all necessary functions when we receive the auto deck
		// object...
		if (value instanceof AutoDeck) {
			AutoDeck autoDeck = (AutoDeck) value;
			// The bonus dialog appears only when the reply flags a bonus; the deck update below
			// runs either way.
			if (autoDeck.getAppData().isExecBonus()) {
				AutoDeckTeamBonusDialog dialog = new AutoDeckTeamBonusDialog(activity, autoDeck.getAppData().getBonusList(), 0);
				dialog.show();
			}
			// Pour the player card list into the active deck...
			TeamInformation
			.getInstance(owner.activity)
			.getTeamInfo()
			.getAppData()
			.getDeckList()
			.get(TeamInformation.getInstance(owner.activity).getFieldDeck()
					.getActiveDeckIndexFromDeckList())
					.setUserCardList(
							autoDeck.getAppData().getDeckInfo()
							.getTeamInfoShortUserCardList());

			// Each of the five bonuses is read from the returned deck info and set one by one on
			// the active deck, so the deck's stats match the returned arrangement.
			int autoDeckOffenceBonus = autoDeck.getAppData().getDeckInfo()
					.getOffenceBonus();
			int autoDeckDefenceBonus = autoDeck.getAppData().getDeckInfo()
					.getDefenceBonus();
			int autoDeckSpeedBonus = autoDeck.getAppData().getDeckInfo()
					.getSpeedBonus();
			int autoDeckPowerBonus = autoDeck.getAppData().getDeckInfo()
					.getPowerBonus();
			int autoDeckTechiqueBonus = autoDeck.getAppData().getDeckInfo()
					.getTechiqueBonus();
			TeamInformation.getInstance(owner.activity).getFieldDeck()
					.getActiveDeck().setOffenceBonus(autoDeckOffenceBonus);
			TeamInformation.getInstance(owner.activity).getFieldDeck()
					.getActiveDeck().setDefenceBonus(autoDeckDefenceBonus);
			TeamInformation.getInstance(owner.activity).getFieldDeck()
					.getActiveDeck().setSpeedBonus(autoDeckSpeedBonus);
			TeamInformation.getInstance(owner.activity).getFieldDeck()
					.getActiveDeck().setPowerBonus(autoDeckPowerBonus);
			TeamInformation.getInstance(owner.activity).getFieldDeck()
					.getActiveDeck().setTechiqueBonus(autoDeckTechiqueBonus);

			// Runs after the new cards and bonuses are in place, so no game plan from the earlier
			// arrangement stays on the auto-built deck.
			TeamInformation.getInstance(owner.activity).getFieldDeck()
					.getActiveDeck().clearGamePlans();

			// Registered listeners are notified of the whole change before the update buttons are
			// hidden and the field is redrawn.
			owner.activity.invokeListeners(TeamManagementActivity$InvokeType.ALL);

			owner.activity.displayUpdateButtons(false);

			// Update the screen, with player grid...
			TeamManagementActivity.refreshFieldPlayers(owner.activity, null, false, AnimationState
					.getInstance().getViewState());
			owner.activity.removeAndResetOffDefLabelStatus();
			owner.activity.checkForBonusStateInHeader(false);

			// The model is built from the active deck id and the returned deck info, then pushed
			// into the recommended skill deck view.
			RecommendedSkillDeckModel model = RecommendedSkillDeckModel
					.generate(
							TeamInformation.getInstance(owner.activity)
									.getFieldDeck().getActiveDeckId(),
									autoDeck.getAppData().getDeckInfo());
			TeamManagementActivity.getRecommendedSkillDeckView(owner.activity)
					.updateRecommendedSkillDeckModel(model);

		}
	}

	@Override
	public void onError(String message) {
	}
}
