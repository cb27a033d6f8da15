/*
 * Data for one skill, parsed by Gson, though the List in its name suggests more: id, name, detail
 * text, three integer codes and a list of tactic ids, plus a flag.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndividualSkillList implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("SkillId")
    private int skillId;
    @SerializedName("SkillName")
    private String skillName;
    @SerializedName("SkillDetail")
    private String skillDetail;
    @SerializedName("CategoryId")
    private int categoryId;
    /**
     * CategoryId, SkillType and SkillTacticsType stay raw ints; nothing here maps them to names,
     * and missing keys give 0.
     */
    @SerializedName("SkillType")
    private int skillType;
    @SerializedName("SkillTacticsType")
    private int skillTacticsType;
    /**
     * Null, not an empty list, when the key is absent, so check before iterating.
     */
    @SerializedName("ExecTacticsIdList")
    private List<Integer> execTacticsIdList;
    /**
     * A missing IsExecSkill key parses as false.
     */
    @SerializedName("IsExecSkill")
    private boolean execSkill;

    public int getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getSkillDetail() {
        return skillDetail;
    }

    public int getCategoryId() {
        return categoryId;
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
