/*
 * Pairs a user card id with the list of recommended skill ids decoded from JSON, exposed read-only
 * through getters.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 提案スキルを表すオブジェクトです
 * Object that represents the proposed skill
 */
public class UserRecommendedSkillInfo implements Serializable {
    private static final long serialVersionUID = 2348356038629503548L;

    /**
     * UserCardId
     */
    @SerializedName("UserCardId")
    private long userCardId;

    /**
     * The list is null when the JSON omits the key, and the getter returns the stored list itself,
     * not a copy.
     */
    @SerializedName("RecommendedSkillIdList")
    private List<Integer> recommendedSkillIdList;

    public long getUserCardId() {
        return userCardId;
    }

    public List<Integer> getRecommendedSkillIdList() {
        return recommendedSkillIdList;
    }
}
