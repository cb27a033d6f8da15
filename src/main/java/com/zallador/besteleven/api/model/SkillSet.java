/*
 * Groups acquirable skills under one category name, both read from JSON.
 * setCategoryNameToChildrenSkills passes the category name down to each Skill in the list through
 * its setCategoryName. The loop runs only when that method is called, so a later
 * setSkillCategoryName reaches the skills only if it is called again.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SkillSet implements Serializable {
    private static final long serialVersionUID = -2260628911970479774L;

    @SerializedName("SkillCategoryName")
    private String skillCategoryName;

    @SerializedName("AcquirableSkillList")
    private List<Skill> acquirableSkillList;

    public String getSkillCategoryName() {
        return skillCategoryName;
    }

    public void setSkillCategoryName(String skillCategoryName) {
        this.skillCategoryName = skillCategoryName;
    }

    public List<Skill> getAcquirableSkillList() {
        return acquirableSkillList;
    }

    /**
     * Does nothing when the list is null or empty. Every element must be non-null, or the loop
     * throws a NullPointerException.
     */
    public void setCategoryNameToChildrenSkills() {
        if(acquirableSkillList != null) {
            for(Skill skill : acquirableSkillList) {
                skill.setCategoryName(skillCategoryName);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SkillSet skillSet = (SkillSet) o;

        // List equality is order-sensitive, so the same skills in a different order make two sets
        // unequal.
        if (acquirableSkillList != null ? !acquirableSkillList.equals(skillSet.acquirableSkillList) : skillSet.acquirableSkillList != null)
            return false;
        return !(skillCategoryName != null ? !skillCategoryName.equals(skillSet.skillCategoryName) : skillSet.skillCategoryName != null);

    }

    @Override
    public int hashCode() {
        int result = skillCategoryName != null ? skillCategoryName.hashCode() : 0;
        result = 31 * result + (acquirableSkillList != null ? acquirableSkillList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SkillSet{" +
                "skillCategoryName='" + skillCategoryName + '\'' +
                ", acquirableSkillList=" + acquirableSkillList +
                '}';
    }
}
