package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One individual skill of the skill table and the all-skill list.
 */
public class IndividualSkillList implements Serializable {

    @SerializedName("SkillId")
    private int skillId;

    @SerializedName("CategoryId")
    private int categoryId;

    @SerializedName("SkillName")
    private String skillName;

    @SerializedName("SkillDetail")
    private String skillDetail;

    @SerializedName("SkillType")
    private int skillType;

    @SerializedName("SkillTacticsType")
    private int skillTacticsType;

    @SerializedName("ExecTacticsIdList")
    private List<Integer> execTacticsIdList;

    @SerializedName("IsExecSkill")
    private boolean execSkill;

    public int getSkillId() {
        return skillId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getSkillDetail() {
        return skillDetail;
    }

    public int getSkillType() {
        return skillType;
    }

    public int getSkillTacticsType() {
        return skillTacticsType;
    }

    public List<Integer> getExecTacticsIdList() {
        return execTacticsIdList;
    }

    public boolean isExecSkill() {
        return execSkill;
    }
}
