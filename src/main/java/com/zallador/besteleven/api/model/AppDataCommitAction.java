/*
 * Carries a decoded server reply made of an int array of action type codes, seven nested result
 * objects (LevelUp, DutyClear, DropTeamStyle, DropFormation, Encount, Scout, CompCard) and a bonus
 * flag. Any nested object whose JSON key is missing stays null and must be checked before use.
 * equals and hashCode treat the array by content through java.util.Arrays rather than by
 * reference.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class AppDataCommitAction implements Serializable {

	private static final long serialVersionUID = -4110299928166282714L;

	/**
	 * Primitive arrays have no content-based equals, so equals, hashCode and toString handle this
	 * field through Arrays. The getter exposes the array itself, so writes through it change this
	 * object.
	 */
	@SerializedName("ActionTypeList")
	private int[] actionTypeList;

	@SerializedName("LevelUp")
	private LevelUp levelUp;

	@SerializedName("DutyClear")
	private DutyClear dutyClear;

	@SerializedName("DropTeamStyle")
	private DropTeamStyle dropTeamStyle;

	@SerializedName("DropFormation")
	private DropFormation dropFormation;

	@SerializedName("Encount")
	private Encount encount;

	@SerializedName("Scout")
	private Scout scout;

	@SerializedName("CompCard")
	private CompCard compCard;

	/**
	 * Read through isDuringBonus(), and a missing JSON key leaves it false.
	 */
	@SerializedName("IsDuringBonus")
	private boolean isDuringBonus;

	public int[] getActionTypeList() {
		return actionTypeList;
	}

	public LevelUp getLevelUp() {
		return levelUp;
	}

	public DutyClear getDutyClear() {
		return dutyClear;
	}

	public DropTeamStyle getDropTeamStyle() {
		return dropTeamStyle;
	}

	public DropFormation getDropFormation() {
		return dropFormation;
	}

	public Encount getEncount() {
		return encount;
	}

	public Scout getScout() {
		return scout;
	}

	public CompCard getCompCard() {
		return compCard;
	}

	public boolean isDuringBonus() {
		return isDuringBonus;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AppDataCommitAction that = (AppDataCommitAction) o;

		// Arrays.equals compares the length and then each element, and treats two null arrays as
		// equal. For example, {1, 2} equals another {1, 2} even though they are separate arrays.
		if (!Arrays.equals(actionTypeList, that.actionTypeList)) return false;
		if (compCard != null ? !compCard.equals(that.compCard) : that.compCard != null) return false;
		if (dropFormation != null ? !dropFormation.equals(that.dropFormation) : that.dropFormation != null)
			return false;
		if (dropTeamStyle != null ? !dropTeamStyle.equals(that.dropTeamStyle) : that.dropTeamStyle != null)
			return false;
		if (dutyClear != null ? !dutyClear.equals(that.dutyClear) : that.dutyClear != null) return false;
		if (encount != null ? !encount.equals(that.encount) : that.encount != null) return false;
		if (levelUp != null ? !levelUp.equals(that.levelUp) : that.levelUp != null) return false;
		if (scout != null ? !scout.equals(that.scout) : that.scout != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode yields the same value for equal contents, which keeps hashCode
		// consistent with the Arrays.equals check. For {1, 2} it starts at 1, becomes 31*1+1 = 32,
		// then 31*32+2 = 994.
		int result = actionTypeList != null ? Arrays.hashCode(actionTypeList) : 0;
		result = 31 * result + (levelUp != null ? levelUp.hashCode() : 0);
		result = 31 * result + (dutyClear != null ? dutyClear.hashCode() : 0);
		result = 31 * result + (dropTeamStyle != null ? dropTeamStyle.hashCode() : 0);
		result = 31 * result + (dropFormation != null ? dropFormation.hashCode() : 0);
		result = 31 * result + (encount != null ? encount.hashCode() : 0);
		result = 31 * result + (scout != null ? scout.hashCode() : 0);
		result = 31 * result + (compCard != null ? compCard.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("AppDataCommitAction{");
		// Arrays.toString prints the elements, for example [1, 2], instead of the array's identity
		// string.
		sb.append("actionTypeList=").append(Arrays.toString(actionTypeList));
		sb.append(", levelUp=").append(levelUp);
		sb.append(", dutyClear=").append(dutyClear);
		sb.append(", dropTactics=").append(dropTeamStyle);
		sb.append(", dropFormation=").append(dropFormation);
		sb.append(", encount=").append(encount);
		sb.append(", scout=").append(scout);
		sb.append(", compCard=").append(compCard);
		sb.append('}');
		return sb.toString();
	}
}
