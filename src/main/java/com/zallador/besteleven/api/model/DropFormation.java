/*
 * Read-only Gson model of a dropped formation: an id, an Image, a level and a name, filled only by
 * deserialization. equals and hashCode cover all four fields, and toString prints them with the
 * name quoted.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DropFormation implements Serializable {

	/**
	 * Holds the same value as in Deck and DeckInfo. Serialization checks the id per class, so the
	 * shared value has no effect.
	 */
	private static final long serialVersionUID = -1118172772902827235L;

	@SerializedName("DropFormationId")
	private int dropFormationId;

	@SerializedName("DropFormationImage")
	private Image dropFormationImage;

	@SerializedName("Level")
	private int level;

	@SerializedName("DropFormationName")
	private String dropFormationName;

	public int getDropFormationId() {
		return dropFormationId;
	}

	public Image getDropFormationImage() {
		return dropFormationImage;
	}

	public int getLevel() {
		return level;
	}

	public String getDropFormationName() {
		return dropFormationName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		DropFormation that = (DropFormation) o;

		// The id and level are compared before the image and name, so either int mismatch returns
		// without calling equals on them.
		if (dropFormationId != that.dropFormationId) {
			return false;
		}
		if (level != that.level) {
			return false;
		}
		// Two null references count as equal, and a null on one side only as unequal.
		if (dropFormationImage != null ? ! dropFormationImage.equals(that.dropFormationImage) : that.dropFormationImage != null) {
			return false;
		}
		if (dropFormationName != null ? ! dropFormationName.equals(that.dropFormationName) : that.dropFormationName != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Seeds with dropFormationId and folds image, level and name with multiplier 31, with
		// nulls as 0. For id 1, null image, level 2 and null name: 1, 31, 963, then 29853.
		int result = dropFormationId;
		result = 31 * result + (dropFormationImage != null ? dropFormationImage.hashCode() : 0);
		result = 31 * result + level;
		result = 31 * result + (dropFormationName != null ? dropFormationName.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "DropFormation{" +
		       "dropFormationId=" + dropFormationId +
		       ", dropFormationImage=" + dropFormationImage +
		       ", level=" + level +
		       ", dropFormationName='" + dropFormationName + '\'' +
		       '}';
	}

}
