/*
 * Wraps a list of history entries under the key HistoryList so the list can be stored and read
 * back as one object. LastHistoryActivity loads it under the name History and hands its list to
 * CloseHistoryAdapter.
 */
package com.zallador.besteleven.close.history.model;

import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.close.history.api.response.AppDataCloseHistoryInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalHistoryModel extends BaseAppData {

    private static final long serialVersionUID = -6671308955496815178L;

    @SerializedName("HistoryList")
    private List<AppDataCloseHistoryInfo> historyList;

    public LocalHistoryModel(List<AppDataCloseHistoryInfo> historyList) {
        // Keeps the given list reference rather than a copy, so later changes to that list show
        // through getHistoryList.
        this.historyList = historyList;
    }

    public List<AppDataCloseHistoryInfo> getHistoryList() {
        return historyList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        LocalHistoryModel that = (LocalHistoryModel) obj;

        return historyList != null ? historyList.equals(that.historyList) : that.historyList == null;

    }

    @Override
    public int hashCode() {
        // A null list hashes to 0 and equals only another model whose list is also null.
        return historyList != null ? historyList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LocalHistoryModel{" +
                "historyList=" + historyList +
                '}';
    }
}
