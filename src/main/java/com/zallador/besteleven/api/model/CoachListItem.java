/*
 * Describes one coach entry in a list as read from JSON by Gson, with getters only. The entry can
 * be turned into a PlayerListItem, so a coach can be handled with the same item type as players.
 * Its equality compares the rank array element by element rather than by reference.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class CoachListItem implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("CoachSmallImage")
    private Image coachSmallImage;

    @SerializedName("CoachId")
    private int coachId;

    @SerializedName("CoachName")
    private String coachName;

    @SerializedName("CoachEnglishName")
    private String coachEnglishName;

    /**
     * The array of rank strings is taken from JSON as it is. The getter returns this same array,
     * so a change made by a caller shows up in this object.
     */
    @SerializedName("HasRankList")
    private String[] hasRankList;

    /**
     * The JSON key IsComp is stored without the Is prefix; read it with isComp.
     */
    @SerializedName("IsComp")
    private boolean comp;

    public Image getCoachSmallImage() {
        return coachSmallImage;
    }

    public int getCoachId() {
        return coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getCoachEnglishName() {
        return coachEnglishName;
    }

    public String[] getHasRankList() {
        return hasRankList;
    }

    public boolean isComp() {
        return comp;
    }

    /**
     * Reads every value from the argument, not from this object, so the receiver only serves as
     * the target of the call. A null argument throws NullPointerException at the first getter. The
     * final true goes to the constructor's last flag, and the rank array reference is handed over
     * unchanged.
     */
    public PlayerListItem getAsPlayer(CoachListItem item) {

        PlayerListItem playerListitem = new PlayerListItem(item.getCoachSmallImage(), item.getCoachId(), item.getCoachName(), item.getCoachEnglishName(), item.getHasRankList(), item.isComp(), true);

        return playerListitem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CoachListItem that = (CoachListItem) o;

        if (coachId != that.coachId) return false;
        if (comp != that.comp) return false;
        if (coachEnglishName != null ? !coachEnglishName.equals(that.coachEnglishName) : that.coachEnglishName != null)
            return false;
        if (coachName != null ? !coachName.equals(that.coachName) : that.coachName != null)
            return false;
        if (coachSmallImage != null ? !coachSmallImage.equals(that.coachSmallImage) : that.coachSmallImage != null)
            return false;
        // Arrays.equals compares the length and each element, and treats two null arrays as equal.
        // This matches the Arrays.hashCode used in hashCode.
        return Arrays.equals(hasRankList, that.hasRankList);

    }

    @Override
    public int hashCode() {
        int result = coachSmallImage != null ? coachSmallImage.hashCode() : 0;
        result = 31 * result + coachId;
        result = 31 * result + (coachName != null ? coachName.hashCode() : 0);
        result = 31 * result + (coachEnglishName != null ? coachEnglishName.hashCode() : 0);
        // Arrays.hashCode hashes the contents, so two items with equal but distinct rank arrays
        // get the same hash.
        result = 31 * result + (hasRankList != null ? Arrays.hashCode(hasRankList) : 0);
        result = 31 * result + (comp ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CoachListItem{" +
                "coachSmallImage=" + coachSmallImage +
                ", coachId=" + coachId +
                ", coachName='" + coachName + '\'' +
                ", coachEnglishName='" + coachEnglishName + '\'' +
                ", hasRankList=" + Arrays.toString(hasRankList) +
                ", isComp=" + comp +
                '}';
    }
}
