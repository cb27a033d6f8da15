/*
 * Describes one stage as parsed from JSON. It carries an id and name, the action points it needs,
 * reward experience, and lock, new and executable flags. It also holds progress as both an int and
 * a double ratio, lists of background images and drops, and a group of bonus fields with a title,
 * end time and images. Gson fills every private field by its @SerializedName key, and the class
 * exposes only getters. equals and hashCode both walk all twenty-four fields, and progressRatio is
 * handled through its bit pattern in both, so the two methods stay consistent.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DutyStage implements Serializable {
	
    @SerializedName("DutyId")
    private int dutyId;
    @SerializedName("DutyImage")
    private Image dutyImage;
    @SerializedName("CommonBackgroundImage")
    private Image commonBackgroundImage;
    @SerializedName("DutyName")
    private String dutyName;
    @SerializedName("NeedActionPoint")
    private int needActionPoint;
    @SerializedName("RequireImage")
    private Image requireImage;
    /**
     * The JSON key GetExp lands in a field named exp. It is read through getGetExp, and toString
     * labels it getExp.
     */
    @SerializedName("GetExp")
    private int exp;
    @SerializedName("IsNew")
    private boolean isNew;
    @SerializedName("IsLock")
    private boolean isLock;
    @SerializedName("CanExecute")
    private boolean canExecute;
    @SerializedName("Progress")
    private int progress;
    /**
     * Parsed independently of the int progress; nothing in this class keeps the two in step.
     */
    @SerializedName("ProgressRatio")
    private double progressRatio;
    /**
     * Gson leaves either list null when its key is absent from the JSON. equals and hashCode
     * handle that null the same way as the single-value fields.
     */
    @SerializedName("DutyBgImageList")
    private List<Image> dutyBgImageList;
    @SerializedName("DropList")
    private List<DropList> dropList;
    @SerializedName("InfoImage")
    private Image infoImage;
    @SerializedName("NeedsInfoBlink")
    private boolean needsInfoBlink;
    @SerializedName("RequireMessage")
    private String requireMessage;
    @SerializedName("BonusFooterImage")
    private Image bonusFooterImage;
    @SerializedName("BonusHeaderImage")
    private Image bonusHeaderImage;
    /**
     * Kept as the raw JSON string; no conversion to a time happens here.
     */
    @SerializedName("BonusEndTime")
    private String bonusEndTime;
    @SerializedName("IsInSessionBonus")
    private boolean isInSessionBonus;
    @SerializedName("BonusTimeBackgroundImage")
    private Image bonusTimeBackgroundImage;
    @SerializedName("BonusBackgroundImage")
    private Image bonusBackgroundImage;
    @SerializedName("BonusTitle")
    private String bonusTitle;


    public int getDutyId() {
        return dutyId;
    }

    public Image getDutyImage() {
        return dutyImage;
    }

    public Image getCommonBackgroundImage() {
        return commonBackgroundImage;
    }

    public String getDutyName() {
        return dutyName;
    }

    public int getNeedActionPoint() {
        return needActionPoint;
    }

    public Image getRequireImage() {
        return requireImage;
    }

    public int getGetExp() {
        return exp;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isCanExecute() {
        return canExecute;
    }

    public int getProgress() {
        return progress;
    }

    public double getProgressRatio() {
        return progressRatio;
    }

    /**
     * Returns the field itself rather than a copy. A caller that changes the list therefore
     * changes this stage's equals and hashCode results.
     */
    public List<Image> getDutyBgImageList() {
        return dutyBgImageList;
    }

    public List<DropList> getDropList() {
        return dropList;
    }

    public Image getInfoImage() {
        return infoImage;
    }

    public boolean isNeedsInfoBlink() {
        return needsInfoBlink;
    }

    public String getRequireMessage() {
        return requireMessage;
    }

    public Image getBonusFooterImage() {
        return bonusFooterImage;
    }

    public Image getBonusHeaderImage() {
        return bonusHeaderImage;
    }

    public String getBonusEndTime() {
        return bonusEndTime;
    }

    public boolean isInSessionBonus() {
        return isInSessionBonus;
    }

    public Image getBonusTimeBackgroundImage() {
        return bonusTimeBackgroundImage;
    }

    public Image getBonusBackgroundImage() {
        return bonusBackgroundImage;
    }

    public String getBonusTitle() {
        return bonusTitle;
    }

    // @formatter:off

    private static final long serialVersionUID = -1118172772902827235L;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyStage dutyStage = (DutyStage) o;

        // The ten primitive fields are compared first, then the fourteen references, each with the
        // same null-matches-null rule.
        if (canExecute != dutyStage.canExecute) return false;
        if (dutyId != dutyStage.dutyId) return false;
        if (exp != dutyStage.exp) return false;
        if (isInSessionBonus != dutyStage.isInSessionBonus) return false;
        if (isLock != dutyStage.isLock) return false;
        if (isNew != dutyStage.isNew) return false;
        if (needActionPoint != dutyStage.needActionPoint) return false;
        if (needsInfoBlink != dutyStage.needsInfoBlink) return false;
        if (progress != dutyStage.progress) return false;
        // Uses Double.compare rather than ==, so NaN matches NaN and 0.0 does not match -0.0. This
        // is the same split that doubleToLongBits makes in hashCode, which keeps equal stages on
        // equal hashes.
        if (Double.compare(dutyStage.progressRatio, progressRatio) != 0) return false;
        if (bonusBackgroundImage != null ? !bonusBackgroundImage.equals(dutyStage.bonusBackgroundImage) : dutyStage.bonusBackgroundImage != null)
            return false;
        if (bonusEndTime != null ? !bonusEndTime.equals(dutyStage.bonusEndTime) : dutyStage.bonusEndTime != null)
            return false;
        if (bonusFooterImage != null ? !bonusFooterImage.equals(dutyStage.bonusFooterImage) : dutyStage.bonusFooterImage != null)
            return false;
        if (bonusHeaderImage != null ? !bonusHeaderImage.equals(dutyStage.bonusHeaderImage) : dutyStage.bonusHeaderImage != null)
            return false;
        if (bonusTimeBackgroundImage != null ? !bonusTimeBackgroundImage.equals(dutyStage.bonusTimeBackgroundImage) : dutyStage.bonusTimeBackgroundImage != null)
            return false;
        if (bonusTitle != null ? !bonusTitle.equals(dutyStage.bonusTitle) : dutyStage.bonusTitle != null)
            return false;
        if (commonBackgroundImage != null ? !commonBackgroundImage.equals(dutyStage.commonBackgroundImage) : dutyStage.commonBackgroundImage != null)
            return false;
        // List.equals compares element by element in order, so the same drops in a different order
        // make two stages unequal.
        if (dropList != null ? !dropList.equals(dutyStage.dropList) : dutyStage.dropList != null) return false;
        if (dutyBgImageList != null ? !dutyBgImageList.equals(dutyStage.dutyBgImageList) : dutyStage.dutyBgImageList != null)
            return false;
        if (dutyImage != null ? !dutyImage.equals(dutyStage.dutyImage) : dutyStage.dutyImage != null) return false;
        if (dutyName != null ? !dutyName.equals(dutyStage.dutyName) : dutyStage.dutyName != null) return false;
        if (infoImage != null ? !infoImage.equals(dutyStage.infoImage) : dutyStage.infoImage != null) return false;
        if (requireImage != null ? !requireImage.equals(dutyStage.requireImage) : dutyStage.requireImage != null)
            return false;
        return requireMessage != null ? requireMessage.equals(dutyStage.requireMessage) : dutyStage.requireMessage == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Seeded directly with dutyId rather than 1, then each later field is folded in with 31.
        result = dutyId;
        result = 31 * result + (dutyImage != null ? dutyImage.hashCode() : 0);
        result = 31 * result + (commonBackgroundImage != null ? commonBackgroundImage.hashCode() : 0);
        result = 31 * result + (dutyName != null ? dutyName.hashCode() : 0);
        result = 31 * result + needActionPoint;
        result = 31 * result + (requireImage != null ? requireImage.hashCode() : 0);
        result = 31 * result + exp;
        // Each boolean adds 1 for true and 0 for false at its step.
        result = 31 * result + (isNew ? 1 : 0);
        result = 31 * result + (isLock ? 1 : 0);
        result = 31 * result + (canExecute ? 1 : 0);
        result = 31 * result + progress;
        // The 64-bit pattern is folded into 32 bits by XOR of its halves. For progressRatio 1.0
        // the bits are 0x3FF0000000000000: the high half 0x3FF00000 XOR the low half 0 gives
        // 0x3FF00000.
        temp = Double.doubleToLongBits(progressRatio);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (dutyBgImageList != null ? dutyBgImageList.hashCode() : 0);
        result = 31 * result + (dropList != null ? dropList.hashCode() : 0);
        result = 31 * result + (infoImage != null ? infoImage.hashCode() : 0);
        result = 31 * result + (needsInfoBlink ? 1 : 0);
        result = 31 * result + (requireMessage != null ? requireMessage.hashCode() : 0);
        result = 31 * result + (bonusFooterImage != null ? bonusFooterImage.hashCode() : 0);
        result = 31 * result + (bonusHeaderImage != null ? bonusHeaderImage.hashCode() : 0);
        result = 31 * result + (bonusEndTime != null ? bonusEndTime.hashCode() : 0);
        result = 31 * result + (isInSessionBonus ? 1 : 0);
        result = 31 * result + (bonusTimeBackgroundImage != null ? bonusTimeBackgroundImage.hashCode() : 0);
        result = 31 * result + (bonusBackgroundImage != null ? bonusBackgroundImage.hashCode() : 0);
        result = 31 * result + (bonusTitle != null ? bonusTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null name prints as 'null' while null
        // images and lists print as bare null.
        return "DutyStage{" +
                "dutyId=" + dutyId +
                ", dutyImage=" + dutyImage +
                ", commonBackgroundImage=" + commonBackgroundImage +
                ", dutyName='" + dutyName + '\'' +
                ", needActionPoint=" + needActionPoint +
                ", requireImage=" + requireImage +
                ", getExp=" + exp +
                ", isNew=" + isNew +
                ", isLock=" + isLock +
                ", canExecute=" + canExecute +
                ", progress=" + progress +
                ", progressRatio=" + progressRatio +
                ", dutyBgImageList=" + dutyBgImageList +
                ", dropList=" + dropList +
                ", infoImage=" + infoImage +
                ", needsInfoBlink=" + needsInfoBlink +
                ", requireMessage='" + requireMessage + '\'' +
                ", bonusFooterImage=" + bonusFooterImage +
                ", bonusHeaderImage=" + bonusHeaderImage +
                ", bonusEndTime='" + bonusEndTime + '\'' +
                ", isInSessionBonus=" + isInSessionBonus +
                ", bonusTimeBackgroundImage=" + bonusTimeBackgroundImage +
                ", bonusBackgroundImage=" + bonusBackgroundImage +
                ", bonusTitle='" + bonusTitle + '\'' +
                '}';
    }

    // @formatter:on
}
