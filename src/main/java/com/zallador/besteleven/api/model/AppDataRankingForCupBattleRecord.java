/*
 * Carries a user's cup battle record, parsed from JSON by Gson through the SerializedName keys. It
 * holds the user name and level, team name, a FoundDate text, a trophy Image, a best-rank text, a
 * list of rank detail strings and a trophy animation flag. Dates and ranks are kept as Strings,
 * and no code here parses them. equals and hashCode cover all eight declared fields and ignore
 * anything in BaseAppData.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataRankingForCupBattleRecord extends BaseAppData {

    private static final long serialVersionUID = -2189320281630374511L;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("UserLevel")
    private int userLevel;

    @SerializedName("TeamName")
    private String teamName;

    /**
     * Kept as the raw String from the JSON, so comparisons and hashes are purely textual: the same
     * date written in two formats does not match.
     */
    @SerializedName("FoundDate")
    private String foundDate;

    @SerializedName("TrophyImage")
    private Image trophyImage;

    @SerializedName("BestRankInfo")
    private String bestRankInfo;

    /**
     * 順位明細一覧
     */
    @SerializedName("RankInfoList")
    private List<String> rankInfoList;

    /**
     * トロフィーアニメーションの表示有無
     */
    @SerializedName("IsTrophyAnimation")
    private boolean isTrophyAnimation;

    public String getUserName() {
        return userName;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getFoundDate() {
        return foundDate;
    }

    public Image getTrophyImage() {
        return trophyImage;
    }

    public String getBestRankInfo() {
        return bestRankInfo;
    }

    public List<String> getRankInfoList() {
        return rankInfoList;
    }

    /**
     * The field itself is named isTrophyAnimation, so this getter shares its name. Gson still
     * binds the field through the IsTrophyAnimation key.
     */
    public boolean isTrophyAnimation() {
        return isTrophyAnimation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataRankingForCupBattleRecord that = (AppDataRankingForCupBattleRecord) o;

        // The int and the boolean are compared first. Each reference field then follows the
        // null-safe pattern, in which two nulls match.
        if (userLevel != that.userLevel) return false;
        if (isTrophyAnimation != that.isTrophyAnimation) return false;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        if (foundDate != null ? !foundDate.equals(that.foundDate) : that.foundDate != null)
            return false;
        if (trophyImage != null ? !trophyImage.equals(that.trophyImage) : that.trophyImage != null)
            return false;
        if (bestRankInfo != null ? !bestRankInfo.equals(that.bestRankInfo) : that.bestRankInfo != null)
            return false;
        return rankInfoList != null ? rankInfoList.equals(that.rankInfoList) : that.rankInfoList == null;

    }

    @Override
    public int hashCode() {
        // Follows declaration order, so the flag is mixed in last. Example: all references null,
        // userLevel 10 and the flag true give 0, 10, 310, 9610, 297910, 9235210 and 286291510. The
        // last step is 31 × 286291510 + 1 = 8875036811, which wraps to 285102219 in int
        // arithmetic.
        int result = userName != null ? userName.hashCode() : 0;
        result = 31 * result + userLevel;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + (foundDate != null ? foundDate.hashCode() : 0);
        result = 31 * result + (trophyImage != null ? trophyImage.hashCode() : 0);
        result = 31 * result + (bestRankInfo != null ? bestRankInfo.hashCode() : 0);
        result = 31 * result + (rankInfoList != null ? rankInfoList.hashCode() : 0);
        result = 31 * result + (isTrophyAnimation ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataRankingForCupBattleRecord{" +
                "userName='" + userName + '\'' +
                ", userLevel=" + userLevel +
                ", teamName='" + teamName + '\'' +
                ", foundDate='" + foundDate + '\'' +
                ", trophyImage=" + trophyImage +
                ", bestRankInfo='" + bestRankInfo + '\'' +
                ", rankInfoList=" + rankInfoList +
                ", isTrophyAnimation=" + isTrophyAnimation +
                '}';
    }
}
