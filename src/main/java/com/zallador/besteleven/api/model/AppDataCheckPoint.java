/*
 * Pairs a list of ManageCheckPoint with a list of ProgressCheckPoint. The constructor stores the
 * given list references as they are, and the getters return those same references, so a change
 * made through either side is visible to the other. There is no equals override, so instances
 * compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataCheckPoint implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("ManageCheckPointList")
    private List<ManageCheckPoint> manageCheckPointList;

    @SerializedName("ProgressCheckPointList")
    private List<ProgressCheckPoint> progressCheckPointList;

    /**
     * Neither list is checked, so null values are stored and later returned as null.
     */
    public AppDataCheckPoint(List<ManageCheckPoint> manageCheckPointList, List<ProgressCheckPoint> progressCheckPointList) {
        this.manageCheckPointList = manageCheckPointList;
        this.progressCheckPointList = progressCheckPointList;
    }

    public List<ManageCheckPoint> getManageCheckPointList() {
        return manageCheckPointList;
    }

    public List<ProgressCheckPoint> getProgressCheckPointList() {
        return progressCheckPointList;
    }
}
