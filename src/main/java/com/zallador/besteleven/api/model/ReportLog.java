/*
 * Wraps a list of Log entries under the JSON key LogList; the caller builds it through the
 * constructor and Gson serializes it. Equality and hashing rest on that list alone.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ログ情報
 *
 * */
public class ReportLog implements Serializable {

    private static final long serialVersionUID = -1227533234064857976L;

    @SerializedName("LogList")
    private List<Log> logList;

    public ReportLog(List<Log> logList) {
        // Keeps the caller's list reference, so later changes to that list show up here and in any
        // JSON produced from it.
        this.logList = logList;
    }

    /**
     * ログ情報
     *
     * @return ログ情報
     */
    public List<Log> getLogList() {
        return logList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReportLog reportLog = (ReportLog) o;

        return !(logList != null ? !logList.equals(reportLog.logList) : reportLog.logList != null);
    }

    @Override
    public int hashCode() {
        return logList != null ? logList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ReportLog{" +
                "logList=" + logList +
                '}';
    }
}
