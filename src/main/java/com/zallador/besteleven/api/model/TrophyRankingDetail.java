/*
 * Carries a player's trophy ranking figures as deserialized by Gson: twenty-two int fields, each
 * bound to a JSON key by @SerializedName. The fields fall into total, monthly, weekly and
 * weekly-beginner groups, and each group pairs rank values with TP counts. The class has no
 * constructor or setters, so the fields are set only by Gson or Java deserialization. An absent
 * key leaves its field at 0, which callers cannot tell apart from a real zero. equals, hashCode
 * and toString walk the same fields in the same order, so equality and hashing stay consistent.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrophyRankingDetail implements Serializable {

    /**
     * Java serialization checks this id when reading. A mismatch between the writing and reading
     * class makes readObject throw InvalidClassException, so change it only when the serialized
     * form is meant to break.
     */
    private static final long serialVersionUID = -1733877023974127510L;

    /**
     * Total group: the current rank and TP count, followed by the matching best rank and best TP
     * count.
     */
    @SerializedName("TotalRank")
    private int totalRank;

    @SerializedName("TotalTPCount")
    private int totalTPCount;

    @SerializedName("TotalBestRank")
    private int totalBestRank;

    @SerializedName("TotalBestTPCount")
    private int totalBestTPCount;

    /**
     * Monthly group: this month's rank and count, last month's values, then the best values. The
     * weekly and beginner groups below repeat this six-field pattern.
     */
    @SerializedName("ThisMonthlyRank")
    private int thisMonthlyRank;

    @SerializedName("ThisMonthlyTPCount")
    private int thisMonthlyTPCount;

    /**
     * Gson matches keys by exact, case-sensitive string, so the annotation value is what must
     * follow the JSON. Here the rank key contains Best while its paired count key,
     * LastMonthlyTPCount, does not.
     */
    @SerializedName("LastMonthlyBestRank")
    private int lastMonthlyBestRank;

    @SerializedName("LastMonthlyTPCount")
    private int lastMonthlyTPCount;

    @SerializedName("MonthlyBestRank")
    private int monthlyBestRank;

    @SerializedName("MonthlyBestTPCount")
    private int monthlyBestTPCount;

    @SerializedName("ThisWeeklyRank")
    private int thisWeeklyRank;

    @SerializedName("ThisWeeklyTPCount")
    private int thisWeeklyTPCount;

    @SerializedName("LastWeeklyBestRank")
    private int lastWeeklyBestRank;

    @SerializedName("LastWeeklyTPCount")
    private int lastWeeklyTPCount;

    @SerializedName("WeeklyBestRank")
    private int weeklyBestRank;

    @SerializedName("WeeklyBestTPCount")
    private int weeklyBestTPCount;

    /**
     * The beginner weekly group mirrors the plain weekly group field for field, with Beginner
     * inserted into each key and Java name.
     */
    @SerializedName("ThisWeeklyBeginnerRank")
    private int thisWeeklyBeginnerRank;

    @SerializedName("ThisWeeklyBeginnerTPCount")
    private int thisWeeklyBeginnerTPCount;

    @SerializedName("LastWeeklyBeginnerBestRank")
    private int lastWeeklyBeginnerBestRank;

    @SerializedName("LastWeeklyBeginnerTPCount")
    private int lastWeeklyBeginnerTPCount;

    @SerializedName("WeeklyBeginnerBestRank")
    private int weeklyBeginnerBestRank;

    @SerializedName("WeeklyBeginnerBestTPCount")
    private int weeklyBeginnerBestTPCount;

    public int getTotalRank() {
        return totalRank;
    }

    public int getTotalTPCount() {
        return totalTPCount;
    }

    public int getTotalBestRank() {
        return totalBestRank;
    }

    public int getTotalBestTPCount() {
        return totalBestTPCount;
    }

    public int getThisMonthlyRank() {
        return thisMonthlyRank;
    }

    public int getThisMonthlyTPCount() {
        return thisMonthlyTPCount;
    }

    public int getLastMonthlyBestRank() {
        return lastMonthlyBestRank;
    }

    public int getLastMonthlyTPCount() {
        return lastMonthlyTPCount;
    }

    public int getMonthlyBestRank() {
        return monthlyBestRank;
    }

    public int getMonthlyBestTPCount() {
        return monthlyBestTPCount;
    }

    public int getThisWeeklyRank() {
        return thisWeeklyRank;
    }

    public int getThisWeeklyTPCount() {
        return thisWeeklyTPCount;
    }

    public int getLastWeeklyBestRank() {
        return lastWeeklyBestRank;
    }

    public int getLastWeeklyTPCount() {
        return lastWeeklyTPCount;
    }

    public int getWeeklyBestRank() {
        return weeklyBestRank;
    }

    public int getWeeklyBestTPCount() {
        return weeklyBestTPCount;
    }

    public int getThisWeeklyBeginnerRank() {
        return thisWeeklyBeginnerRank;
    }

    public int getThisWeeklyBeginnerTPCount() {
        return thisWeeklyBeginnerTPCount;
    }

    public int getLastWeeklyBeginnerBestRank() {
        return lastWeeklyBeginnerBestRank;
    }

    public int getLastWeeklyBeginnerTPCount() {
        return lastWeeklyBeginnerTPCount;
    }

    public int getWeeklyBeginnerBestRank() {
        return weeklyBeginnerBestRank;
    }

    public int getWeeklyBeginnerBestTPCount() {
        return weeklyBeginnerBestTPCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrophyRankingDetail that = (TrophyRankingDetail) o;

        // Each primitive is compared with !=, so any single differing figure makes the objects
        // unequal. The final field's comparison is returned directly instead of going through
        // another if.
        if (totalRank != that.totalRank) return false;
        if (totalTPCount != that.totalTPCount) return false;
        if (totalBestRank != that.totalBestRank) return false;
        if (totalBestTPCount != that.totalBestTPCount) return false;
        if (thisMonthlyRank != that.thisMonthlyRank) return false;
        if (thisMonthlyTPCount != that.thisMonthlyTPCount) return false;
        if (lastMonthlyBestRank != that.lastMonthlyBestRank) return false;
        if (lastMonthlyTPCount != that.lastMonthlyTPCount) return false;
        if (monthlyBestRank != that.monthlyBestRank) return false;
        if (monthlyBestTPCount != that.monthlyBestTPCount) return false;
        if (thisWeeklyRank != that.thisWeeklyRank) return false;
        if (thisWeeklyTPCount != that.thisWeeklyTPCount) return false;
        if (lastWeeklyBestRank != that.lastWeeklyBestRank) return false;
        if (lastWeeklyTPCount != that.lastWeeklyTPCount) return false;
        if (weeklyBestRank != that.weeklyBestRank) return false;
        if (weeklyBestTPCount != that.weeklyBestTPCount) return false;
        if (thisWeeklyBeginnerRank != that.thisWeeklyBeginnerRank) return false;
        if (thisWeeklyBeginnerTPCount != that.thisWeeklyBeginnerTPCount) return false;
        if (lastWeeklyBeginnerBestRank != that.lastWeeklyBeginnerBestRank) return false;
        if (lastWeeklyBeginnerTPCount != that.lastWeeklyBeginnerTPCount) return false;
        if (weeklyBeginnerBestRank != that.weeklyBeginnerBestRank) return false;
        return weeklyBeginnerBestTPCount == that.weeklyBeginnerBestTPCount;

    }

    @Override
    public int hashCode() {
        // Starts from totalRank and folds each later field as 31 * result + field, in the same
        // order as equals. For example, totalRank 2, totalTPCount 5 and all other fields 0 give 2
        // * 31 + 5 = 67 after two steps. Each of the twenty remaining zero fields then multiplies
        // by 31, so the result is 67 * 31^20 wrapped to 32 bits.
        int result = totalRank;
        result = 31 * result + totalTPCount;
        result = 31 * result + totalBestRank;
        result = 31 * result + totalBestTPCount;
        result = 31 * result + thisMonthlyRank;
        result = 31 * result + thisMonthlyTPCount;
        result = 31 * result + lastMonthlyBestRank;
        result = 31 * result + lastMonthlyTPCount;
        result = 31 * result + monthlyBestRank;
        result = 31 * result + monthlyBestTPCount;
        result = 31 * result + thisWeeklyRank;
        result = 31 * result + thisWeeklyTPCount;
        result = 31 * result + lastWeeklyBestRank;
        result = 31 * result + lastWeeklyTPCount;
        result = 31 * result + weeklyBestRank;
        result = 31 * result + weeklyBestTPCount;
        result = 31 * result + thisWeeklyBeginnerRank;
        result = 31 * result + thisWeeklyBeginnerTPCount;
        result = 31 * result + lastWeeklyBeginnerBestRank;
        result = 31 * result + lastWeeklyBeginnerTPCount;
        result = 31 * result + weeklyBeginnerBestRank;
        result = 31 * result + weeklyBeginnerBestTPCount;
        return result;
    }

    @Override
    public String toString() {
        // The output labels each value with its Java field name, not its JSON key, so the labels
        // do not match the keys Gson reads.
        return "TrophyRankingDetail{" +
                "totalRank=" + totalRank +
                ", totalTPCount=" + totalTPCount +
                ", totalBestRank=" + totalBestRank +
                ", totalBestTPCount=" + totalBestTPCount +
                ", thisMonthlyRank=" + thisMonthlyRank +
                ", thisMonthlyTPCount=" + thisMonthlyTPCount +
                ", lastMonthlyBestRank=" + lastMonthlyBestRank +
                ", lastMonthlyTPCount=" + lastMonthlyTPCount +
                ", monthlyBestRank=" + monthlyBestRank +
                ", monthlyBestTPCount=" + monthlyBestTPCount +
                ", thisWeeklyRank=" + thisWeeklyRank +
                ", thisWeeklyTPCount=" + thisWeeklyTPCount +
                ", lastWeeklyBestRank=" + lastWeeklyBestRank +
                ", lastWeeklyTPCount=" + lastWeeklyTPCount +
                ", weeklyBestRank=" + weeklyBestRank +
                ", weeklyBestTPCount=" + weeklyBestTPCount +
                ", thisWeeklyBeginnerRank=" + thisWeeklyBeginnerRank +
                ", thisWeeklyBeginnerTPCount=" + thisWeeklyBeginnerTPCount +
                ", lastWeeklyBeginnerBestRank=" + lastWeeklyBeginnerBestRank +
                ", lastWeeklyBeginnerTPCount=" + lastWeeklyBeginnerTPCount +
                ", weeklyBeginnerBestRank=" + weeklyBeginnerBestRank +
                ", weeklyBeginnerBestTPCount=" + weeklyBeginnerBestTPCount +
                '}';
    }
}
