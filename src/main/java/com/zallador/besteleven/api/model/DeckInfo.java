/*
 * Read-only Gson model of deck settings: offence and defence tactics ids, five int bonuses and a
 * list of TeamInfoShortUserCard entries. It has no equals or hashCode override, so comparisons are
 * by identity. Absent keys leave the ints at 0 and the list null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeckInfo implements Serializable {

	/**
	 * Holds the same value as in Deck and DropFormation. Serialization checks the id per class, so
	 * the shared value has no effect.
	 */
	private static final long serialVersionUID = -1118172772902827235L;

	@SerializedName("OffenceTacticsId")
	private int offenceTacticsId;

	@SerializedName("DefenceTacticsId")
	private int defenceTacticsId;

	@SerializedName("OffenceBonus")
	private int offenceBonus;

	@SerializedName("DefenceBonus")
	private int defenceBonus;

	@SerializedName("TechniqueBonus")
	private int techniqueBonus;

	@SerializedName("PowerBonus")
	private int powerBonus;

	@SerializedName("SpeedBonus")
	private int speedBonus;

	/**
	 * Bound to the JSON key UserCardList, even though the field and getter use a longer name.
	 */
	@SerializedName("UserCardList")
	private List<TeamInfoShortUserCard> teamInfoShortUserCardList;

	public int getOffenceTacticsId() {
		return offenceTacticsId;
	}

	public int getDefenceTacticsId() {
		return defenceTacticsId;
	}

	public int getOffenceBonus() {
		return offenceBonus;
	}

	public int getDefenceBonus() {
		return defenceBonus;
	}

	public int getTechiqueBonus() {
		return techniqueBonus;
	}

	public int getPowerBonus() {
		return powerBonus;
	}

	public int getSpeedBonus() {
		return speedBonus;
	}

	public List<TeamInfoShortUserCard> getTeamInfoShortUserCardList() {
		return teamInfoShortUserCardList;
	}

}
