/*
 * Gives a view pager one tactics selection page per offence or defence tactics, all built in the
 * constructor from the list the offence flag selects. getActiveTacticsIndex finds which page holds
 * the team's active tactics of that kind.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.team.management.TacticsSelectionFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.ArrayList;
import java.util.List;

public class TacticsPagerAdapter extends FragmentStatePagerAdapter {

	private List<Fragment> fragments;
	final TeamManagementActivity teamActivity;
	private boolean offence;
	private List<Tactics> tacticsList;
	private Activity context;

	public TacticsPagerAdapter(TeamManagementActivity activity,
			FragmentManager fragmentManager, boolean offense,Activity context) {
		super(fragmentManager);
		fragments = new ArrayList<Fragment>();
		teamActivity=activity;
		offence = offense;
		this.context=context;

		if (offence)
			tacticsList = TeamInformation.getInstance(this.context)
					.getTeamInfo().getAppData().getTacticsInfo()
					.getOffenceTacticsList();
		else
			tacticsList = TeamInformation.getInstance(this.context)
					.getTeamInfo().getAppData().getTacticsInfo()
					.getDefenceTacticsList();

		// Fragments are created only here, so the page count stays at the list size read in the
		// constructor.
		for (int i = 0; i < tacticsList.size(); i++)
			fragments.add(new TacticsSelectionFragment(offence,
					tacticsList.get(i)));

	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * Returns the first list position whose tactics id equals the active tactics' id; with no
	 * active tactics, or no match, it falls back to page 0.
	 */
	public int getActiveTacticsIndex() {
		int index = 0;
		Tactics act = null;
		if (offence)
			act = TeamInformation.getInstance(context)
					.getActiveOffenceTacticsOrNull();
		else
			act = TeamInformation.getInstance(context)
					.getActiveDefenceTacticsOrNull();
		if (act != null) {
			for (int i = 0; i < tacticsList.size(); i++) {
				if (act.getTacticsId() == tacticsList.get(i).getTacticsId())
					return i;
			}
		}
		return index;
	}

	// to identify off or def tactics
	public boolean isOffence() {
		return offence;
	}

	/**
	 * Returns the same offence flag as isOffence.
	 */
	public boolean getSelectedTactics() {
		return offence;
	}

	public int getActivePosition() {
		return getActiveTacticsIndex();
	}

}
