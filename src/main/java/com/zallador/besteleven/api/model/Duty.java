/*
 * Models one duty as Gson deserializes it from JSON: its action-point cost, experience reward,
 * progress, lock and execute flags, a drop list of DropList entries, background images and a set
 * of bonus-display fields. Two constructors let code build a Duty directly from a subset of
 * fields, and every other field keeps its Java default of 0, false or null. Equality and hashing
 * rest on seven fields only, so duties that differ just in flags, bonus data, event id or drop
 * list are treated as the same.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Duty implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("DutyId")
    private int dutyId;

    @SerializedName("DutyImage")
    private Image dutyImage;

    @SerializedName("CommonBackgroundImage")
    private Image commonBackgroundImage;

    @SerializedName("DutyName")
    private String dutyName;

    /**
     * Holds the action-point cost as given; this class does not check or change it.
     */
    @SerializedName("NeedActionPoint")
    private int needActionPoint;

    @SerializedName("RequireImage")
    private Image requireImage;

    @SerializedName("GetExp")
    private int getExp;

    @SerializedName("IsNew")
    private boolean newFlag;

    @SerializedName("IsLock")
    private boolean lockFlag;

    @SerializedName("CanExecute")
    private boolean canExecute;

    @SerializedName("Progress")
    private int progress;

    @SerializedName("EventId")
    private int eventId;

    /**
     * Kept separate from the integer progress field; nothing in this class derives one from the
     * other.
     */
    @SerializedName("ProgressRatio")
    private double progressRatio;

    /**
     * Null when the JSON omits the key and when the two-argument constructor is used.
     */
    @SerializedName("DropList")
    private List<DropList> dropList;

    @SerializedName("DutyBgImageList")
    private List<Image> dutyBgImageList;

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
     * Kept as the raw JSON string; this class does not parse it into a date or time.
     */
    @SerializedName("BonusEndTime")
    private String bonusEndTime;

    @SerializedName("IsInSessionBonus")
    private boolean inSessionBonus;

    @SerializedName("BonusTimeBackgroundImage")
    private Image bonusTimeBackgroundImage;

    @SerializedName("BonusBackgroundImage")
    private Image bonusBackgroundImage;

    @SerializedName("BonusTitleBackgroundImage")
    private Image bonusTitleBackgroundImage;

    @SerializedName("BonusTitle")
    private String bonusTitle;

    /**
     * Builds a minimal duty from an id and background images only; the name, image, drop list and
     * every other field keep their defaults, so the matching getters return null, 0 or false.
     */
    public Duty(int dutyId, List<Image> dutyBgImageList) {

        this.dutyId = dutyId;
        this.dutyBgImageList = dutyBgImageList;
    }


    /**
     * Sets the nine given fields; the lock, execute, info and bonus fields are not parameters and
     * stay false or null on an instance built this way.
     */
    public Duty(int dutyId, Image dutyImage, String dutyName, int needActionPoint, int getExp, int progress, int eventId, List<DropList> dropList, List<Image> dutyBgImageList) {

        this.dutyId = dutyId;
        this.dutyImage = dutyImage;
        this.dutyName = dutyName;
        this.needActionPoint = needActionPoint;
        this.getExp = getExp;
        this.progress = progress;
        this.eventId = eventId;
        this.dropList = dropList;
        this.dutyBgImageList = dutyBgImageList;
    }

    public int getEventId() {
        return eventId;
    }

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
        return getExp;
    }

    public boolean isNew() {
        return newFlag;
    }

    public boolean isLock() {
        return lockFlag;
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
     * Returns the stored list itself, so a caller that changes it also changes this duty's
     * equality and hash.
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
        return inSessionBonus;
    }

    public Image getBonusTimeBackgroundImage() {
        return bonusTimeBackgroundImage;
    }

    public Image getBonusBackgroundImage() {
        return bonusBackgroundImage;
    }

    public Image getBonusTitleBackgroundImage() {
        return bonusTitleBackgroundImage;
    }

    public String getBonusTitle() {
        return bonusTitle;
    }

    /**
     * Compares dutyId, getExp, needActionPoint and progress, then the background list element by
     * element, then the image and the name, each null-safely; e.g. two duties with id 5 that
     * differ only in eventId or lockFlag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Duty duty = (Duty) o;

        if (dutyId != duty.dutyId) return false;
        if (getExp != duty.getExp) return false;
        if (needActionPoint != duty.needActionPoint) return false;
        if (progress != duty.progress) return false;
        if (dutyBgImageList != null ? !dutyBgImageList.equals(duty.dutyBgImageList) : duty.dutyBgImageList != null)
            return false;
        if (dutyImage != null ? !dutyImage.equals(duty.dutyImage) : duty.dutyImage != null)
            return false;
        return dutyName != null ? dutyName.equals(duty.dutyName) : duty.dutyName == null;

    }

    /**
     * Uses exactly the seven fields that equals compares, so equal duties always hash alike;
     * adding a field to one method but not the other would break that rule for HashMap and
     * HashSet.
     */
    @Override
    public int hashCode() {
        int result = dutyId;
        result = 31 * result + (dutyImage != null ? dutyImage.hashCode() : 0);
        result = 31 * result + (dutyName != null ? dutyName.hashCode() : 0);
        result = 31 * result + needActionPoint;
        result = 31 * result + getExp;
        result = 31 * result + progress;
        result = 31 * result + (dutyBgImageList != null ? dutyBgImageList.hashCode() : 0);
        return result;
    }

    /**
     * Prints only the fields that take part in equality, so bonus, flag and drop-list values do
     * not appear.
     */
    @Override
    public String toString() {
        return "Duty{" +
                "dutyId=" + dutyId +
                ", dutyImage=" + dutyImage +
                ", dutyName='" + dutyName + '\'' +
                ", needActionPoint=" + needActionPoint +
                ", getExp=" + getExp +
                ", progress=" + progress +
                ", dutyBgImageList=" + dutyBgImageList +
                '}';
    }
}
