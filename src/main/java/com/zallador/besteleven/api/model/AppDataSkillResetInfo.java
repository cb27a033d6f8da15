/*
 * Reports, from JSON bound by Gson, whether a skill reset is possible, together with an item id,
 * that item's count, shortage count and after count, two images, a description and a list of skill
 * names. Every field is read-only after parsing. Any key missing from the JSON leaves its field at
 * false, 0 or null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataSkillResetInfo implements Serializable {

    /**
     * Has the same value as AppDataSkillReset. The runtime checks this number only against the
     * class being read, so sharing it causes no clash.
     */
    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("CanSkillReset")
    private boolean canSkillReset;
    @SerializedName("ItemId")
    private int itemId;
    @SerializedName("ItemCount")
    private int itemCount;
    @SerializedName("ItemShortageCount")
    private int itemShortageCount;
    @SerializedName("ItemMediumImage")
    private Image itemMediumImage;
    @SerializedName("ItemSmallImage")
    private Image itemSmallImage;
    @SerializedName("Description")
    private String description;
    @SerializedName("ResetSkillNameList")
    private List<String> resetSkillNameList;
    @SerializedName("AfterItemCount")
    private int afterItemCount;

    public boolean isCanSkillReset() {
        return canSkillReset;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getItemShortageCount() {
        return itemShortageCount;
    }

    public Image getItemMediumImage() {
        return itemMediumImage;
    }

    public Image getItemSmallImage() {
        return itemSmallImage;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getResetSkillNameList() {
        return resetSkillNameList;
    }

    public int getAfterItemCount() {
        return afterItemCount;
    }
}
