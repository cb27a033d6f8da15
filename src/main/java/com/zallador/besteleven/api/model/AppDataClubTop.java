/*
 * Holds a club's name, header image, player list and coach list, which Gson fills from their keys.
 * The getters return the stored lists themselves. equals and hashCode both cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataClubTop implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("ClubName")
    private String clubName;

    @SerializedName("HeaderImage")
    private Image headerImage;

    @SerializedName("PlayerList")
    private List<PlayerListItem> playerList;

    @SerializedName("CoachList")
    private List<CoachListItem> coachList;

    public String getClubName() {
        return clubName;
    }

    public Image getHeaderImage() {
        return headerImage;
    }

    public List<PlayerListItem> getPlayerList() {
        return playerList;
    }

    public List<CoachListItem> getCoachList() {
        return coachList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataClubTop that = (AppDataClubTop) o;

        // Each field counts two nulls as equal. The lists use List.equals, so both must hold equal
        // items in the same order.
        if (clubName != null ? !clubName.equals(that.clubName) : that.clubName != null)
            return false;
        if (coachList != null ? !coachList.equals(that.coachList) : that.coachList != null)
            return false;
        if (headerImage != null ? !headerImage.equals(that.headerImage) : that.headerImage != null)
            return false;
        return !(playerList != null ? !playerList.equals(that.playerList) : that.playerList != null);

    }

    @Override
    public int hashCode() {
        // Folds in name, image, players and coaches in that order with multiplier 31. For example,
        // with only an empty player list set, the steps give 0, 0, 1, then 31.
        int result = clubName != null ? clubName.hashCode() : 0;
        result = 31 * result + (headerImage != null ? headerImage.hashCode() : 0);
        result = 31 * result + (playerList != null ? playerList.hashCode() : 0);
        result = 31 * result + (coachList != null ? coachList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The lists print through their own toString, which shows each element's toString.
        return "AppDataClubTop{" +
                "clubName='" + clubName + '\'' +
                ", headerImage=" + headerImage +
                ", playerList=" + playerList +
                ", coachList=" + coachList +
                '}';
    }
}
