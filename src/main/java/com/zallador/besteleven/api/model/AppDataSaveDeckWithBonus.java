/*
 * Receives a JSON object holding a boolean "IsExecBonus" and two lists, Bonus and
 * UserRecommendedSkillInfo. Gson fills the fields and the getters read them. It defines no equals
 * or hashCode, so two instances are equal only when they are the same object.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataSaveDeckWithBonus implements Serializable {

    private static final long serialVersionUID = 2333038072766339662L;

    /**
     * Gson sets this from the JSON boolean, and an absent key leaves it false.
     */
    @SerializedName("IsExecBonus")
    private boolean execBonus;

    @SerializedName("BonusList")
    private List<Bonus> bonusList;

    @SerializedName("UserRecommendedSkillInfoList")
    private List<UserRecommendedSkillInfo> userRecommendedSkillInfoList;

    public boolean isExecBonus() {
        return execBonus;
    }

    public List<Bonus> getBonusList() {
        return bonusList;
    }

    public List<UserRecommendedSkillInfo> getUserRecommendedSkillInfoList() {
        return userRecommendedSkillInfoList;
    }
}
