/*
 * Holds the cup battle top data as Gson decodes it: display texts, the period bounds and reward
 * point figures kept as raw strings, three nested info objects, and a long read from
 * UnReadMatchGameId. Every field except that id is read-only. The id also has a setter and is left
 * out of equals, hashCode and toString, so updating it never changes how two instances compare or
 * hash.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataCupBattleTop implements Serializable {

    private static final long serialVersionUID = 6597956517112844300L;

    @SerializedName("Title")
    private String title;

    @SerializedName("SubTitle")
    private String subtitle;

    @SerializedName("DateTitle")
    private String dateTitle;

    /**
     * FromDate and ToDate stay unparsed strings here, so any date handling happens wherever they
     * are read.
     */
    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;

    /**
     * Typed as String, so a numeric comparison needs parsing by whoever reads it, and a missing
     * key gives null rather than 0.
     */
    @SerializedName("HasRewardPoint")
    private String hasRewardPoint;

    @SerializedName("NextRemainRewardPoint")
    private String nextRemainRewardPoint;

    @SerializedName("RemainRewardPointUrl")
    private String remainRewardPointUrl;

    @SerializedName("GameInfo")
    private GameInfoForCupBattleTop gameInfo;

    @SerializedName("ChallengeMatchInfo")
    private ChallengeMatchInfo challengeMatchInfo;

    @SerializedName("PlayersBetInfo")
    private PlayerBetInfo playerBetInfo;

    /**
     * A long, so a missing JSON key yields 0.
     */
    @SerializedName("UnReadMatchGameId")
    private long unReadMatchGameId;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getHasRewardPoint() {
        return hasRewardPoint;
    }

    public String getNextRemainRewardPoint() {
        return nextRemainRewardPoint;
    }

    public String getRemainRewardPointUrl() {
        return remainRewardPointUrl;
    }

    public GameInfoForCupBattleTop getGameInfo() {
        return gameInfo;
    }

    public ChallengeMatchInfo getChallengeMatchInfo() {
        return challengeMatchInfo;
    }

    public PlayerBetInfo getPlayerBetInfo() {
        return playerBetInfo;
    }

    public long getUnReadMatchGameId() {
        return unReadMatchGameId;
    }

    /**
     * This is the only setter. Because the field is outside equals and hashCode, an instance
     * already stored in a HashSet or as a HashMap key stays findable after this call.
     */
    public void setUnReadMatchGameId(long unReadMatchGameId) {
        this.unReadMatchGameId = unReadMatchGameId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataCupBattleTop that = (AppDataCupBattleTop) o;

        // Eleven fields are compared, and each check tolerates null: two nulls match, while null
        // against non-null does not.
        if (challengeMatchInfo != null ? !challengeMatchInfo.equals(that.challengeMatchInfo) : that.challengeMatchInfo != null)
            return false;
        if (dateTitle != null ? !dateTitle.equals(that.dateTitle) : that.dateTitle != null) return false;
        if (fromDate != null ? !fromDate.equals(that.fromDate) : that.fromDate != null) return false;
        if (gameInfo != null ? !gameInfo.equals(that.gameInfo) : that.gameInfo != null) return false;
        if (hasRewardPoint != null ? !hasRewardPoint.equals(that.hasRewardPoint) : that.hasRewardPoint != null)
            return false;
        if (nextRemainRewardPoint != null ? !nextRemainRewardPoint.equals(that.nextRemainRewardPoint) : that.nextRemainRewardPoint != null)
            return false;
        if (playerBetInfo != null ? !playerBetInfo.equals(that.playerBetInfo) : that.playerBetInfo != null)
            return false;
        if (remainRewardPointUrl != null ? !remainRewardPointUrl.equals(that.remainRewardPointUrl) : that.remainRewardPointUrl != null)
            return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (toDate != null ? !toDate.equals(that.toDate) : that.toDate != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same eleven fields as equals, in declaration order, with multiplier 31 and
        // 0 for null. For example, title "a" (hash 97) followed by a null subtitle gives 31*97+0 =
        // 3007 after the second step.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (dateTitle != null ? dateTitle.hashCode() : 0);
        result = 31 * result + (fromDate != null ? fromDate.hashCode() : 0);
        result = 31 * result + (toDate != null ? toDate.hashCode() : 0);
        result = 31 * result + (hasRewardPoint != null ? hasRewardPoint.hashCode() : 0);
        result = 31 * result + (nextRemainRewardPoint != null ? nextRemainRewardPoint.hashCode() : 0);
        result = 31 * result + (remainRewardPointUrl != null ? remainRewardPointUrl.hashCode() : 0);
        result = 31 * result + (gameInfo != null ? gameInfo.hashCode() : 0);
        result = 31 * result + (challengeMatchInfo != null ? challengeMatchInfo.hashCode() : 0);
        result = 31 * result + (playerBetInfo != null ? playerBetInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are quoted, nested objects use their own toString, and nulls print as
        // null.
        final StringBuilder sb = new StringBuilder("AppDataCupBattleTop{");
        sb.append("title='").append(title).append('\'');
        sb.append(", subtitle='").append(subtitle).append('\'');
        sb.append(", dateTitle='").append(dateTitle).append('\'');
        sb.append(", fromDate='").append(fromDate).append('\'');
        sb.append(", toDate='").append(toDate).append('\'');
        sb.append(", hasRewardPoint='").append(hasRewardPoint).append('\'');
        sb.append(", nextRemainRewardPoint='").append(nextRemainRewardPoint).append('\'');
        sb.append(", remainRewardPointUrl='").append(remainRewardPointUrl).append('\'');
        sb.append(", gameInfo=").append(gameInfo);
        sb.append(", challengeMatchInfo=").append(challengeMatchInfo);
        sb.append(", playerBetInfo=").append(playerBetInfo);
        sb.append('}');
        return sb.toString();
    }
}
