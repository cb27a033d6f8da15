/*
 * Holds one match record read from JSON by Gson: an approval object, a start date kept as raw
 * text, the opponent team name, a nickname and an integer result. The start date is parsed through
 * DateUtils only when getStartDate is called, so each call parses again and returns a new
 * DateTime. Unlike most neighbouring models, this class is not Serializable. equals and hashCode
 * work on the raw date string rather than on the parsed value.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class AppDataMatch {
    @SerializedName("FriendlyMatchApprove")
    private MatchApprove friendlyMatchApprove;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("TargetTeamName")
    private String targetTeamName;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("Result")
    private int result;

    public MatchApprove getFriendlyMatchApprove() {
        return friendlyMatchApprove;
    }

    /**
     * Sets only the approval object. Every other field stays at its default (null or 0) unless
     * deserialization fills it.
     */
    public AppDataMatch(MatchApprove friendlyMatchApprove) {
        this.friendlyMatchApprove = friendlyMatchApprove;
    }

    /**
     * Parses on each call instead of caching, so callers in a loop pay the parse cost every time.
     */
    public DateTime getStartDate() {
        return DateUtils.getDateTimeFromString(startDate);
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getResult() {
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataMatch that = (AppDataMatch) o;

        if (result != that.result) return false;
        if (friendlyMatchApprove != null ? !friendlyMatchApprove.equals(that.friendlyMatchApprove) : that.friendlyMatchApprove != null)
            return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        return targetTeamName != null ? targetTeamName.equals(that.targetTeamName) : that.targetTeamName == null;

    }

    @Override
    public int hashCode() {
        // Named result1 so it does not shadow the int field result. That field is added last, as
        // its plain int value.
        int result1 = friendlyMatchApprove != null ? friendlyMatchApprove.hashCode() : 0;
        result1 = 31 * result1 + (startDate != null ? startDate.hashCode() : 0);
        result1 = 31 * result1 + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result1 = 31 * result1 + (nickName != null ? nickName.hashCode() : 0);
        result1 = 31 * result1 + result;
        return result1;
    }

    @Override
    public String toString() {
        return "AppDataMatch{" +
                "friendlyMatchApprove=" + friendlyMatchApprove +
                ", startDate='" + startDate + '\'' +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", result=" + result +
                '}';
    }
}
