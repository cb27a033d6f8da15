/*
 * Holds offence and defence values, their bonus amounts and a list of Bonus entries, as decoded by
 * Gson from the keys shown, and exposes them through getters only. It defines no equals or
 * hashCode, so two instances are equal only when they are the same object.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataDeckBonus implements Serializable {
	private static final long serialVersionUID = -1464644781263313679L;

	@SerializedName("Offence")
	private int offence;

	@SerializedName("Defence")
	private int defence;

	@SerializedName("OffenceBonus")
	private int offenceBonus;

	@SerializedName("DefenceBonus")
	private int defenceBonus;

	@SerializedName("BonusList")
	private List<Bonus> bonusList;

	public int getOffence() {
		return offence;
	}

	public int getDefence() {
		return defence;
	}

	public int getOffenceBonus() {
		return offenceBonus;
	}

	public int getDefenceBonus() {
		return defenceBonus;
	}

	public List<Bonus> getBonusList() {
		return bonusList;
	}

}
