/*
 * Reads the same BonusList key as AppDataTeamBonus but binds its entries to SimplifiedTeamBonus
 * instead of TeamBonus. Gson fills it, and the getter returns the stored list.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataTeamBonusDirectory implements Serializable {

    private static final long serialVersionUID = -4969539589546549839L;

    @SerializedName("BonusList")
    private List<SimplifiedTeamBonus> bonusList;

    public List<SimplifiedTeamBonus> getBonusList() {
        return bonusList;
    }

}
