package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Random;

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
     * random value set here.
     */
    public LinkageSkill() {
        // Yields "Skill 0" to "Skill 4".
        skillName = "Skill " + new Random().nextInt(5);
        // True three times in four.
        executed = new Random().nextInt(4) != 0;
        // 2 one time in three, otherwise 1.
        skillTacticsType = new Random().nextInt(3) == 2 ? 2 : 1;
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
