/*
 * Describes one deck: its id and name, formation name and level, needed game points, team type,
 * offence and defence, captain card image, default flag, cost point and tactics names. Every field
 * has a public setter, so instances can be built or edited in code as well as filled by Gson.
 * equals and hashCode cover all fourteen fields, so changing a field through a setter generally
 * changes the hash, and an instance should not be mutated while it is a HashSet member or HashMap
 * key.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataDeckInfo implements Serializable {

	private static final long serialVersionUID = -5502336789408625750L;

	@SerializedName("DeckId")
	private int deckId;

	@SerializedName("DeckName")
	private String deckName;

	@SerializedName("FormationName")
	private String formationName;

	@SerializedName("FormationLevel")
	private int formationLevel;

	@SerializedName("NeedGamePoint")
	private int needGamePoint;

	@SerializedName("TeamTypeName")
	private String teamTypeName;

	@SerializedName("TeamTypeId")
	private int teamTypeId;

	@SerializedName("Offence")
	private int offence;

	@SerializedName("Defence")
	private int defence;

	/**
	 * A nested Image object, compared through Image.equals in equals and left null when the
	 * CaptainCardImage key is absent.
	 */
	@SerializedName("CaptainCardImage")
	private Image captainCardImage;

	/**
	 * Gson fills this from IsDefaultDeck by reading the field directly, so the accessor names
	 * below have no effect on decoding.
	 */
	@SerializedName("IsDefaultDeck")
	private boolean isDefaultDeck;

	@SerializedName("CostPoint")
	private int costPoint;

	@SerializedName("OffenceTacticsName")
	private String offenceTacticsName;

	@SerializedName("DefenceTacticsName")
	private String defenceTacticsName;

	public int getDeckId() {
		return deckId;
	}

	/**
	 * Setters assign directly without checks, so any int is accepted, including zero or negative
	 * values.
	 */
	public void setDeckId(int deckId) {
		this.deckId = deckId;
	}

	public String getDeckName() {
		return deckName;
	}

	public void setDeckName(String deckName) {
		this.deckName = deckName;
	}

	public String getFormationName() {
		return formationName;
	}

	public void setFormationName(String formationName) {
		this.formationName = formationName;
	}

	public int getFormationLevel() {
		return formationLevel;
	}

	public void setFormationLevel(int formationLevel) {
		this.formationLevel = formationLevel;
	}

	public int getNeedGamePoint() {
		return needGamePoint;
	}

	public void setNeedGamePoint(int needGamePoint) {
		this.needGamePoint = needGamePoint;
	}

	public String getTeamTypeName() {
		return teamTypeName;
	}

	public void setTeamTypeName(String teamTypeName) {
		this.teamTypeName = teamTypeName;
	}

	public int getTeamTypeId() {
		return teamTypeId;
	}

	public void setTeamTypeId(int teamTypeId) {
		this.teamTypeId = teamTypeId;
	}

	public int getOffence() {
		return offence;
	}

	public void setOffence(int offence) {
		this.offence = offence;
	}

	public int getDefence() {
		return defence;
	}

	public void setDefence(int defence) {
		this.defence = defence;
	}

	public Image getCaptainCardImage() {
		return captainCardImage;
	}

	public void setCaptainCardImage(Image captainCardImage) {
		this.captainCardImage = captainCardImage;
	}

	public boolean isDefaultDeck() {
		return isDefaultDeck;
	}

	public void setIsDefaultDeck(boolean isDefaultDeck) {
		this.isDefaultDeck = isDefaultDeck;
	}

	public int getCostPoint() {
		return costPoint;
	}

	public void setCostPoint(int costPoint) {
		this.costPoint = costPoint;
	}

	public String getOffenceTacticsName() {
		return offenceTacticsName;
	}

	public void setOffenceTacticsName(String offenceTacticsName) {
		this.offenceTacticsName = offenceTacticsName;
	}

	public String getDefenceTacticsName() {
		return defenceTacticsName;
	}

	public void setDefenceTacticsName(String defenceTacticsName) {
		this.defenceTacticsName = defenceTacticsName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AppDataDeckInfo that = (AppDataDeckInfo) o;

		// The eight primitive fields are checked first with plain !=, and the reference fields
		// after them with null-tolerant equals.
		if (deckId != that.deckId) return false;
		if (formationLevel != that.formationLevel) return false;
		if (needGamePoint != that.needGamePoint) return false;
		if (teamTypeId != that.teamTypeId) return false;
		if (offence != that.offence) return false;
		if (defence != that.defence) return false;
		if (isDefaultDeck != that.isDefaultDeck) return false;
		if (costPoint != that.costPoint) return false;
		if (deckName != null ? !deckName.equals(that.deckName) : that.deckName != null) return false;
		if (formationName != null ? !formationName.equals(that.formationName) : that.formationName != null)
			return false;
		if (teamTypeName != null ? !teamTypeName.equals(that.teamTypeName) : that.teamTypeName != null)
			return false;
		if (captainCardImage != null ? !captainCardImage.equals(that.captainCardImage) : that.captainCardImage != null)
			return false;
		if (offenceTacticsName != null ? !offenceTacticsName.equals(that.offenceTacticsName) : that.offenceTacticsName != null)
			return false;
		// Folds the last comparison into the return, which is true only when defenceTacticsName is
		// null on both sides or equal by String.equals.
		return !(defenceTacticsName != null ? !defenceTacticsName.equals(that.defenceTacticsName) : that.defenceTacticsName != null);

	}

	@Override
	public int hashCode() {
		// Starts from deckId itself rather than a constant, then applies 31 * result + field for
		// each of the other thirteen fields. For example, deckId 2 with a null deckName gives
		// 31*2+0 = 62 after the second step.
		int result = deckId;
		result = 31 * result + (deckName != null ? deckName.hashCode() : 0);
		result = 31 * result + (formationName != null ? formationName.hashCode() : 0);
		result = 31 * result + formationLevel;
		result = 31 * result + needGamePoint;
		result = 31 * result + (teamTypeName != null ? teamTypeName.hashCode() : 0);
		result = 31 * result + teamTypeId;
		result = 31 * result + offence;
		result = 31 * result + defence;
		result = 31 * result + (captainCardImage != null ? captainCardImage.hashCode() : 0);
		// The boolean adds 1 when true and 0 when false.
		result = 31 * result + (isDefaultDeck ? 1 : 0);
		result = 31 * result + costPoint;
		result = 31 * result + (offenceTacticsName != null ? offenceTacticsName.hashCode() : 0);
		result = 31 * result + (defenceTacticsName != null ? defenceTacticsName.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, with strings quoted and nulls shown as null.
		final StringBuilder sb = new StringBuilder("AppDataDeckInfo{");
		sb.append("deckId=").append(deckId);
		sb.append(", deckName='").append(deckName).append('\'');
		sb.append(", formationName='").append(formationName).append('\'');
		sb.append(", formationLevel=").append(formationLevel);
		sb.append(", needGamePoint=").append(needGamePoint);
		sb.append(", teamTypeName='").append(teamTypeName).append('\'');
		sb.append(", teamTypeId=").append(teamTypeId);
		sb.append(", offence=").append(offence);
		sb.append(", defence=").append(defence);
		sb.append(", captainCardImage=").append(captainCardImage);
		sb.append(", isDefaultDeck=").append(isDefaultDeck);
		sb.append(", costPoint=").append(costPoint);
		sb.append(", offenceTacticsName='").append(offenceTacticsName).append('\'');
		sb.append(", defenceTacticsName='").append(defenceTacticsName).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
