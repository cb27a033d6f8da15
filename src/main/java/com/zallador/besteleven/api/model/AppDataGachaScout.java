/*
 * Holds one list of GachaScout that Gson reads from the key ScoutList; without equals or hashCode
 * overrides, instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataGachaScout implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("ScoutList")
    private List<GachaScout> scoutList;

    public List<GachaScout> getScoutList() {
        return scoutList;
    }

}
