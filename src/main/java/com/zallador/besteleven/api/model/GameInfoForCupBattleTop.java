/*
 * Holds what the cup battle top screen shows: background, main and detail images, league state
 * texts, titles, button and footer texts, a red message, the scene type, the remaining game count,
 * a rival and a ranking list. Gson fills it from the JSON keys on the fields; there is no
 * constructor or setter, so the getters only return what was parsed. equals and hashCode cover all
 * fifteen fields, including the nested Rival and the ranking list.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * カップ戦のトップに表示されるゲームの情報。<br>
 */
public class GameInfoForCupBattleTop implements Serializable {

    private static final long serialVersionUID = -3557092294134508644L;

    /**
     * 背景の画像。<br>
     */
    @SerializedName("BackGroundImage")
    private Image backGroundImage;

    /**
     * リーグの状態。<br>
     */
    @SerializedName("LeagueState")
    private String leagueState;

    /**
     * リーグの状態詳細。<br>
     */
    @SerializedName("LeagueStateDetail")
    private String leagueStateDetail;

    /**
     * タイトル。<br>
     */
    @SerializedName("Title")
    private String title;

    /**
     * サブタイトル。<br>
     */
    @SerializedName("SubTitle")
    private String subTitle;

    /**
     * シーンの種類。<br>
     */
    @SerializedName("SceneType")
    private int sceneType;

    /**
     * ボタンのタイトル。<br>
     */
    @SerializedName("ButtonTitle")
    private String buttonTitle;

    /**
     * フッターに表示されるメッセージ。<br>
     */
    @SerializedName("FooterMessage")
    private String footerMessage;

    /**
     * 赤く表示されるメッセージ。<br>
     */
    @SerializedName("RedMessage")
    private String redMessage;

    /**
     * メインの画像。<br>
     */
    @SerializedName("MainImage")
    private Image mainImage;

    /**
     * DetailMessageの画像。<br>
     */
    @SerializedName("DetailMessageImage")
    private Image detailMessageImage;

    /**
     * An int count bound to RemainingGameNum; it is stored as sent, with no lower bound checked
     * here.
     */
    @SerializedName("RemainingGameNum")
    private int remainingGameNum;

    /**
     * Holds an Image parsed from the key AbbreviatedImageView, compared and hashed like the other
     * image fields.
     */
    @SerializedName("AbbreviatedImageView")
    private Image abbreviatedImageView;

    /**
     * Rivalの情報。<br>
     */
    @SerializedName("Rival")
    private Rival rival;

    /**
     * Rankingの情報。<br>
     */
    @SerializedName("RankingList")
    private List<RankingForCupBattleTop> rankingList;


    public Image getBackGroundImage() {
        return backGroundImage;
    }

    public String getLeagueState() {
        return leagueState;
    }

    public String getLeagueStateDetail() {
        return leagueStateDetail;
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

    /**
     * Returns the count as parsed; it is 0 when the key is missing, since Gson leaves an absent
     * int at its default.
     */
    public int getRemainingGameNum() {
        return remainingGameNum;
    }

    public Image getAbbreviatedImageView() {
        return abbreviatedImageView;
    }

    /**
     * Returns the nested Rival as parsed, or null when the key was absent; equals relies on
     * Rival's own equals.
     */
    public Rival getRival() {
        return rival;
    }

    /**
     * Returns the stored list itself, so a caller that sorts or edits it changes this object's
     * equals and hashCode results.
     */
    public List<RankingForCupBattleTop> getRankingList() {
        return rankingList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameInfoForCupBattleTop that = (GameInfoForCupBattleTop) o;

        // The two int fields are compared first; the thirteen object fields follow in alphabetical
        // order of name, each matching when both are null or both are equal.
        if (remainingGameNum != that.remainingGameNum) return false;
        if (sceneType != that.sceneType) return false;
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
        if (leagueState != null ? !leagueState.equals(that.leagueState) : that.leagueState != null)
            return false;
        if (leagueStateDetail != null ? !leagueStateDetail.equals(that.leagueStateDetail) : that.leagueStateDetail != null)
            return false;
        if (mainImage != null ? !mainImage.equals(that.mainImage) : that.mainImage != null)
            return false;
        // The ranking lists match only when they have the same length and equal elements in the
        // same order, per the List contract.
        if (rankingList != null ? !rankingList.equals(that.rankingList) : that.rankingList != null)
            return false;
        if (redMessage != null ? !redMessage.equals(that.redMessage) : that.redMessage != null)
            return false;
        // A null rival on both sides counts as a match; a null on one side only does not.
        if (rival != null ? !rival.equals(that.rival) : that.rival != null) return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        // Returns true only when the titles also match, after every earlier check has passed.
        return !(title != null ? !title.equals(that.title) : that.title != null);

    }

    @Override
    public int hashCode() {
        // Named result2 and seeded with the background image hash, 0 when null. Example with every
        // field null or 0 except sceneType 1: the value stays 0 until sceneType makes it 1, then
        // the nine later fields each multiply it by 31, so the int wraps around; the wrapped value
        // is still a valid hash.
        int result2 = backGroundImage != null ? backGroundImage.hashCode() : 0;
        result2 = 31 * result2 + (leagueState != null ? leagueState.hashCode() : 0);
        result2 = 31 * result2 + (leagueStateDetail != null ? leagueStateDetail.hashCode() : 0);
        result2 = 31 * result2 + (title != null ? title.hashCode() : 0);
        result2 = 31 * result2 + (subTitle != null ? subTitle.hashCode() : 0);
        result2 = 31 * result2 + sceneType;
        result2 = 31 * result2 + (buttonTitle != null ? buttonTitle.hashCode() : 0);
        result2 = 31 * result2 + (footerMessage != null ? footerMessage.hashCode() : 0);
        result2 = 31 * result2 + (redMessage != null ? redMessage.hashCode() : 0);
        result2 = 31 * result2 + (mainImage != null ? mainImage.hashCode() : 0);
        result2 = 31 * result2 + (detailMessageImage != null ? detailMessageImage.hashCode() : 0);
        result2 = 31 * result2 + remainingGameNum;
        result2 = 31 * result2 + (abbreviatedImageView != null ? abbreviatedImageView.hashCode() : 0);
        result2 = 31 * result2 + (rival != null ? rival.hashCode() : 0);
        result2 = 31 * result2 + (rankingList != null ? rankingList.hashCode() : 0);
        return result2;
    }

    @Override
    public String toString() {
        // Strings print in single quotes, while the images, the rival and the list print through
        // their own toString.
        return "GameInfoForCupBattleTop{" +
                "backGroundImage=" + backGroundImage +
                ", leagueState='" + leagueState + '\'' +
                ", leagueStateDetail='" + leagueStateDetail + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", sceneType=" + sceneType +
                ", buttonTitle='" + buttonTitle + '\'' +
                ", footerMessage='" + footerMessage + '\'' +
                ", redMessage='" + redMessage + '\'' +
                ", mainImage=" + mainImage +
                ", detailMessageImage=" + detailMessageImage +
                ", remainingGameNum=" + remainingGameNum +
                ", abbreviatedImageView=" + abbreviatedImageView +
                ", rival=" + rival +
                ", rankingList=" + rankingList +
                '}';
    }
}
