package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes one row of a group ranking: rank, team name, rank change, an IsMine flag and an Image
 * for ChangeZoneImage. Gson fills these from JSON keys. Equality and hashing cover all five
 * fields, and the image is compared through Image's own equals and hashCode.
 */
public class GroupRanking implements Serializable {

    private static final long serialVersionUID = -1039475032848403028L;

    @SerializedName("Rank")
    private int rank;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("RankingChange")
    private int rankingChange;
    @SerializedName("IsMine")
    private boolean isMine;
    /**
     * May be null when the key is absent; equals treats null as matching only another null, and
     * hashCode counts it as 0.
     */
    @SerializedName("ChangeZoneImage")
    private Image changeZoneImage;

    public int getRank() {
        return rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getRankingChange() {
        return rankingChange;
    }

    public boolean isMine() {
        return isMine;
    }

    public Image getChangeZoneImage() {
        return changeZoneImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GroupRanking that = (GroupRanking) o;

        // Primitive checks run before the image and name comparisons, so rows with different ranks
        // return false without calling Image.equals.
        if (isMine != that.isMine) return false;
        if (rank != that.rank) return false;
        if (rankingChange != that.rankingChange) return false;
        if (changeZoneImage != null ? !changeZoneImage.equals(that.changeZoneImage) : that.changeZoneImage != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: rank 3 with everything else null, zero or false gives 3, 93, 2883, 89373 and
        // finally 2770563.
        int result = rank;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + rankingChange;
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (changeZoneImage != null ? changeZoneImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GroupRanking{" +
                "rank=" + rank +
                ", teamName='" + teamName + '\'' +
                ", rankingChange=" + rankingChange +
                ", isMine=" + isMine +
                ", changeZoneImage=" + changeZoneImage +
                '}';
    }
}
