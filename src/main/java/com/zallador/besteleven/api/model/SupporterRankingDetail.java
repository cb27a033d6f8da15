/*
 * Carries one user's supporter ranking figures as flat ints that Gson maps from the JSON keys in
 * the annotations. The fields fall into four groups by key prefix: Total, Monthly, Weekly and
 * WeeklyBeginner. Each group pairs rank values with supporter counts. There are no setters, so the
 * object does not change after deserialization. equals and hashCode both compare and fold all
 * twenty-two ints, and toString prints them in declaration order.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupporterRankingDetail implements Serializable {
    /**
     * Pinned version id for Java serialization; a stream written with a different value is
     * rejected when read.
     */
    private static final long serialVersionUID = 185876136883190949L;

    /**
     * All fields are primitive ints, so a key missing from the JSON leaves its field at the
     * default 0 rather than null. A rank or count of 0 therefore cannot be told apart from an
     * absent key.
     */
    @SerializedName("TotalRank")
    private int totalRank;

    @SerializedName("TotalSupporterCount")
    private int totalSupporterCount;

    @SerializedName("TotalBestRank")
    private int totalBestRank;

    @SerializedName("TotalBestSupporterCount")
    private int totalBestSupporterCount;

    @SerializedName("ThisMonthlyRank")
    private int thisMonthlyRank;

    @SerializedName("ThisMonthlySupporterCount")
    private int thisMonthlySupporterCount;

    /**
     * Gson matches these annotation strings case-sensitively, and the key set is not regular. For
     * example, this key carries Best while its paired count key, LastMonthlySupporterCount, does
     * not. Any key change must be copied exactly into the annotation, not inferred from the
     * neighbouring names.
     */
    @SerializedName("LastMonthlyBestRank")
    private int lastMonthlyBestRank;

    @SerializedName("LastMonthlySupporterCount")
    private int lastMonthlySupporterCount;

    @SerializedName("MonthlyBestRank")
    private int monthlyBestRank;

    @SerializedName("MonthlyBestSupporterCount")
    private int monthlyBestSupporterCount;

    /**
     * The Weekly group repeats the Monthly group's six-key layout, with Weekly in place of
     * Monthly.
     */
    @SerializedName("ThisWeeklyRank")
    private int thisWeeklyRank;

    @SerializedName("ThisWeeklySupporterCount")
    private int thisWeeklySupporterCount;

    @SerializedName("LastWeeklyBestRank")
    private int lastWeeklyBestRank;

    @SerializedName("LastWeeklySupporterCount")
    private int lastWeeklySupporterCount;

    @SerializedName("WeeklyBestRank")
    private int weeklyBestRank;

    @SerializedName("WeeklyBestSupporterCount")
    private int weeklyBestSupporterCount;

    /**
     * The beginner group repeats the weekly group's six keys with Beginner inserted. For example,
     * ThisWeeklyRank becomes ThisWeeklyBeginnerRank, and WeeklyBestSupporterCount becomes
     * WeeklyBeginnerBestSupporterCount.
     */
    @SerializedName("ThisWeeklyBeginnerRank")
    private int thisWeeklyBeginnerRank;

    @SerializedName("ThisWeeklyBeginnerSupporterCount")
    private int thisWeeklyBeginnerSupporterCount;

    @SerializedName("LastWeeklyBeginnerBestRank")
    private int lastWeeklyBeginnerBestRank;

    @SerializedName("LastWeeklyBeginnerSupporterCount")
    private int lastWeeklyBeginnerSupporterCount;

    @SerializedName("WeeklyBeginnerBestRank")
    private int weeklyBeginnerBestRank;

    @SerializedName("WeeklyBeginnerBestSupporterCount")
    private int weeklyBeginnerBestSupporterCount;

    /**
     * Getters return the stored ints directly; a 0 here may mean either a real zero or a key that
     * was missing from the JSON.
     */
    public int getTotalRank() {
        return totalRank;
    }

    public int getTotalSupporterCount() {
        return totalSupporterCount;
    }

    public int getTotalBestRank() {
        return totalBestRank;
    }

    public int getTotalBestSupporterCount() {
        return totalBestSupporterCount;
    }

    public int getThisMonthlyRank() {
        return thisMonthlyRank;
    }

    public int getThisMonthlySupporterCount() {
        return thisMonthlySupporterCount;
    }

    public int getLastMonthlyBestRank() {
        return lastMonthlyBestRank;
    }

    public int getLastMonthlySupporterCount() {
        return lastMonthlySupporterCount;
    }

    public int getMonthlyBestRank() {
        return monthlyBestRank;
    }

    public int getMonthlyBestSupporterCount() {
        return monthlyBestSupporterCount;
    }

    public int getThisWeeklyRank() {
        return thisWeeklyRank;
    }

    public int getThisWeeklySupporterCount() {
        return thisWeeklySupporterCount;
    }

    public int getLastWeeklyBestRank() {
        return lastWeeklyBestRank;
    }

    public int getLastWeeklySupporterCount() {
        return lastWeeklySupporterCount;
    }

    public int getWeeklyBestRank() {
        return weeklyBestRank;
    }

    public int getWeeklyBestSupporterCount() {
        return weeklyBestSupporterCount;
    }

    public int getThisWeeklyBeginnerRank() {
        return thisWeeklyBeginnerRank;
    }

    public int getThisWeeklyBeginnerSupporterCount() {
        return thisWeeklyBeginnerSupporterCount;
    }

    public int getLastWeeklyBeginnerBestRank() {
        return lastWeeklyBeginnerBestRank;
    }

    public int getLastWeeklyBeginnerSupporterCount() {
        return lastWeeklyBeginnerSupporterCount;
    }

    public int getWeeklyBeginnerBestRank() {
        return weeklyBeginnerBestRank;
    }

    public int getWeeklyBeginnerBestSupporterCount() {
        return weeklyBeginnerBestSupporterCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals this class, even when every
        // int matches. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        SupporterRankingDetail that = (SupporterRankingDetail) o;

        // Checks the fields in declaration order and returns false at the first difference. Only
        // an object whose twenty-two ints all match reaches the final line.
        if (totalRank != that.totalRank) return false;
        if (totalSupporterCount != that.totalSupporterCount) return false;
        if (totalBestRank != that.totalBestRank) return false;
        if (totalBestSupporterCount != that.totalBestSupporterCount) return false;
        if (thisMonthlyRank != that.thisMonthlyRank) return false;
        if (thisMonthlySupporterCount != that.thisMonthlySupporterCount) return false;
        if (lastMonthlyBestRank != that.lastMonthlyBestRank) return false;
        if (lastMonthlySupporterCount != that.lastMonthlySupporterCount) return false;
        if (monthlyBestRank != that.monthlyBestRank) return false;
        if (monthlyBestSupporterCount != that.monthlyBestSupporterCount) return false;
        if (thisWeeklyRank != that.thisWeeklyRank) return false;
        if (thisWeeklySupporterCount != that.thisWeeklySupporterCount) return false;
        if (lastWeeklyBestRank != that.lastWeeklyBestRank) return false;
        if (lastWeeklySupporterCount != that.lastWeeklySupporterCount) return false;
        if (weeklyBestRank != that.weeklyBestRank) return false;
        if (weeklyBestSupporterCount != that.weeklyBestSupporterCount) return false;
        if (thisWeeklyBeginnerRank != that.thisWeeklyBeginnerRank) return false;
        if (thisWeeklyBeginnerSupporterCount != that.thisWeeklyBeginnerSupporterCount)
            return false;
        if (lastWeeklyBeginnerBestRank != that.lastWeeklyBeginnerBestRank) return false;
        if (lastWeeklyBeginnerSupporterCount != that.lastWeeklyBeginnerSupporterCount)
            return false;
        if (weeklyBeginnerBestRank != that.weeklyBeginnerBestRank) return false;
        // The last comparison is returned directly rather than through another if, which ends the
        // chain.
        return weeklyBeginnerBestSupporterCount == that.weeklyBeginnerBestSupporterCount;

    }

    @Override
    public int hashCode() {
        // Starts from totalRank rather than 1. Each later line multiplies the running value by 31
        // and adds the next field. For example, with totalRank 2 and totalSupporterCount 3, the
        // result after the next line is 2*31+3 = 65. Int overflow wraps silently, which does not
        // matter because only consistency with equals is required.
        int result = totalRank;
        result = 31 * result + totalSupporterCount;
        result = 31 * result + totalBestRank;
        result = 31 * result + totalBestSupporterCount;
        result = 31 * result + thisMonthlyRank;
        result = 31 * result + thisMonthlySupporterCount;
        result = 31 * result + lastMonthlyBestRank;
        result = 31 * result + lastMonthlySupporterCount;
        result = 31 * result + monthlyBestRank;
        result = 31 * result + monthlyBestSupporterCount;
        result = 31 * result + thisWeeklyRank;
        result = 31 * result + thisWeeklySupporterCount;
        result = 31 * result + lastWeeklyBestRank;
        result = 31 * result + lastWeeklySupporterCount;
        result = 31 * result + weeklyBestRank;
        result = 31 * result + weeklyBestSupporterCount;
        result = 31 * result + thisWeeklyBeginnerRank;
        result = 31 * result + thisWeeklyBeginnerSupporterCount;
        result = 31 * result + lastWeeklyBeginnerBestRank;
        result = 31 * result + lastWeeklyBeginnerSupporterCount;
        result = 31 * result + weeklyBeginnerBestRank;
        result = 31 * result + weeklyBeginnerBestSupporterCount;
        // The hash covers exactly the fields equals compares, so equal objects always produce
        // equal hashes. Adding a field to one method without the other breaks that contract.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, so the output can be compared
        // line by line with the JSON keys when logging.
        return "SupporterRankingDetail{" +
                "totalRank=" + totalRank +
                ", totalSupporterCount=" + totalSupporterCount +
                ", totalBestRank=" + totalBestRank +
                ", totalBestSupporterCount=" + totalBestSupporterCount +
                ", thisMonthlyRank=" + thisMonthlyRank +
                ", thisMonthlySupporterCount=" + thisMonthlySupporterCount +
                ", lastMonthlyBestRank=" + lastMonthlyBestRank +
                ", lastMonthlySupporterCount=" + lastMonthlySupporterCount +
                ", monthlyBestRank=" + monthlyBestRank +
                ", monthlyBestSupporterCount=" + monthlyBestSupporterCount +
                ", thisWeeklyRank=" + thisWeeklyRank +
                ", thisWeeklySupporterCount=" + thisWeeklySupporterCount +
                ", lastWeeklyBestRank=" + lastWeeklyBestRank +
                ", lastWeeklySupporterCount=" + lastWeeklySupporterCount +
                ", weeklyBestRank=" + weeklyBestRank +
                ", weeklyBestSupporterCount=" + weeklyBestSupporterCount +
                ", thisWeeklyBeginnerRank=" + thisWeeklyBeginnerRank +
                ", thisWeeklyBeginnerSupporterCount=" + thisWeeklyBeginnerSupporterCount +
                ", lastWeeklyBeginnerBestRank=" + lastWeeklyBeginnerBestRank +
                ", lastWeeklyBeginnerSupporterCount=" + lastWeeklyBeginnerSupporterCount +
                ", weeklyBeginnerBestRank=" + weeklyBeginnerBestRank +
                ", weeklyBeginnerBestSupporterCount=" + weeklyBeginnerBestSupporterCount +
                '}';
    }
}
