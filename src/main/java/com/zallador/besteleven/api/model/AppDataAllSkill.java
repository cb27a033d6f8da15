/*
 * Skill payload of the all-skill response: the category list, individual skill lists, tactics info
 * and linkage skill list, as Gson parsed them. It defines no equals or hashCode, so instances
 * compare by identity. The individual skill list is the only field with a setter, so callers can
 * replace it after parsing.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataAllSkill implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("CategoryList")
    private List<Category> categoryList;
    @SerializedName("IndividualSkillList")
    private List<IndividualSkillList> individualSkillList;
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

    public void setIndividualSkillList(List<IndividualSkillList> individualSkillList) {
        this.individualSkillList = individualSkillList;
    }

    public TacticsInfo getTacticsInfo() {
        return tacticsInfo;
    }

    public List<LinkageSkill> getLinkageSkillList() {
        return linkageSkillList;
    }
}
