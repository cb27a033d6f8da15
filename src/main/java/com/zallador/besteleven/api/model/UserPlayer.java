/*
 * Gives a read-only view of a card image, a skill name and five skill-state flags decoded from
 * JSON. With no setters and no constructor, values come only from reflection-based decoding or
 * deserialization, and with no equals override, comparison is by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPlayer implements Serializable {
    private static final long serialVersionUID = -4532010386573820184L;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("SkillName")
    private String skillName;

    /**
     * A boolean whose key is missing from the JSON stays false.
     */
    @SerializedName("IsExecSkill")
    private boolean execSkill;

    @SerializedName("CanExecSkill")
    private boolean canExecSkill;

    @SerializedName("CanSkillChain")
    private boolean canSkillChain;

    @SerializedName("IsSkillChain")
    private boolean skillChain;

    @SerializedName("IsSpecialSkill")
    private boolean specialSkill;

    public Image getCardImage() {
        return cardImage;
    }

    public String getSkillName() {
        return skillName;
    }

    public boolean isExecSkill() {
        return execSkill;
    }

    public boolean isCanExecSkill() {
        return canExecSkill;
    }

    public boolean isCanSkillChain() {
        return canSkillChain;
    }

    public boolean isSkillChain() {
        return skillChain;
    }

    public boolean isSpecialSkill() {
        return specialSkill;
    }
}
