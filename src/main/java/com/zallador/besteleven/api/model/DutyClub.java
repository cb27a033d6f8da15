/*
 * Describes one club point on the duty map as Gson reads it: an id, an image, cleared and new-duty
 * flags, and a float centre position. Equality and hashing use all six fields, and the floats are
 * compared by their bit patterns.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyClub implements Serializable {

    private static final long serialVersionUID = 3671958781744939973L;

    @SerializedName("ClubId")
    private int clubId;

    @SerializedName("ClubImage")
    private Image clubImage;

    @SerializedName("IsCleared")
    private boolean cleared;

    @SerializedName("IsNewDutyPoint")
    private boolean newDutyPoint;

    /**
     * Read as a float from the JSON number; this class puts no range or unit on it.
     */
    @SerializedName("CenterPointX")
    private float centerPointX;

    @SerializedName("CenterPointY")
    private float centerPointY;

    public int getClubId() {
        return clubId;
    }

    public Image getClubImage() {
        return clubImage;
    }

    public boolean isCleared() {
        return cleared;
    }

    public boolean isNewDutyPoint() {
        return newDutyPoint;
    }

    public float getCenterPointX() {
        return centerPointX;
    }

    public float getCenterPointY() {
        return centerPointY;
    }

    /**
     * Starts from 1 and folds each field in with 31; the floats enter as Float.floatToIntBits so
     * the hash agrees with equals, and the booleans as 1231 or 1237.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Float.floatToIntBits(centerPointX);
        result = prime * result + Float.floatToIntBits(centerPointY);
        result = prime * result + clubId;
        result = prime * result + ((clubImage == null) ? 0 : clubImage.hashCode());
        result = prime * result + (cleared ? 1231 : 1237);
        result = prime * result + (newDutyPoint ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DutyClub other = (DutyClub) obj;
        // Comparing bits makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike the == operator,
        // and this must match hashCode so that equal objects hash alike.
        if (Float.floatToIntBits(centerPointX) != Float
                .floatToIntBits(other.centerPointX))
            return false;
        if (Float.floatToIntBits(centerPointY) != Float
                .floatToIntBits(other.centerPointY))
            return false;
        if (clubId != other.clubId)
            return false;
        // A null image matches only another null image.
        if (clubImage == null) {
            if (other.clubImage != null)
                return false;
        } else if (!clubImage.equals(other.clubImage))
            return false;
        if (cleared != other.cleared)
            return false;
        if (newDutyPoint != other.newDutyPoint)
            return false;
        return true;
    }

    /**
     * Labels the booleans isCleared and isNewDutyPoint after their JSON keys rather than their
     * field names.
     */
    @Override
    public String toString() {
        return "DutyClub [clubId=" + clubId + ", clubImage=" + clubImage
                + ", isCleared=" + cleared + ", isNewDutyPoint=" + newDutyPoint
                + ", centerPointX=" + centerPointX + ", centerPointY="
                + centerPointY + "]";
    }
}
