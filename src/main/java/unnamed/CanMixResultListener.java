/*
 * Handles the API answer on whether cards can be mixed. Only a CanMixCard result that allows
 * mixing, with at least one card picked for enhancing, opens the mix dialog. Every other outcome,
 * including an error, reopens the shared button gate.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CanMixCard;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class CanMixResultListener implements ApiListener {

	final TeamManagementActivity activity;

	public CanMixResultListener(TeamManagementActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object object) {

		if (object instanceof CanMixCard) {
			if (((CanMixCard) object).getAppData().isCanMixCard()) {
				// A null or empty selection shows an alert asking for cards instead of the mix
				// dialog.
				if (activity.mEnhancePlayers != null && activity.mEnhancePlayers.size() >= 1) {
					TeamManagementActivity.showCanMixDialog(activity);
				} else {
					AppAlertDialog dialog = new AppAlertDialog(activity,
							activity.getString(R.string.add_some_cards_for_enhance), "");

					dialog.show();

					TeamInformation.enableButtons();
				}

			} else {
				TeamInformation.enableButtons();
			}

		} else {
			TeamInformation.enableButtons();
		}
	}

	@Override
	public void onError(String errorMessage) {
		TeamInformation.enableButtons();
	}

}
