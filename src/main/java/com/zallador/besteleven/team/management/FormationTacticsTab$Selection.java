package com.zallador.besteleven.team.management;

/**
 * Enum that represents state of selected tab
 */
public enum FormationTacticsTab$Selection {
	/**
	 * FORMATION is the starting value and the one resetState restores.
	 */
	FORMATION, ATTACK, DEFENSE;
}
