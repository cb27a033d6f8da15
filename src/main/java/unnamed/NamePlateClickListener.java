/*
 * Cycles the player name plate on each click. It stores the new state in TeamInformation and then
 * passes it to every registered name plate listener. The field starts at NAME, so the first click
 * moves it to LEVEL.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$ChangeNamePlates;
import com.zallador.besteleven.view.PlayerLayout.NAME_PLATE;

public class NamePlateClickListener implements View.OnClickListener{
	final TeamManagementActivity activity;
	private NAME_PLATE namePlate;
	
	public NamePlateClickListener(TeamManagementActivity activity) {
		this.activity = activity;
		namePlate = NAME_PLATE.NAME;
	}

	@Override
	public void onClick(View v) {
		
		// The order is NAME, LEVEL, SEASON, CLUB_NAME, COUNTRY. COUNTRY and any other value fall
		// to the default case and wrap back to NAME.
		switch (namePlate) {
		
			case NAME:
				namePlate = NAME_PLATE.LEVEL;
				TeamInformation.getInstance(activity).setNamePlateState(NAME_PLATE.LEVEL);
				break;
			case LEVEL:
				namePlate = NAME_PLATE.SEASON;
				TeamInformation.getInstance(activity).setNamePlateState(NAME_PLATE.SEASON);
				break;
			case SEASON:
				namePlate = NAME_PLATE.CLUB_NAME;
				TeamInformation.getInstance(activity).setNamePlateState(NAME_PLATE.CLUB_NAME);
				break;
			case CLUB_NAME:
				namePlate = NAME_PLATE.COUNTRY;
				TeamInformation.getInstance(activity).setNamePlateState(NAME_PLATE.COUNTRY);
				break;
			default:
				namePlate = NAME_PLATE.NAME;
				TeamInformation.getInstance(activity).setNamePlateState(NAME_PLATE.NAME);
				break;
		}
		// If the listener list is null, only the stored state changes.
		if(activity.getNamePlateListeners() != null){
			for (TeamManagementActivity$ChangeNamePlates plates : activity.getNamePlateListeners()) {
				plates.onNamePlateChange(namePlate);
			}
		}
	}

}
