/*
 * Turns the mix dialog's result into either a mix request or a return to normal mode on the team
 * management screen. The materials come from the activity's mEnhancePlayers list and the base card
 * from the TeamInformation singleton. The result goes to MixCardResultListener together with the
 * loading dialog made here.
 */
package unnamed;

import com.zallador.besteleven.api.MixCardClient;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.CanMixDialog.Event;
import com.zallador.besteleven.team.management.CanMixDialog.OnDialogDismissListener;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the close of the mix confirmation dialog. On confirm it sends the selected material
 * cards to the server; on any other event it leaves enhance mode.
 */
public class CanMixDialogDismissListener implements OnDialogDismissListener {

	final TeamManagementActivity activity;

	public CanMixDialogDismissListener(TeamManagementActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onDialogDismiss(Event event) {

		// equals is called on event, so a null event throws NullPointerException.
		if (event.equals(Event.CONFIRM)) {
			// Boxed Long lists are built here and turned into arrays by Utils.longListAsArray just
			// before sending.
			List<Long> userCardIds = new ArrayList<Long>();
			List<Long> userCoachCardIds = new ArrayList<Long>();

			// Field players and coach cards go into separate id lists. Entries of any other type
			// are skipped and never sent.
			for (int i = 0; i < activity.mEnhancePlayers.size(); i++) {
				if (activity.mEnhancePlayers.get(i) instanceof FieldPlayer) {
					userCardIds.add(((FieldPlayer) activity.mEnhancePlayers
							.get(i)).userCard.getUserCardId());
				} else if (activity.mEnhancePlayers.get(i) instanceof TeamInfoUserCoachCard) {
					userCoachCardIds
							.add(((TeamInfoUserCoachCard) activity.mEnhancePlayers
									.get(i)).getUserCoachCardId());
				}
			}

			// This loading dialog is handed to the result listener, which closes it on error or
			// once the level-up images have downloaded.
			LoadingDialog loadingDialog = new LoadingDialog(activity);
			loadingDialog.show();

			MixCardClient client = new MixCardClient(activity,
					new MixCardResultListener(this, loadingDialog));

			// Arguments are base card id, player material ids, then coach material ids; either
			// array may be empty if no entry of that type was chosen.
			client.runClient(
					TeamInformation.getInstance(activity)
							.getBaseEnhanceFieldPlayer().userCard
							.getUserCardId(),
					Utils.longListAsArray(userCardIds),
					Utils.longListAsArray(userCoachCardIds));

		} else {
			// Cancel path: hide the enhance layout and unlock the buttons, with no server call.
			TeamManagementActivity.toggleEnhanceLayout(activity, false);
			TeamInformation.enableButtons();
		}

	}

}
