/*
 * Describes one card slot in a formation as read from JSON: the formation detail it fills, captain
 * and lock flags, the user card placed there, and a list of recommended skill ids. Equality and
 * hashing use the four scalar fields only.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamInfoShortUserCard implements Serializable {

    private static final long serialVersionUID = -2222333988485756463L;

    @SerializedName("FormationDetailId")
    private int formationDetailId;

    @SerializedName("IsCaptain")
    private boolean captain;

    @SerializedName("IsLock")
    private boolean lock;

    @SerializedName("UserCardId")
    private long userCardId;

    /**
     * This list has a getter but no setter, and it is left out of equals and hashCode, so two
     * slots that differ only in this list compare equal and hash alike.
     */
    @SerializedName("RecommendedSkillIdList")
    private List<Integer> recommendedSkillIdList;

    public TeamInfoShortUserCard() {
    }

    public int getFormationDetailId() {
        return this.formationDetailId;
    }

    public boolean isCaptain() {
        return this.captain;
    }

    public boolean isLock() {
        return this.lock;
    }

    public long getUserCardId() {
        return this.userCardId;
    }

    /**
     * Returns the stored list itself, or null if the JSON had no RecommendedSkillIdList key.
     */
    public List<Integer> getRecommendedSkillIdList() {
        return this.recommendedSkillIdList;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setUserCardId(long userCardId) {
        this.userCardId = userCardId;
    }

    public void setFormationDetailId(int formationDetailId) {
        this.formationDetailId = formationDetailId;
    }

    public void setCaptain(boolean captain) {
        this.captain = captain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamInfoShortUserCard that = (TeamInfoShortUserCard) o;

        if (formationDetailId != that.formationDetailId) return false;
        if (captain != that.captain) return false;
        if (lock != that.lock) return false;
        if (userCardId != that.userCardId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: formationDetailId 3, captain true, lock false and userCardId 7 give 3, then
        // 31*3+1 = 94, then 31*94+0 = 2914, then 31*2914+7 = 90341.
        int result = formationDetailId;
        result = 31 * result + (captain ? 1 : 0);
        result = 31 * result + (lock ? 1 : 0);
        result = 31 * result + (int) (userCardId ^ (userCardId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "TeamInfoShortUserCard{" +
                "formationDetailId=" + formationDetailId +
                ", isCaptain=" + captain +
                ", isLock=" + lock +
                ", userCardId=" + userCardId +
                ", recommendedSkillIdList=" + recommendedSkillIdList +
                '}';
    }
}
