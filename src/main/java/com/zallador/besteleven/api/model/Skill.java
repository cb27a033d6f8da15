/*
 * Describes one skill as Gson reads it from JSON: id, name, level and maximum level, display
 * strings, a CanExecute flag, type and tactics-type codes, a recommended flag, and the tactics it
 * applies, given both as ExecTactics objects and as a list of ids. Seven of the server fields can
 * also be overwritten through setters. categoryName has no @SerializedName key and is set through
 * setCategoryName. equals, hashCode and toString share one set of thirteen fields, which leaves
 * out skillCategoryName.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Skill implements Serializable {
    /**
     * Java deserialization rejects a stream whose UID differs, so changing this value makes
     * previously serialized skills unreadable.
     */
    private static final long serialVersionUID = -1963172293252441211L;

    /**
     * These are codes for skillType. The class never reads them itself, so comparing getSkillType
     * against them is up to callers.
     */
    public final static int SKILL_TYPE_NORMAL = 1;
    public final static int SKILL_TYPE_SPECIAL = 2;

    /**
     * These are codes for skillTacticsType and are likewise unused inside the class. Their values
     * 1 and 2 repeat the skill type codes, so a bare number does not say which field it came from.
     */
    public final static int SKILL_TACTICS_TYPE_OFFENCE = 1;
    public final static int SKILL_TACTICS_TYPE_DEFENCE = 2;

    @SerializedName("SkillId")
    private int skillId;

    @SerializedName("SkillName")
    private String skillName;

    @SerializedName("SkillLevel")
    private int skillLevel;

    @SerializedName("SkillNameAndLevel")
    private String skillNameAndLevel;

    @SerializedName("SkillDetail")
    private String skillDetail;

    @SerializedName("CanExecute")
    private boolean canExecute;

    /**
     * The same tactics can arrive twice, as objects here and as ids in execTacticsIdList, and
     * setExecTacticsList replaces only this list, leaving the id list as it was received.
     */
    @SerializedName("ExecTacticsList")
    private List<ExecTactics> execTacticsList;

    @SerializedName("MaxSkillLevel")
    private int maxSkillLevel;

    @SerializedName("SkillType")
    private int skillType;

    @SerializedName("SkillTacticsType")
    private int skillTacticsType;

    /**
     * This is read from JSON but excluded from equals, hashCode and toString, so two skills that
     * differ only here compare equal and print alike.
     */
    @SerializedName("SkillCategoryName")
    private String skillCategoryName;

    @SerializedName("ExecTacticsIdList")
    private List<Integer> execTacticsIdList;

    @SerializedName("IsRecommended")
    private boolean recommended;

    /**
     * This carries no JSON key and is set only through setCategoryName. It is part of equals and
     * hashCode, so setting it changes equality.
     */
    private String categoryName;

    public int getSkillId() {
        return skillId;
    }

    /**
     * Each setter here changes a field that equals and hashCode read, so a skill already stored in
     * a HashSet or used as a HashMap key should not be modified.
     */
    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public String getSkillNameAndLevel() {
        return skillNameAndLevel;
    }

    public void setSkillNameAndLevel(String skillNameAndLevel) {
        this.skillNameAndLevel = skillNameAndLevel;
    }

    public String getSkillDetail() {
        return skillDetail;
    }

    public void setSkillDetail(String skillDetail) {
        this.skillDetail = skillDetail;
    }

    public boolean isCanExecute() {
        return canExecute;
    }

    public void setCanExecute(boolean canExecute) {
        this.canExecute = canExecute;
    }

    public List<ExecTactics> getExecTacticsList() {
        return execTacticsList;
    }

    /**
     * The given list reference is stored without copying, so later changes to that list show
     * through this skill and change its hash.
     */
    public void setExecTacticsList(List<ExecTactics> execTacticsList) {
        this.execTacticsList = execTacticsList;
    }

    public String getSkillName() {
        return skillName;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public int getMaxSkillLevel() {
        return maxSkillLevel;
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

    /**
     * Setting skillName or skillLevel does not update skillNameAndLevel, which keeps whatever was
     * last received or set.
     */
    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }

    public boolean isRecommended() {
        return this.recommended;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSkillCategoryName() {
        return skillCategoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Skill skill = (Skill) o;

        // Primitive fields are checked first, then the reference fields null-safely. The two lists
        // compare element by element in order through List.equals, and execTacticsList uses
        // ExecTactics.equals for its elements.
        if (canExecute != skill.canExecute) return false;
        if (recommended != skill.recommended) return false;
        if (maxSkillLevel != skill.maxSkillLevel) return false;
        if (skillId != skill.skillId) return false;
        if (skillLevel != skill.skillLevel) return false;
        if (skillTacticsType != skill.skillTacticsType) return false;
        if (skillType != skill.skillType) return false;
        if (categoryName != null ? !categoryName.equals(skill.categoryName) : skill.categoryName != null)
            return false;
        if (execTacticsIdList != null ? !execTacticsIdList.equals(skill.execTacticsIdList) : skill.execTacticsIdList != null)
            return false;
        if (execTacticsList != null ? !execTacticsList.equals(skill.execTacticsList) : skill.execTacticsList != null)
            return false;
        if (skillDetail != null ? !skillDetail.equals(skill.skillDetail) : skill.skillDetail != null)
            return false;
        if (skillName != null ? !skillName.equals(skill.skillName) : skill.skillName != null)
            return false;
        return !(skillNameAndLevel != null ? !skillNameAndLevel.equals(skill.skillNameAndLevel) : skill.skillNameAndLevel != null);

    }

    @Override
    public int hashCode() {
        // Fields are combined as result = 31*result + fieldHash, with 0 for a null and 1 or 0 for
        // a boolean. For example, skillId 7, a null name and skillLevel 2 give 7, then 217, then
        // 31*217+2 = 6729.
        int result = skillId;
        result = 31 * result + (skillName != null ? skillName.hashCode() : 0);
        result = 31 * result + skillLevel;
        result = 31 * result + (skillNameAndLevel != null ? skillNameAndLevel.hashCode() : 0);
        result = 31 * result + (skillDetail != null ? skillDetail.hashCode() : 0);
        result = 31 * result + (canExecute ? 1 : 0);
        result = 31 * result + (execTacticsList != null ? execTacticsList.hashCode() : 0);
        result = 31 * result + maxSkillLevel;
        result = 31 * result + skillType;
        result = 31 * result + skillTacticsType;
        result = 31 * result + (execTacticsIdList != null ? execTacticsIdList.hashCode() : 0);
        result = 31 * result + (recommended ? 1 : 0);
        result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The lists print through List.toString, so each ExecTactics appears through its own
        // toString, and recommended is labelled isRecommended.
        return "Skill{" +
                "skillId=" + skillId +
                ", skillName='" + skillName + '\'' +
                ", skillLevel=" + skillLevel +
                ", skillNameAndLevel='" + skillNameAndLevel + '\'' +
                ", skillDetail='" + skillDetail + '\'' +
                ", canExecute=" + canExecute +
                ", execTacticsList=" + execTacticsList +
                ", maxSkillLevel=" + maxSkillLevel +
                ", skillType=" + skillType +
                ", skillTacticsType=" + skillTacticsType +
                ", execTacticsIdList=" + execTacticsIdList +
                ", isRecommended=" + recommended +
                ", categoryName='" + categoryName + '\'' +
                '}';
    }
}
