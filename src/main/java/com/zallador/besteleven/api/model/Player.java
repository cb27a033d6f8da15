/*
 * Describes one player as parsed by Gson: club and nationality ids, two images, biographical text,
 * height and weight as doubles, shirt number, three forms of name, position, and three flags.
 * Every field is private with only a getter, so values come solely from deserialization and stay
 * at 0, 0.0, false or null when their keys are missing. equals and hashCode both span all nineteen
 * fields, which keeps equal players hashing alike, and toString prints them all.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Player implements Serializable {

    /**
     * Java serialization also writes both Image fields, so it succeeds only if their class is
     * serializable.
     */
    private static final long serialVersionUID = 8785865553542797709L;

    @SerializedName("ClubId")
    private int clubId;

    @SerializedName("PlayerLargeImage")
    private Image playerLargeImage;

    @SerializedName("PlayerSmallImage")
    private Image playerSmallImage;

    @SerializedName("NationalityId")
    private int nationalityId;

    @SerializedName("Nationality")
    private String nationality;

    /**
     * Stays as the raw JSON string; it is compared as text in equals and never parsed here.
     */
    @SerializedName("BirthDay")
    private String birthday;

    /**
     * Height and weight are doubles, which is why equals and hashCode below need Double-specific
     * handling.
     */
    @SerializedName("Height")
    private double height;

    @SerializedName("Weight")
    private double weight;

    /**
     * The Java field description maps to the shorter JSON key Desc.
     */
    @SerializedName("Desc")
    private String description;

    @SerializedName("UniformNumber")
    private int uniformNumber;

    @SerializedName("PlayerId")
    private int playerId;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("PlayerNameShorten")
    private String playerNameShorten;

    @SerializedName("PlayerEnglishName")
    private String playerEnglishName;

    @SerializedName("PositionName")
    private String positionName;

    @SerializedName("BasePosition")
    private int basePosition;

    /**
     * The boolean fields keep an is prefix, so their getters are isCaptain(), isLock() and
     * isRental().
     */
    @SerializedName("IsCaptain")
    private boolean isCaptain;

    @SerializedName("IsLock")
    private boolean isLock;

    @SerializedName("IsRental")
    private boolean isRental;

    public int getClubId() {
        return clubId;
    }

    public Image getPlayerLargeImage() {
        return playerLargeImage;
    }

    public Image getPlayerSmallImage() {
        return playerSmallImage;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public String getNationality() {
        return nationality;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getHeight() {
        return height;
    }

    public double getWeight() {
        return weight;
    }

    public String getDescription() {
        return description;
    }

    public int getUniformNumber() {
        return uniformNumber;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerNameShorten() {
        return playerNameShorten;
    }

    public String getPlayerEnglishName() {
        return playerEnglishName;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getBasePosition() {
        return basePosition;
    }

    public boolean isCaptain() {
        return isCaptain;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isRental() {
        return isRental;
    }

    /**
     * Checks every primitive field before any string or image so that cheap mismatches exit early.
     * Doubles go through Double.compare, which treats NaN as equal to NaN and 0.0 as different
     * from -0.0, matching the bit-based hash below. Each reference field uses the null-safe
     * pattern in which two nulls are equal, and image equality relies on Image.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        if (basePosition != player.basePosition) return false;
        if (clubId != player.clubId) return false;
        if (Double.compare(player.height, height) != 0) return false;
        if (isCaptain != player.isCaptain) return false;
        if (isLock != player.isLock) return false;
        if (isRental != player.isRental) return false;
        if (nationalityId != player.nationalityId) return false;
        if (playerId != player.playerId) return false;
        if (uniformNumber != player.uniformNumber) return false;
        if (Double.compare(player.weight, weight) != 0) return false;
        if (birthday != null ? !birthday.equals(player.birthday) : player.birthday != null)
            return false;
        if (description != null ? !description.equals(player.description) : player.description != null)
            return false;
        if (nationality != null ? !nationality.equals(player.nationality) : player.nationality != null)
            return false;
        if (playerEnglishName != null ? !playerEnglishName.equals(player.playerEnglishName) : player.playerEnglishName != null)
            return false;
        if (playerLargeImage != null ? !playerLargeImage.equals(player.playerLargeImage) : player.playerLargeImage != null)
            return false;
        if (playerName != null ? !playerName.equals(player.playerName) : player.playerName != null)
            return false;
        if (playerNameShorten != null ? !playerNameShorten.equals(player.playerNameShorten) : player.playerNameShorten != null)
            return false;
        if (playerSmallImage != null ? !playerSmallImage.equals(player.playerSmallImage) : player.playerSmallImage != null)
            return false;
        return positionName != null ? positionName.equals(player.positionName) : player.positionName == null;

    }

    /**
     * Walks the fields in declaration order with multiplier 31, letting int overflow wrap
     * silently; a null reference adds 0 and each boolean adds 1 or 0.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = clubId;
        result = 31 * result + (playerLargeImage != null ? playerLargeImage.hashCode() : 0);
        result = 31 * result + (playerSmallImage != null ? playerSmallImage.hashCode() : 0);
        result = 31 * result + nationalityId;
        result = 31 * result + (nationality != null ? nationality.hashCode() : 0);
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        // A double is hashed by its 64-bit pattern folded to 32 bits as high word XOR low word; a
        // height of 0.0 adds 0, while -0.0 sets the sign bit and contributes a different value,
        // consistent with Double.compare in equals.
        temp = Double.doubleToLongBits(height);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(weight);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + uniformNumber;
        result = 31 * result + playerId;
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
        result = 31 * result + (playerEnglishName != null ? playerEnglishName.hashCode() : 0);
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + basePosition;
        // Toggling only isRental, the last term, changes the hash by exactly 1.
        result = 31 * result + (isCaptain ? 1 : 0);
        result = 31 * result + (isLock ? 1 : 0);
        result = 31 * result + (isRental ? 1 : 0);
        return result;
    }

    /**
     * Prints every field, with strings wrapped in single quotes so an empty name shows as '' and a
     * null one as 'null'; images print through their own toString.
     */
    @Override
    public String toString() {
        return "Player{" +
                "clubId=" + clubId +
                ", playerLargeImage=" + playerLargeImage +
                ", playerSmallImage=" + playerSmallImage +
                ", nationalityId=" + nationalityId +
                ", nationality='" + nationality + '\'' +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", description='" + description + '\'' +
                ", uniformNumber=" + uniformNumber +
                ", playerId=" + playerId +
                ", playerName='" + playerName + '\'' +
                ", playerNameShorten='" + playerNameShorten + '\'' +
                ", playerEnglishName='" + playerEnglishName + '\'' +
                ", positionName='" + positionName + '\'' +
                ", basePosition=" + basePosition +
                ", isCaptain=" + isCaptain +
                ", isLock=" + isLock +
                ", isRental=" + isRental +
                '}';
    }
}
