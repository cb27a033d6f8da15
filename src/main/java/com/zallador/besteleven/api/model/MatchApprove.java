/*
 * Holds a match approval record parsed by Gson: a nickname, a target team name, an integer result
 * and a start date kept as a raw string. Values can only be read through getters. equals, hashCode
 * and toString all cover the same four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class MatchApprove {
	@SerializedName("NickName")
	private String nickName;
	@SerializedName("TargetTeamName")
	private String targetTeamName;
	/**
	 * Integer result code kept as sent; this class does not interpret its values.
	 */
	@SerializedName("Result")
	private int result;
	/**
	 * Kept as text with no date parsing here, so any format check falls to callers.
	 */
	@SerializedName("StartDate")
	private String startDate;

    public String getNickName() {
        return nickName;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getResult() {
        return result;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchApprove that = (MatchApprove) o;

        // The int result is compared before any string, so a mismatch on it exits without a string
        // comparison.
        if (result != that.result) return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null) return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        return !(targetTeamName != null ? !targetTeamName.equals(that.targetTeamName) : that.targetTeamName != null);

    }

    @Override
    public int hashCode() {
        // The local is named result1 because result is already a field. A local named result would
        // shadow the field and drop it from the hash.
        int result1 = nickName != null ? nickName.hashCode() : 0;
        result1 = 31 * result1 + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result1 = 31 * result1 + result;
        result1 = 31 * result1 + (startDate != null ? startDate.hashCode() : 0);
        return result1;
    }

    @Override
    public String toString() {
        return "MatchApprove{" +
                "nickName='" + nickName + '\'' +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", result=" + result +
                ", startDate='" + startDate + '\'' +
                '}';
    }
}
