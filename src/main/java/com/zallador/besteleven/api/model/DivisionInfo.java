/*
 * Read-only Gson model of a division: a name, an id and a button type number. equals and hashCode
 * cover all three fields, with a null name equal only to null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DivisionInfo implements Serializable {

	/**
	 * An explicit id, so Java serialization does not derive one from the class shape.
	 */
	private static final long serialVersionUID = -3557092294134508644L;

	@SerializedName("DivisionName")
	private String divisionName;

	@SerializedName("DivisionId")
	private int divisionId;

	@SerializedName("DivisionButtonType")
	private int divisionButtonType;

	public String getDivisionName() {
		return divisionName;
	}

	public int getDivisionId() {
		return divisionId;
	}

	public int getDivisionButtonType() {
		return divisionButtonType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		DivisionInfo that = (DivisionInfo) o;

		// The two ints are compared before the name, so either mismatch returns without calling
		// String.equals.
		if (divisionButtonType != that.divisionButtonType) {
			return false;
		}

		if (divisionId != that.divisionId) {
			return false;
		}
		if (divisionName != null ? ! divisionName.equals(that.divisionName) : that.divisionName != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Starts from the name hash, which is 0 when null, then folds in divisionId and
		// divisionButtonType with multiplier 31. For a null name, id 3 and button type 1: 0, 3,
		// then 94.
		int result = divisionName != null ? divisionName.hashCode() : 0;
		result = 31 * result + divisionId;
		result = 31 * result + divisionButtonType;
		return result;
	}

	@Override
	public String toString() {
		// Quotes the name, so a null name prints as 'null'.
		return "DivisionInfo{" +
		       "divisionName='" + divisionName + '\'' +
		       ", divisionId=" + divisionId +
		       ", divisionButtonType=" + divisionButtonType +
		       '}';
	}
}
