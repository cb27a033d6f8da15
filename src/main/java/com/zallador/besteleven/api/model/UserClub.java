/*
 * Carries a club's id, name, two player counts, five Image references and a url as decoded from
 * JSON, and exposes them read-only. equals and hashCode cover the same ten fields, so two clubs
 * match only when every value matches, each Image being judged by its own equals.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserClub implements Serializable {

    private static final long serialVersionUID = 1673992365889399062L;

    /**
     * Each SerializedName gives the exact JSON key that Gson maps onto the field; renaming the
     * Java field is harmless, but changing the key string stops that value from being decoded.
     */
    @SerializedName("ClubId")
    private int clubId;

    @SerializedName("ClubImage")
    private Image clubImage;

    @SerializedName("ClubName")
    private String clubName;

    /**
     * Both counts are plain ints copied from the response, with no range check and no relation
     * enforced between them here.
     */
    @SerializedName("HasPlayerNum")
    private int hasPlayerNum;

    @SerializedName("AllPlayerNum")
    private int allPlayerNum;

    @SerializedName("ClubHomeImage")
    private Image clubHomeImage;

    @SerializedName("ClubDetailImage")
    private Image clubDetailImage;

    @SerializedName("ClubBackgroundImage")
    private Image clubBackgroundImage;

    @SerializedName("ClubTitleImage")
    private Image clubTitleImage;

    @SerializedName("Url")
    private String url;

    /**
     * Only getters exist, so values arrive solely through reflection-based decoding or Java
     * deserialization; a key missing from the JSON leaves an int at 0 and a reference at null.
     */
    public int getClubId() {
        return clubId;
    }

    public Image getClubImage() {
        return clubImage;
    }

    public String getClubName() {
        return clubName;
    }

    public int getHasPlayerNum() {
        return hasPlayerNum;
    }

    public int getAllPlayerNum() {
        return allPlayerNum;
    }

    public Image getClubHomeImage() {
        return clubHomeImage;
    }

    public Image getClubDetailImage() {
        return clubDetailImage;
    }

    public Image getClubBackgroundImage() {
        return clubBackgroundImage;
    }

    public Image getClubTitleImage() {
        return clubTitleImage;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps equality symmetric, because a
        // subclass instance never equals a plain UserClub.
        if (o == null || getClass() != o.getClass()) return false;

        UserClub userClub = (UserClub) o;

        if (allPlayerNum != userClub.allPlayerNum) return false;
        if (clubId != userClub.clubId) return false;
        if (hasPlayerNum != userClub.hasPlayerNum) return false;
        // Each nullable field passes only when both sides are null, or when the non-null left
        // side's equals accepts the right side.
        if (clubBackgroundImage != null ? !clubBackgroundImage.equals(userClub.clubBackgroundImage) : userClub.clubBackgroundImage != null)
            return false;
        if (clubDetailImage != null ? !clubDetailImage.equals(userClub.clubDetailImage) : userClub.clubDetailImage != null)
            return false;
        if (clubHomeImage != null ? !clubHomeImage.equals(userClub.clubHomeImage) : userClub.clubHomeImage != null)
            return false;
        if (clubImage != null ? !clubImage.equals(userClub.clubImage) : userClub.clubImage != null)
            return false;
        if (clubName != null ? !clubName.equals(userClub.clubName) : userClub.clubName != null)
            return false;
        if (clubTitleImage != null ? !clubTitleImage.equals(userClub.clubTitleImage) : userClub.clubTitleImage != null)
            return false;
        return url != null ? url.equals(userClub.url) : userClub.url == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31, and a null contributes 0; since it uses exactly the
        // fields that equals compares, equal clubs always get equal hashes even though the order
        // differs from equals.
        int result = clubId;
        result = 31 * result + (clubImage != null ? clubImage.hashCode() : 0);
        result = 31 * result + (clubName != null ? clubName.hashCode() : 0);
        result = 31 * result + hasPlayerNum;
        result = 31 * result + allPlayerNum;
        result = 31 * result + (clubHomeImage != null ? clubHomeImage.hashCode() : 0);
        result = 31 * result + (clubDetailImage != null ? clubDetailImage.hashCode() : 0);
        result = 31 * result + (clubBackgroundImage != null ? clubBackgroundImage.hashCode() : 0);
        result = 31 * result + (clubTitleImage != null ? clubTitleImage.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null', while the images
        // print through their own toString.
        return "UserClub{" +
                "clubId=" + clubId +
                ", clubImage=" + clubImage +
                ", clubName='" + clubName + '\'' +
                ", hasPlayerNum=" + hasPlayerNum +
                ", allPlayerNum=" + allPlayerNum +
                ", clubHomeImage=" + clubHomeImage +
                ", clubDetailImage=" + clubDetailImage +
                ", clubBackgroundImage=" + clubBackgroundImage +
                ", clubTitleImage=" + clubTitleImage +
                ", url='" + url + '\'' +
                '}';
    }
}
