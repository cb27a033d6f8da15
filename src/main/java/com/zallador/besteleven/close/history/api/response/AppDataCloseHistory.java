/*
 * Carries the AppData part of the history reply: two counters and the list of history entries,
 * filled by Gson from MaxCount, RemainCount and TargetHistoryList. Equality and hashing look only
 * at these three fields, not at anything BaseAppData may hold. List comparison goes through
 * List.equals, so the order of entries matters.
 */
package com.zallador.besteleven.close.history.api.response;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataCloseHistory extends BaseAppData {

    private static final long serialVersionUID = 5575652062510165875L;

    @SerializedName("MaxCount")
    private int maxCount;

    @SerializedName("RemainCount")
    private int remainCount;

    @SerializedName("TargetHistoryList")
    private List<AppDataCloseHistoryInfo> targetHistoryList;

    public int getMaxCount() {
        return maxCount;
    }

    public int getRemainCount() {
        return remainCount;
    }

    /**
     * Returns the same list instance Gson built, not a copy, or null when the key was absent from
     * the JSON.
     */
    public List<AppDataCloseHistoryInfo> getTargetHistoryList() {
        return targetHistoryList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        AppDataCloseHistory that = (AppDataCloseHistory) obj;

        if (maxCount != that.maxCount) return false;
        if (remainCount != that.remainCount) return false;
        return targetHistoryList != null ? targetHistoryList.equals(that.targetHistoryList) : that.targetHistoryList == null;

    }

    @Override
    public int hashCode() {
        // The hash starts from maxCount and folds in remainCount and then the list hash, matching
        // the fields that equals checks.
        int result = maxCount;
        result = 31 * result + remainCount;
        result = 31 * result + (targetHistoryList != null ? targetHistoryList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataCloseHistory{" +
                "maxCount=" + maxCount +
                ", remainCount=" + remainCount +
                ", targetHistoryList=" + targetHistoryList +
                '}';
    }
}
