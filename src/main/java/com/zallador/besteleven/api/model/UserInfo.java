/*
 * Holds three mutable flags (goal, substitution and skill) and an optional list of SkillInfo. It
 * defines no equals or hashCode, so instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {
    private static final long serialVersionUID = -6256877212149348573L;

    /**
     * setSkillInfoList stores the caller's list by reference, so later changes to that list show
     * through getSkillInfoList.
     */
    @SerializedName("SkillInfoList")
    private List<SkillInfo> skillInfoList;

    @SerializedName("IsGoal")
    private boolean goal;

    @SerializedName("IsSubstitution")
    private boolean substitution;

    @SerializedName("IsSkill")
    private boolean skill;

    /**
     * The constructor sets only the flags, so skillInfoList stays null until setSkillInfoList is
     * called or decoding fills it.
     */
    public UserInfo(boolean goal, boolean substitution, boolean skill) {
        this.goal = goal;
        this.substitution = substitution;
        this.skill = skill;
    }

    public boolean isGoal() {
        return goal;
    }

    public void setGoal(boolean goal) {
        this.goal = goal;
    }

    public boolean isSubstitution() {
        return substitution;
    }

    public void setSubstitution(boolean substitution) {
        this.substitution = substitution;
    }

    public boolean isSkill() {
        return skill;
    }

    public void setSkill(boolean skill) {
        this.skill = skill;
    }

    public List<SkillInfo> getSkillInfoList() {
        return skillInfoList;
    }

    public void setSkillInfoList(List<SkillInfo> skillInfoList) {
        this.skillInfoList = skillInfoList;
    }
}
