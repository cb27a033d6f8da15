/*
 * Holds the home data payload that Gson fills from the JSON key named on each field; all of it is
 * read-only through getters except one local flag. Missing keys leave int fields at 0, booleans at
 * false and object or list fields at null, so callers must check references before use. Being
 * Serializable lets an instance be passed between Android components, which works only if every
 * nested type it holds is Serializable too.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataHome implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Team identity and totals; the ints read 0 when the server omits them.
     */
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("Level")
    private int level;
    @SerializedName("HomeTown")
    private String hometown;
    @SerializedName("FamePoint")
    private int famePoint;
    @SerializedName("SupporterNum")
    private int supporterNum;
    @SerializedName("TotalOffence")
    private int totalOffence;
    @SerializedName("TotalDefence")
    private int totalDefence;
    /**
     * Each boolean is true only when the JSON sends true for its key; an absent key means false.
     */
    @SerializedName("IsDuringOffenceTeamBonus")
    private boolean duringOffenceTeamBonus;
    @SerializedName("IsDuringDefenceTeamBonus")
    private boolean duringDefenceTeamBonus;
    /**
     * Nested Image objects; each is null on its own when its key is missing.
     */
    @SerializedName("BackgroundImage")
    private Image backgroundImage;
    @SerializedName("CaptainImage")
    private Image captainImage;
    @SerializedName("GameScheduleButtonImage")
    private Image gameScheduleButtonImage;
    /**
     * homeEventType is kept as the raw int sent; this class maps it to no named values, and
     * homeEventUrl stays null when absent.
     */
    @SerializedName("HomeEventType")
    private int homeEventType;
    @SerializedName("HomeEventUrl")
    private String homeEventUrl;
    @SerializedName("HomeEventButtonImage")
    private Image homeEventButtonImage;
    @SerializedName("IsHomeEventButtonFlash")
    private boolean homeEventButtonFlash;
    @SerializedName("IsCanNormalGacha")
    private boolean canNormalGacha;
    @SerializedName("News")
    private News news;
    /**
     * List fields hold whatever Gson built from the JSON array: an empty array gives an empty
     * list, a missing key gives null.
     */
    @SerializedName("BannerList")
    private List<Banner> bannerList;
    @SerializedName("CupBattle")
    private CupBattle cupBattle;
    /**
     * campaign and campaignMovie are read independently, so campaignMovie may be null even when
     * campaign is true.
     */
    @SerializedName("IsCampaign")
    private boolean campaign;
    @SerializedName("CampaignMovie")
    private CampaignMovie campaignMovie;
    /**
     * Plain per-key flags; nothing here links them to each other.
     */
    @SerializedName("IsIndividualDialog")
    private boolean individualDialog;
    @SerializedName("IsLoginBonus")
    private boolean loginBonus;
    @SerializedName("IsReview")
    private boolean review;
    @SerializedName("LeagueAnimation")
    private LeagueAnimation leagueAnimation;
    @SerializedName("StatusInfo")
    private StatusInfo statusInfo;
    @SerializedName("Item")
    private Item item;
    @SerializedName("ChapterList")
    private List<Chapter> chapterList;
    /**
     * Raw ints as sent; both are 0 when their keys are absent.
     */
    @SerializedName("UnReadMatchGameId")
    private int unReadMatchGameId;
    @SerializedName("NextGameInfo")
    private int nextGameInfo;
    @SerializedName("Game")
    private Game game;
    @SerializedName("League")
    private League league;
    @SerializedName("IsLeagueMatching")
    private boolean leagueMatching;
    @SerializedName("IsLeagueResultWaiting")
    private boolean leagueResultWaiting;
    @SerializedName("MatchesRemaining")
    private int matchesRemaining;
    /**
     * Three ranking lists, each parsed from its own key, so any one may be null while the others
     * are filled.
     */
    @SerializedName("GroupRankingList")
    private List<GroupRanking> groupRankingList;
    @SerializedName("GroupScoreRankingList")
    private List<GroupScoreRanking> groupScoreRankingList;
    @SerializedName("GroupAssistRankingList")
    private List<GroupAssistRanking> groupAssistRankingList;
    /**
     * Has no SerializedName, so Gson matches only a key with this exact Java name; it is set
     * through the setter and read by no getter here. It is not transient, so Java serialization
     * carries it along.
     */
    private boolean animateActionProgressBar;

    /**
     * Getters hand out the stored references themselves, so a caller that changes a returned list
     * or nested object changes this instance too.
     */
    public String getTeamName() {
        return teamName;
    }

    public int getLevel() {
        return level;
    }

    public String getHometown() {
        return hometown;
    }

    public int getFamePoint() {
        return famePoint;
    }

    public int getSupporterNum() {
        return supporterNum;
    }

    public int getTotalOffence() {
        return totalOffence;
    }

    public int getTotalDefence() {
        return totalDefence;
    }

    public boolean isDuringOffenceTeamBonus() {
        return duringOffenceTeamBonus;
    }

    public boolean isDuringDefenceTeamBonus() {
        return duringDefenceTeamBonus;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public Image getCaptainImage() {
        return captainImage;
    }

    public Image getGameScheduleButtonImage() {
        return gameScheduleButtonImage;
    }

    public int getHomeEventType() {
        return homeEventType;
    }

    public String getHomeEventUrl() {
        return homeEventUrl;
    }

    public Image getHomeEventButtonImage() {
        return homeEventButtonImage;
    }

    public boolean isHomeEventButtonFlash() {
        return homeEventButtonFlash;
    }

    public boolean isCanNormalGacha() {
        return canNormalGacha;
    }

    public News getNews() {
        return news;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public CupBattle getCupBattle() {
        return cupBattle;
    }

    public boolean isCampaign() {
        return campaign;
    }

    public CampaignMovie getCampaignMovie() {
        return campaignMovie;
    }

    public boolean isIndividualDialog() {
        return individualDialog;
    }

    public boolean isLoginBonus() {
        return loginBonus;
    }

    public boolean isReview() {
        return review;
    }

    public LeagueAnimation getLeagueAnimation() {
        return leagueAnimation;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public Item getItem() {
        return item;
    }

    public List<Chapter> getChapterList() {
        return chapterList;
    }

    public int getUnReadMatchGameId() {
        return unReadMatchGameId;
    }

    public int getNextGameInfo() {
        return nextGameInfo;
    }

    public Game getGame() {
        return game;
    }

    public League getLeague() {
        return league;
    }

    public boolean isLeagueMatching() {
        return leagueMatching;
    }

    public boolean isLeagueResultWaiting() {
        return leagueResultWaiting;
    }

    public int getMatchesRemaining() {
        return matchesRemaining;
    }

    public List<GroupRanking> getGroupRankingList() {
        return groupRankingList;
    }

    public List<GroupScoreRanking> getGroupScoreRankingList() {
        return groupScoreRankingList;
    }

    public List<GroupAssistRanking> getGroupAssistRankingList() {
        return groupAssistRankingList;
    }

    /**
     * The only mutator; every other field changes only through deserialization.
     */
    public void setAnimateActionProgressBar(boolean animateActionProgressBar) {
        this.animateActionProgressBar = animateActionProgressBar;
    }
}
