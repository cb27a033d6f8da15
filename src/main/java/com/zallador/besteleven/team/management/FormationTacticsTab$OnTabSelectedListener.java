package com.zallador.besteleven.team.management;

/**
 * Interface that is notified about which tab of {@link FormationTacticsTab} is selected
 */
public interface FormationTacticsTab$OnTabSelectedListener {
	/**
	 * Receives the selected tab; a tab may have no listener set.
	 */
	void onTabSelected(FormationTacticsTab$Selection selection);
}
