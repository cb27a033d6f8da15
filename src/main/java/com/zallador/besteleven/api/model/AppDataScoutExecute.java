/*
 * Holds one JSON response of flags, counts, a currency value, a background image and four lists:
 * history items, player cards, coach cards and bonus items. Gson writes each field from its
 * annotated key, and getters return the values with no checks or conversion. It has no equals,
 * hashCode or toString of its own, so identity equality and Object's text form apply.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataScoutExecute implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    /**
     * Gson matches the "IsGift" key through the annotation rather than the field name, so the
     * field and isGift can be renamed without changing the JSON binding.
     */
    @SerializedName("IsGift")
    private boolean gift;

    @SerializedName("RemainNum")
    private int remainNum;

    @SerializedName("CanExecute")
    private boolean canExecute;

    @SerializedName("OnceMoreExecNum")
    private int onceMoreExecNum;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("ScoutCategory")
    private int scoutCategory;

    @SerializedName("RequiredNum")
    private int requiredNum;

    @SerializedName("ScoutHistoryList")
    private List<GachaHistoryItem> scoutHistoryList;

    /**
     * The JSON key ends in "InfoList" while the field does not, and the annotation alone ties them
     * together.
     */
    @SerializedName("ScoutPlayerCardInfoList")
    private List<GachaPlayerCardInfo> scoutPlayerCardList;

    @SerializedName("ScoutCoachCardInfoList")
    private List<GachaCoachCardInfo> scoutCoachCardList;

    @SerializedName("BonusItemList")
    private List<BonusItem> bonusItemList;

    @SerializedName("Currency")
    private int currency;

    public boolean isGift() {
        return gift;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public boolean isCanExecute() {
        return canExecute;
    }

    public int getOnceMoreExecNum() {
        return onceMoreExecNum;
    }

    /**
     * Returns backgroundImage, though the getter spells it with a capital G. Tools that derive
     * property names from getters therefore see "backGroundImage".
     */
    public Image getBackGroundImage() {
        return backgroundImage;
    }

    public int getScoutCategory() {
        return scoutCategory;
    }

    public int getRequiredNum() {
        return requiredNum;
    }

    public List<GachaHistoryItem> getScoutHistoryList() {
        return scoutHistoryList;
    }

    public List<GachaPlayerCardInfo> getScoutPlayerCardList() {
        return scoutPlayerCardList;
    }

    public List<GachaCoachCardInfo> getScoutCoachCardList() {
        return scoutCoachCardList;
    }

    public List<BonusItem> getBonusItemList() {
        return bonusItemList;
    }

    public int getCurrency() {
        return currency;
    }
}
