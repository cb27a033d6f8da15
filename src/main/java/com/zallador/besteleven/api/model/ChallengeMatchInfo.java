/*
 * Holds the data for one challenge match as parsed from JSON: an event ID, an integer scene type,
 * five text fields, four Image references and a Rival. All fields are read-only through getters.
 * equals and hashCode cover all twelve fields, handing the nested Image and Rival values to their
 * own equals and hashCode, so value equality of the whole depends on those types. toString prints
 * every field, embedding the nested objects' own toString output.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class ChallengeMatchInfo implements Serializable {
    /**
     * Fixed stream version; Image and Rival must also be Serializable for an instance to
     * serialize.
     */
    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("EventId")
    private int eventId;

    /**
     * Four Image fields (background, main, detail message, abbreviated view) share one type; any
     * may be null when its key is missing.
     */
    @SerializedName("BackGroundImage")
    private Image backGroundImage;

    @SerializedName("Title")
    private String title;

    @SerializedName("SubTitle")
    private String subTitle;

    /**
     * Integer code with no mapping in this type; an absent key leaves it 0.
     */
    @SerializedName("SceneType")
    private int sceneType;

    @SerializedName("ButtonTitle")
    private String buttonTitle;

    @SerializedName("FooterMessage")
    private String footerMessage;

    @SerializedName("RedMessage")
    private String redMessage;

    @SerializedName("MainImage")
    private Image mainImage;

    @SerializedName("DetailMessageImage")
    private Image detailMessageImage;

    @SerializedName("AbbreviatedImageView")
    private Image abbreviatedImageView;

    /**
     * Nested Rival object, null when the payload omits it.
     */
    @SerializedName("Rival")
    private Rival rival;

    public int getEventId() {
        return eventId;
    }

    public Image getBackGroundImage() {
        return backGroundImage;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getFooterMessage() {
        return footerMessage;
    }

    public String getRedMessage() {
        return redMessage;
    }

    public Image getMainImage() {
        return mainImage;
    }

    public Image getDetailMessageImage() {
        return detailMessageImage;
    }

    public Image getAbbreviatedImageView() {
        return abbreviatedImageView;
    }

    public Rival getRival() {
        return rival;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChallengeMatchInfo that = (ChallengeMatchInfo) o;

        // Both int fields are checked before any reference field, so mismatched IDs exit without
        // touching the nested objects.
        if (eventId != that.eventId) return false;
        if (sceneType != that.sceneType) return false;
        // Each reference field uses the same null-safe pattern: both null matches, exactly one
        // null differs, otherwise that type's equals decides.
        if (abbreviatedImageView != null ? !abbreviatedImageView.equals(that.abbreviatedImageView) : that.abbreviatedImageView != null)
            return false;
        if (backGroundImage != null ? !backGroundImage.equals(that.backGroundImage) : that.backGroundImage != null)
            return false;
        if (buttonTitle != null ? !buttonTitle.equals(that.buttonTitle) : that.buttonTitle != null)
            return false;
        if (detailMessageImage != null ? !detailMessageImage.equals(that.detailMessageImage) : that.detailMessageImage != null)
            return false;
        if (footerMessage != null ? !footerMessage.equals(that.footerMessage) : that.footerMessage != null)
            return false;
        if (mainImage != null ? !mainImage.equals(that.mainImage) : that.mainImage != null)
            return false;
        if (redMessage != null ? !redMessage.equals(that.redMessage) : that.redMessage != null)
            return false;
        // Rival equality is delegated entirely to Rival.equals.
        if (rival != null ? !rival.equals(that.rival) : that.rival != null) return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        return !(title != null ? !title.equals(that.title) : that.title != null);

    }

    @Override
    public int hashCode() {
        // Seeds with eventId and folds the other eleven fields with 31 in declaration order; nulls
        // add 0. Example: eventId 1, sceneType 2, everything else null gives 1*31^11 + 2*31^7,
        // which overflows int and wraps.
        int result = eventId;
        result = 31 * result + (backGroundImage != null ? backGroundImage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + sceneType;
        result = 31 * result + (buttonTitle != null ? buttonTitle.hashCode() : 0);
        result = 31 * result + (footerMessage != null ? footerMessage.hashCode() : 0);
        result = 31 * result + (redMessage != null ? redMessage.hashCode() : 0);
        result = 31 * result + (mainImage != null ? mainImage.hashCode() : 0);
        result = 31 * result + (detailMessageImage != null ? detailMessageImage.hashCode() : 0);
        result = 31 * result + (abbreviatedImageView != null ? abbreviatedImageView.hashCode() : 0);
        result = 31 * result + (rival != null ? rival.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings appear in single quotes; images and the rival are printed unquoted through their
        // own toString, or as null.
        return "ChallengeMatchInfo{" +
                "eventId=" + eventId +
                ", backGroundImage=" + backGroundImage +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", sceneType=" + sceneType +
                ", buttonTitle='" + buttonTitle + '\'' +
                ", footerMessage='" + footerMessage + '\'' +
                ", redMessage='" + redMessage + '\'' +
                ", mainImage=" + mainImage +
                ", detailMessageImage=" + detailMessageImage +
                ", abbreviatedImageView=" + abbreviatedImageView +
                ", rival=" + rival +
                '}';
    }
}
