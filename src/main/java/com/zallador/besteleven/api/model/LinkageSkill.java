package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkageSkill implements Serializable {
    private static final long serialVersionUID = -5288631727512090112L;

    @SerializedName("SkillId")
    private int skillId;

    @SerializedName("CategoryId")
    private int categoryId;

    @SerializedName("SkillName")
    private String skillName;

    /**
     * The field is named executed, but the JSON key is "IsExecuted".
     */
    @SerializedName("IsExecuted")
    private boolean executed;

    @SerializedName("SkillSummary")
    private String skillSummary;

    @SerializedName("SkillIconImage")
    private Image skillIconImage;

    @SerializedName("SkillDetail")
    private String skillDetail;

    @SerializedName("SkillType")
    private int skillType;

    @SerializedName("IndividualSkillNameList")
    private String[] individualSkillNameList;

    @SerializedName("SkillTacticsType")
    private int skillTacticsType;

    /**
     * The boolean is not read. The id argument is stored as categoryId, skillId is always -1, and
     * every other field keeps its default.
     */
    public LinkageSkill(boolean hack, int skillId) {
        this.skillId = -1;
        this.categoryId = skillId;
    }

    /**
     * Gson uses a no-arg constructor when one exists, so any key absent from the JSON keeps the
     * default value set here.
     */
    public LinkageSkill() {
        // No name until the JSON supplies one.
        skillName = null;
        // Not executed unless the JSON says so.
        executed = false;
        // Same default as every other int field.
        skillTacticsType = 0;
    }

    public int getSkillId() {
        return skillId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getSkillName() {
        return skillName;
    }

    public boolean isExecuted() {
        return executed;
    }

    public String getSkillSummary() {
        return skillSummary;
    }

    public Image getSkillIconImage() {
        return skillIconImage;
    }

    public String getSkillDetail() {
        return skillDetail;
    }

    public int getSkillType() {
        return skillType;
    }

    public String[] getIndividualSkillNameList() {
        return individualSkillNameList;
    }

    public int getSkillTacticsType() {
        return skillTacticsType;
    }
}
