/*
 * Holds a Friend value and five int counts that Gson reads from keys such as FriendDetail,
 * HasFamePoint and SupporterNum, exposed through getters. The ints are stored as delivered: no
 * code here computes or checks them, and a missing key leaves 0. equals, hashCode and toString
 * cover all six fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataFriendlyMatchTarget implements Serializable {

    private static final long serialVersionUID = 8550007727314326243L;

    /**
     * Nested object for the FriendDetail key; it may be null and is compared through
     * Friend.equals.
     */
    @SerializedName("FriendDetail")
    private Friend friendDetail;

    /** 現在所持している名声値 */
    @SerializedName("HasFamePoint")
    private int hasFamePoint;

    /** 勝利後の名声値 */
    @SerializedName("AfterWinFamePoint")
    private int afterWinFamePoint;

    /** 勝利時の支持者数 */
    @SerializedName("AfterWinSupporterNum")
    private int afterWinSupporterNum;

    /** 敗北時の支持者数 */
    @SerializedName("AfterLoseSupporterNum")
    private int afterLoseSupporterNum;

    /** 現在のサポーター数 */
    @SerializedName("SupporterNum")
    private int supporterNum;

    public Friend getFriendDetail() {
        return friendDetail;
    }

    public int getHasFamePoint() {
        return hasFamePoint;
    }

    public int getAfterWinFamePoint() {
        return afterWinFamePoint;
    }

    public int getAfterWinSupporterNum() {
        return afterWinSupporterNum;
    }

    public int getAfterLoseSupporterNum() {
        return afterLoseSupporterNum;
    }

    public int getSupporterNum() {
        return supporterNum;
    }

    /**
     * Returns true for two targets whose friendDetail fields are both null and whose counts all
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataFriendlyMatchTarget that = (AppDataFriendlyMatchTarget) o;

        // The five ints are checked before friendDetail, so a count mismatch returns without
        // calling Friend.equals.
        if (afterLoseSupporterNum != that.afterLoseSupporterNum) return false;
        if (afterWinFamePoint != that.afterWinFamePoint) return false;
        if (afterWinSupporterNum != that.afterWinSupporterNum) return false;
        if (hasFamePoint != that.hasFamePoint) return false;
        if (supporterNum != that.supporterNum) return false;
        if (friendDetail != null ? !friendDetail.equals(that.friendDetail) : that.friendDetail != null)
            return false;

        return true;
    }

    /**
     * Starts from friendDetail's hash, or 0 when it is null, then folds in each count; with
     * friendDetail null, hasFamePoint 1 and the other counts 0, the steps give 1, 31, 961, 29791
     * and 923521.
     */
    @Override
    public int hashCode() {
        int result = (friendDetail != null ? friendDetail.hashCode() : 0);
        result = 31 * result + hasFamePoint;
        result = 31 * result + afterWinFamePoint;
        result = 31 * result + afterWinSupporterNum;
        result = 31 * result + afterLoseSupporterNum;
        result = 31 * result + supporterNum;
        return result;
    }

    /**
     * Prints the counts unquoted and friendDetail through its own toString, or as null.
     */
    @Override
    public String toString() {
        return "AppDataFriendlyMatchTarget{" +
                "friendDetail=" + friendDetail +
                ", hasFamePoint=" + hasFamePoint +
                ", afterWinFamePoint=" + afterWinFamePoint +
                ", afterWinSupporterNum=" + afterWinSupporterNum +
                ", afterLoseSupporterNum=" + afterLoseSupporterNum +
                ", supporterNum=" + supporterNum +
                '}';
    }

}
