/*
 * Pairs the offence and defence tactic lists read from JSON by Gson; the getters return the held
 * lists themselves. These lists have the same type as the two parameters of
 * Tactics.getTacticsType, which scans them to resolve a tactic's type.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TacticsInfo implements Serializable {
	private static final long serialVersionUID = -1612121326441145885L;
	
	@SerializedName("OffenceTacticsList")
	private List<Tactics> offenceTacticsList;
	
	@SerializedName("DefenceTacticsList")
	private List<Tactics> defenceTacticsList;
	
	public List<Tactics> getOffenceTacticsList(){
		return offenceTacticsList;
	}
	
	public List<Tactics> getDefenceTacticsList(){
		return defenceTacticsList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TacticsInfo that = (TacticsInfo) o;

		if (defenceTacticsList != null ? !defenceTacticsList.equals(that.defenceTacticsList) : that.defenceTacticsList != null)
			return false;
		return !(offenceTacticsList != null ? !offenceTacticsList.equals(that.offenceTacticsList) : that.offenceTacticsList != null);

	}

	@Override
	public int hashCode() {
		// A null list contributes 0. For example, both lists null gives 0, and a null offence list
		// gives exactly the defence list's hash, since 31*0 adds nothing.
		int result = offenceTacticsList != null ? offenceTacticsList.hashCode() : 0;
		result = 31 * result + (defenceTacticsList != null ? defenceTacticsList.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "TacticsInfo{" +
				"offenceTacticsList=" + offenceTacticsList +
				", defenceTacticsList=" + defenceTacticsList +
				'}';
	}
}
