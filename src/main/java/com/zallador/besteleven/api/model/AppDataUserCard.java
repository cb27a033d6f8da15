/*
 * Pairs a player card with its skill list, decoded by Gson from the UserCardDetail and SkillList
 * keys. Unlike its sibling models it has setters, so callers can replace either part after
 * decoding.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataUserCard implements Serializable {

    private static final long serialVersionUID = -5442553517317521519L;

    @SerializedName("UserCardDetail")
    private PlayerCard userCardDetail;

    @SerializedName("SkillList")
    private List<Skill> skillList;

    public PlayerCard getUserCardDetail() {
        return userCardDetail;
    }

    /**
     * Both fields feed equals and hashCode, so replacing one on an instance held in a HashSet or
     * used as a HashMap key leaves it filed under a stale hash.
     */
    public void setUserCardDetail(PlayerCard userCardDetail) {
        this.userCardDetail = userCardDetail;
    }

    public List<Skill> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<Skill> skillList) {
        this.skillList = skillList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataUserCard that = (AppDataUserCard) o;

        // List equality is order-sensitive, so the same skills in a different order make two cards
        // unequal.
        if (skillList != null ? !skillList.equals(that.skillList) : that.skillList != null)
            return false;
        if (userCardDetail != null ? !userCardDetail.equals(that.userCardDetail) : that.userCardDetail != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = userCardDetail != null ? userCardDetail.hashCode() : 0;
        result = 31 * result + (skillList != null ? skillList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataUserCard{" +
                "userCardDetail=" + userCardDetail +
                ", skillList=" + skillList +
                '}';
    }
}
