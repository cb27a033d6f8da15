/*
 * Wraps the single BonusList array of a JSON reply as a list of TeamBonus entries. Gson fills it,
 * and the getter returns the list as stored.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataTeamBonus implements Serializable {

    private static final long serialVersionUID = -7424823540424692733L;

    @SerializedName("BonusList")
    private List<TeamBonus> bonusList;

    public List<TeamBonus> getBonusList() {
        return bonusList;
    }

}
