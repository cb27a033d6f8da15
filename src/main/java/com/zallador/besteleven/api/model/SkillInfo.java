/*
 * Holds one skill entry read from the JSON keys IsExecSkill, SkillName, IconType and
 * IsSpecialSkill, and exposes it through getters only. Being Serializable, it can be stored or
 * passed whole, and equals, hashCode and toString are all built from the same four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkillInfo implements Serializable {
    private static final long serialVersionUID = -6948657426990484559L;

    @SerializedName("IsExecSkill")
    private boolean execSkill;

    @SerializedName("SkillName")
    private String skillName;

    @SerializedName("IconType")
    private int iconType;

    @SerializedName("IsSpecialSkill")
    private boolean specialSkill;

    public boolean isExecSkill() {
        return execSkill;
    }

    public String getSkillName() {
        return skillName;
    }

    public int getIconType() {
        return iconType;
    }

    public boolean isSpecialSkill() {
        return specialSkill;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SkillInfo skillInfo = (SkillInfo) o;

        if (execSkill != skillInfo.execSkill) return false;
        if (iconType != skillInfo.iconType) return false;
        if (specialSkill != skillInfo.specialSkill) return false;
        // Compares the names null-safely: two null names count as equal, and a null against a
        // non-null name does not. The negated ternary yields true only on a match.
        return !(skillName != null ? !skillName.equals(skillInfo.skillName) : skillInfo.skillName != null);

    }

    @Override
    public int hashCode() {
        // Folds the same four fields as equals with multiplier 31, so equal objects hash alike;
        // e.g. exec true, name null, icon 2 and special false give 1, then 31, then 963, then
        // 29853.
        int result = (execSkill ? 1 : 0);
        result = 31 * result + (skillName != null ? skillName.hashCode() : 0);
        result = 31 * result + iconType;
        result = 31 * result + (specialSkill ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SkillInfo{" +
                "isExecSkill=" + execSkill +
                ", skillName='" + skillName + '\'' +
                ", iconType=" + iconType +
                ", isSpecialSkill=" + specialSkill +
                '}';
    }
}
