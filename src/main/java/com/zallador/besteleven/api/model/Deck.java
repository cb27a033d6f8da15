/*
 * Read-only Gson model of one deck: id and name, selectability, formation, team type, offence and
 * defence values, bonus flags and values, tactics names, images and a cost point. Fields are
 * filled by deserialization, and only the two bonus flags have setters. equals and hashCode
 * compare the same eighteen fields and leave out costPoint, offenceBonus and defenceBonus, so
 * decks that differ only in those are equal and share a hash.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Deck implements Serializable {

	/**
	 * Holds the same value as in DeckInfo and DropFormation. Serialization matches the id per
	 * class, so sharing the value does not link these classes.
	 */
	private static final long serialVersionUID = -1118172772902827235L;

	@SerializedName("DeckId")
	private int deckId;

	@SerializedName("DeckName")
	private String deckName;

	@SerializedName("CanSelect")
	private boolean canSelect;

	/**
	 * The JSON key is IsDefaultDeck but the field drops the prefix, so the accessor is
	 * isDefaultDeck and toString labels it isDefaultDeck.
	 */
	@SerializedName("IsDefaultDeck")
	private boolean defaultDeck;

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
	 * These are boolean flags, unlike the int typeBonus and targetTypeBonus, and they are the only
	 * fields that can be changed after deserialization.
	 */
	@SerializedName("IsOffenceBonus")
	private boolean offenceBonus;

	@SerializedName("IsDefenceBonus")
	private boolean defenceBonus;

	@SerializedName("Message")
	private String message;

	@SerializedName("CaptainCardImage")
	private Image captainCardImage;

	@SerializedName("TypeBonus")
	private int typeBonus;

	@SerializedName("TargetTypeBonus")
	private int targetTypeBonus;

	@SerializedName("CannotSelectImage")
	private Image cannotSelectImage;

	@SerializedName("OffenceTacticsName")
	private String offenceTacticsName;

	@SerializedName("DefenceTacticsName")
	private String defenceTacticsName;

	/**
	 * Read through getCostPoint but left out of equals, hashCode and toString.
	 */
	@SerializedName("CostPoint")
	private int costPoint;

	public int getDeckId() {
		return deckId;
	}

	public String getDeckName() {
		return deckName;
	}

	public boolean isCanSelect() {
		return canSelect;
	}

	public boolean isDefaultDeck() {
		return defaultDeck;
	}

	public String getFormationName() {
		return formationName;
	}

	public int getFormationLevel() {
		return formationLevel;
	}

	public int getNeedGamePoint() {
		return needGamePoint;
	}

	public String getTeamTypeName() {
		return teamTypeName;
	}

	public int getTeamTypeId() {
		return teamTypeId;
	}

	public int getOffence() {
		return offence;
	}

	public int getDefence() {
		return defence;
	}

	public String getMessage() {
		return message;
	}

	public Image getCaptainCardImage() {
		return captainCardImage;
	}

	public int getTypeBonus() {
		return typeBonus;
	}

	public int getTargetTypeBonus() {
		return targetTypeBonus;
	}

	public Image getCannotSelectImage() {
		return cannotSelectImage;
	}

	public String getOffenceTacticsName() {
		return offenceTacticsName;
	}

	public String getDefenceTacticsName() {
		return defenceTacticsName;
	}

	public int getCostPoint() {
		return costPoint;
	}

	public boolean isOffenceBonus() {
		return offenceBonus;
	}

	/**
	 * Changing this flag leaves equals and hashCode unchanged, so a Deck already stored in a
	 * HashSet or used as a HashMap key stays findable after the call.
	 */
	public void setOffenceBonus(boolean offenceBonus) {
		this.offenceBonus = offenceBonus;
	}

	public boolean isDefenceBonus() {
		return defenceBonus;
	}

	public void setDefenceBonus(boolean defenceBonus) {
		this.defenceBonus = defenceBonus;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		// Compares the ten primitive fields first, then the eight references, returning false on
		// the first mismatch.
		Deck deck = (Deck) o;

		if (canSelect != deck.canSelect) {
			return false;
		}
		if (deckId != deck.deckId) {
			return false;
		}
		if (defence != deck.defence) {
			return false;
		}
		if (formationLevel != deck.formationLevel) {
			return false;
		}
		if (defaultDeck != deck.defaultDeck) {
			return false;
		}
		if (needGamePoint != deck.needGamePoint) {
			return false;
		}
		if (offence != deck.offence) {
			return false;
		}
		if (targetTypeBonus != deck.targetTypeBonus) {
			return false;
		}
		if (teamTypeId != deck.teamTypeId) {
			return false;
		}
		if (typeBonus != deck.typeBonus) {
			return false;
		}
		// Each reference check treats two nulls as equal and a null on one side only as unequal.
		if (cannotSelectImage != null ? ! cannotSelectImage.equals(deck.cannotSelectImage) : deck.cannotSelectImage != null) {
			return false;
		}
		if (captainCardImage != null ? ! captainCardImage.equals(deck.captainCardImage) : deck.captainCardImage != null) {
			return false;
		}
		if (deckName != null ? ! deckName.equals(deck.deckName) : deck.deckName != null) {
			return false;
		}
		if (defenceTacticsName != null ? ! defenceTacticsName.equals(deck.defenceTacticsName) : deck.defenceTacticsName != null) {
			return false;
		}
		if (formationName != null ? ! formationName.equals(deck.formationName) : deck.formationName != null) {
			return false;
		}
		if (message != null ? ! message.equals(deck.message) : deck.message != null) {
			return false;
		}
		if (offenceTacticsName != null ? ! offenceTacticsName.equals(deck.offenceTacticsName) : deck.offenceTacticsName != null) {
			return false;
		}
		if (teamTypeName != null ? ! teamTypeName.equals(deck.teamTypeName) : deck.teamTypeName != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Seeds with deckId and folds the other seventeen compared fields in declaration order
		// with multiplier 31, with booleans as 1 or 0 and nulls as 0. Overflow wraps around, as
		// Java defines for int arithmetic.
		int result = deckId;
		result = 31 * result + (deckName != null ? deckName.hashCode() : 0);
		result = 31 * result + (canSelect ? 1 : 0);
		result = 31 * result + (defaultDeck ? 1 : 0);
		result = 31 * result + (formationName != null ? formationName.hashCode() : 0);
		result = 31 * result + formationLevel;
		result = 31 * result + needGamePoint;
		result = 31 * result + (teamTypeName != null ? teamTypeName.hashCode() : 0);
		result = 31 * result + teamTypeId;
		result = 31 * result + offence;
		result = 31 * result + defence;
		result = 31 * result + (message != null ? message.hashCode() : 0);
		result = 31 * result + (captainCardImage != null ? captainCardImage.hashCode() : 0);
		result = 31 * result + typeBonus;
		result = 31 * result + targetTypeBonus;
		result = 31 * result + (cannotSelectImage != null ? cannotSelectImage.hashCode() : 0);
		result = 31 * result + (offenceTacticsName != null ? offenceTacticsName.hashCode() : 0);
		result = 31 * result + (defenceTacticsName != null ? defenceTacticsName.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Prints the same eighteen fields that equals compares and labels defaultDeck as
		// isDefaultDeck, so costPoint and both bonus flags are not shown.
		return "Deck{" +
		       "deckId=" + deckId +
		       ", deckName='" + deckName + '\'' +
		       ", canSelect=" + canSelect +
		       ", isDefaultDeck=" + defaultDeck +
		       ", formationName='" + formationName + '\'' +
		       ", formationLevel=" + formationLevel +
		       ", needGamePoint=" + needGamePoint +
		       ", teamTypeName='" + teamTypeName + '\'' +
		       ", teamTypeId=" + teamTypeId +
		       ", offence=" + offence +
		       ", defence=" + defence +
		       ", message='" + message + '\'' +
		       ", captainCardImage=" + captainCardImage +
		       ", typeBonus=" + typeBonus +
		       ", targetTypeBonus=" + targetTypeBonus +
		       ", cannotSelectImage=" + cannotSelectImage +
		       ", offenceTacticsName='" + offenceTacticsName + '\'' +
		       ", defenceTacticsName='" + defenceTacticsName + '\'' +
		       '}';
	}
}
