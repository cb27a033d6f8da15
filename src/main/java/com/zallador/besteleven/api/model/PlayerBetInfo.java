/*
 * Holds the content of one event as parsed by Gson: an event id and scene type, a title, subtitle
 * and two messages, four images, and a list of games. Fields have getters only, so deserialization
 * is the sole writer. equals and hashCode cover all eleven fields, so two parsed copies of the
 * same event compare equal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayerBetInfo implements Serializable {

    /**
     * Java serialization also writes gameList and every image, so each of those objects must be
     * serializable for it to succeed.
     */
    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("EventId")
    private int eventId;

    @SerializedName("BackGroundImage")
    private Image backGroundImage;

    @SerializedName("Title")
    private String title;

    @SerializedName("SubTitle")
    private String subTitle;

    @SerializedName("SceneType")
    private int sceneType;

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
     * Filled from the GameList JSON array; a missing key leaves it null rather than empty, so
     * getGameList can return either.
     */
    @SerializedName("GameList")
    private List<GameForPlayerBet> gameList;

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

    /**
     * Returns the held list itself, so changes made through it alter this object's state and its
     * hashCode.
     */
    public List<GameForPlayerBet> getGameList() {
        return gameList;
    }

    /**
     * Compares the two ints first, then each reference field null-safely; gameList uses
     * List.equals, which matches only lists of the same size whose elements are equal in the same
     * order under GameForPlayerBet.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayerBetInfo that = (PlayerBetInfo) o;

        if (eventId != that.eventId) return false;
        if (sceneType != that.sceneType) return false;
        if (abbreviatedImageView != null ? !abbreviatedImageView.equals(that.abbreviatedImageView) : that.abbreviatedImageView != null)
            return false;
        if (backGroundImage != null ? !backGroundImage.equals(that.backGroundImage) : that.backGroundImage != null)
            return false;
        if (detailMessageImage != null ? !detailMessageImage.equals(that.detailMessageImage) : that.detailMessageImage != null)
            return false;
        if (footerMessage != null ? !footerMessage.equals(that.footerMessage) : that.footerMessage != null)
            return false;
        if (gameList != null ? !gameList.equals(that.gameList) : that.gameList != null)
            return false;
        if (mainImage != null ? !mainImage.equals(that.mainImage) : that.mainImage != null)
            return false;
        if (redMessage != null ? !redMessage.equals(that.redMessage) : that.redMessage != null)
            return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        return title != null ? title.equals(that.title) : that.title == null;

    }

    /**
     * Combines the fields in declaration order, unlike equals, but both cover the same eleven
     * fields so equal objects still hash alike; the list hash follows List.hashCode and so depends
     * on element order, meaning the same two games swapped generally produce a different value.
     */
    @Override
    public int hashCode() {
        int result = eventId;
        result = 31 * result + (backGroundImage != null ? backGroundImage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + sceneType;
        result = 31 * result + (footerMessage != null ? footerMessage.hashCode() : 0);
        result = 31 * result + (redMessage != null ? redMessage.hashCode() : 0);
        result = 31 * result + (mainImage != null ? mainImage.hashCode() : 0);
        result = 31 * result + (detailMessageImage != null ? detailMessageImage.hashCode() : 0);
        result = 31 * result + (abbreviatedImageView != null ? abbreviatedImageView.hashCode() : 0);
        result = 31 * result + (gameList != null ? gameList.hashCode() : 0);
        return result;
    }

    /**
     * Prints the whole game list through its toString, so the output grows with the number of
     * games.
     */
    @Override
    public String toString() {
        return "PlayerBetInfo{" +
                "eventId=" + eventId +
                ", backGroundImage=" + backGroundImage +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", sceneType=" + sceneType +
                ", footerMessage='" + footerMessage + '\'' +
                ", redMessage='" + redMessage + '\'' +
                ", mainImage=" + mainImage +
                ", detailMessageImage=" + detailMessageImage +
                ", abbreviatedImageView=" + abbreviatedImageView +
                ", gameList=" + gameList +
                '}';
    }
}
