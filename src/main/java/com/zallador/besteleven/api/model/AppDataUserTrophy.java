/*
 * Trophy data that extends BaseAppData so it can fill BaseApiResponse's AppData, holding the list
 * Gson reads from TargetTrophyList.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataUserTrophy extends BaseAppData {

    private static final long serialVersionUID = 1L;

    @SerializedName("TargetTrophyList")
    private List<TargetTrophy> targetTrophyList;

    public List<TargetTrophy> getTargetTrophyList() {
        return targetTrophyList;
    }
}
