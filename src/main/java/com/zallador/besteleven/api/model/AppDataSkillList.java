/*
 * Carries skill data that Gson reads from JSON: category, individual skill, player and linkage
 * skill lists, plus one tactics info object. Every field also has a setter, so code can replace
 * any of them after parsing. The class defines no equals or hashCode, so two instances are equal
 * only when they are the same object.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataSkillList implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("CategoryList")
    private List<Category> categoryList;
    @SerializedName("IndividualSkillList")
    private List<IndividualSkillList> individualSkillList;
    @SerializedName("PlayerList")
    private List<PlayerShort> playerList;
    @SerializedName("TacticsInfo")
    private TacticsInfo tacticsInfo;
    @SerializedName("LinkageSkillList")
    private List<LinkageSkill> linkageSkillList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public List<IndividualSkillList> getIndividualSkillList() {
        return individualSkillList;
    }

    public List<PlayerShort> getPlayerList() {
        return playerList;
    }

    public TacticsInfo getTacticsInfo() {
        return tacticsInfo;
    }

    public List<LinkageSkill> getLinkageSkillList() {
        return linkageSkillList;
    }

    /**
     * Stores the given reference as it is and accepts null. Later changes made through that list
     * show up in this object too.
     */
    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setIndividualSkillList(List<IndividualSkillList> individualSkillList) {
        this.individualSkillList = individualSkillList;
    }

    public void setPlayerList(List<PlayerShort> playerList) {
        this.playerList = playerList;
    }

    public void setTacticsInfo(TacticsInfo tacticsInfo) {
        this.tacticsInfo = tacticsInfo;
    }

    public void setLinkageSkillList(List<LinkageSkill> linkageSkillList) {
        this.linkageSkillList = linkageSkillList;
    }

}
