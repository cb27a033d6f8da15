/*
 * Describes one player as read from JSON by Gson, combining identity fields, body measurements,
 * nationality, profile text and a list of that player's cards. Apart from the birthday, the
 * getters return the stored values unchanged; getBirthday parses the raw string through DateUtils
 * into a Joda LocalDate on every call. equals uses Double.compare and hashCode uses
 * doubleToLongBits for the two doubles, which keeps them consistent with each other. Both work on
 * the raw birthday string rather than on the parsed date.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.LocalDate;

public class AppDataPlayerDetail implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;
    @SerializedName("ClubName")
    private String clubName;
    @SerializedName("PlayerImage")
    private Image playerImage;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("PlayerEnglishName")
    private String playerEnglishName;
    @SerializedName("UniformNumber")
    private int uniformNumber;
    /**
     * A numeric position code kept alongside the textual positionName. The two are independent
     * fields, and nothing here derives one from the other.
     */
    @SerializedName("BasePosition")
    private int basePosition;
    /**
     * Stored as the raw JSON string; getBirthday converts it on demand.
     */
    @SerializedName("BirthDay")
    private String birthday;
    /**
     * A double, so equals and hashCode compare it at bit level instead of with ==.
     */
    @SerializedName("Height")
    private double height;
    @SerializedName("Weight")
    private double weight;
    @SerializedName("NationalityId")
    private int nationalityId;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("Profile")
    private String profile;
    @SerializedName("CardList")
    private List<PlayerCard> playerCardList;
    @SerializedName("PositionName")
    private String positionName;

    public String getClubName() {
        return clubName;
    }

    public Image getPlayerImage() {
        return playerImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerEnglishName() {
        return playerEnglishName;
    }

    public int getUniformNumber() {
        return uniformNumber;
    }

    public int getBasePosition() {
        return basePosition;
    }

    /**
     * Produces a new LocalDate from the stored string on each call. What comes back for a null or
     * unparseable string is decided by DateUtils.
     */
    public LocalDate getBirthday() {
        return DateUtils.getBirthdayFromStringJoda(birthday);
    }

    public double getHeight() {
        return height;
    }

    public double getWeight() {
        return weight;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public String getNationality() {
        return nationality;
    }

    public String getProfile() {
        return profile;
    }

    public List<PlayerCard> getPlayerCardList() {
        return playerCardList;
    }

    public String getPositionName() {
        return positionName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataPlayerDetail that = (AppDataPlayerDetail) o;

        if (basePosition != that.basePosition) return false;
        // Double.compare is used instead of == so that 0.0 and -0.0 compare unequal, matching how
        // doubleToLongBits hashes them differently. With ==, those two would be equal yet hash
        // differently, breaking the equals/hashCode contract, and a NaN would not equal itself.
        if (Double.compare(that.height, height) != 0) return false;
        if (nationalityId != that.nationalityId) return false;
        if (uniformNumber != that.uniformNumber) return false;
        if (Double.compare(that.weight, weight) != 0) return false;
        // Compares the raw strings, so two birthdays written differently are unequal even if they
        // parse to the same date.
        if (birthday != null ? !birthday.equals(that.birthday) : that.birthday != null)
            return false;
        if (clubName != null ? !clubName.equals(that.clubName) : that.clubName != null)
            return false;
        if (nationality != null ? !nationality.equals(that.nationality) : that.nationality != null)
            return false;
        if (playerCardList != null ? !playerCardList.equals(that.playerCardList) : that.playerCardList != null)
            return false;
        if (playerEnglishName != null ? !playerEnglishName.equals(that.playerEnglishName) : that.playerEnglishName != null)
            return false;
        if (playerImage != null ? !playerImage.equals(that.playerImage) : that.playerImage != null)
            return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;
        if (positionName != null ? !positionName.equals(that.positionName) : that.positionName != null)
            return false;
        return profile != null ? profile.equals(that.profile) : that.profile == null;

    }

    @Override
    public int hashCode() {
        int result;
        // temp is reused to hold each double's bit pattern before it is folded to an int.
        long temp;
        result = clubName != null ? clubName.hashCode() : 0;
        result = 31 * result + (playerImage != null ? playerImage.hashCode() : 0);
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (playerEnglishName != null ? playerEnglishName.hashCode() : 0);
        result = 31 * result + uniformNumber;
        result = 31 * result + basePosition;
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        // The bit pattern is folded with the high/low XOR. For a height of 0.0 every bit is zero,
        // so the term is 0. For -0.0 only the sign bit is set, so the term is -2147483648.
        temp = Double.doubleToLongBits(height);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(weight);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + nationalityId;
        result = 31 * result + (nationality != null ? nationality.hashCode() : 0);
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        result = 31 * result + (playerCardList != null ? playerCardList.hashCode() : 0);
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataPlayerDetail{" +
                "clubName='" + clubName + '\'' +
                ", playerImage=" + playerImage +
                ", playerName='" + playerName + '\'' +
                ", playerEnglishName='" + playerEnglishName + '\'' +
                ", uniformNumber=" + uniformNumber +
                ", basePosition=" + basePosition +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", nationalityId=" + nationalityId +
                ", nationality='" + nationality + '\'' +
                ", profile='" + profile + '\'' +
                ", playerCardList=" + playerCardList +
                ", positionName='" + positionName + '\'' +
                '}';
    }
}
