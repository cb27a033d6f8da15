/*
 * Holds the JSON reply that Gson builds after a skill reset: one user card object and a list of
 * recommended skill info entries. Both are read through getters, with no setters and
 * identity-based equality.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataSkillReset implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("UserCard")
    private TeamInfoUserCard userCard;
    @SerializedName("DeckRecommendedSkillInfoList")
    private List<DeckRecommendedSkillInfo> deckRecommendedSkillInfoList;


    public TeamInfoUserCard getUserCard() {
        return userCard;
    }

    public List<DeckRecommendedSkillInfo> getDeckRecommendedSkillInfoList() {
        return deckRecommendedSkillInfoList;
    }
}
