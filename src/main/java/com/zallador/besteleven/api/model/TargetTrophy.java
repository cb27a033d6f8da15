/*
 * Describes one trophy: its id, a selection flag, small and large images, a url, a count, a name,
 * a detail text and first and last acquisition dates. Objects come either from Gson reading JSON
 * or from the constructor, which sets only five of these fields and leaves the other five null.
 * equals and hashCode cover all ten fields, so a constructed trophy equals a deserialized one only
 * if the JSON also lacks the large image, name, detail and both dates.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TargetTrophy implements Serializable {

    /**
     * Version tag for Java serialization; changing it rejects streams written under the old value.
     */
    private static final long serialVersionUID = 2718119845117281584L;

    @SerializedName("TrophyId")
    private int trophyId;
    /**
     * The key is matched literally as "IsDelected". Changing the string here would stop Gson from
     * filling the selected flag from JSON that uses this key.
     */
    @SerializedName("IsDelected")
    private boolean selected;
    @SerializedName("TrophyImage")
    private Image trophyImage;
    @SerializedName("Url")
    private String url;
    @SerializedName("TrophyCount")
    private int trophyCount;
    @SerializedName("TrophyLargeImage")
    private Image trophyLargeImage;
    @SerializedName("TrophyName")
    private String trophyName;
    @SerializedName("TrophyDetail")
    private String trophyDetail;
    @SerializedName("FirstAcquiredDate")
    private String firstAcquiredDate;
    @SerializedName("LastAcquiredDate")
    private String lastAcquiredDate;

    /**
     * Sets only the id, flag, image, url and count. trophyLargeImage, trophyName, trophyDetail and
     * both date strings remain null until some other path assigns them.
     */
    public TargetTrophy(int trophyId, boolean isSelected, Image trophyImage, String url,
                        int trophyCount) {

        this.trophyId = trophyId;
        selected = isSelected;
        this.trophyImage = trophyImage;
        this.url = url;
        this.trophyCount = trophyCount;
    }

    public int getTrophyId() {

        return trophyId;
    }

    public boolean isSelected() {

        return selected;
    }

    public Image getTrophyImage() {

        return trophyImage;
    }

    public String getUrl() {

        return url;
    }

    public int getTrophyCount() {

        return trophyCount;
    }

    public Image getTrophyLargeImage() {

        return trophyLargeImage;
    }

    public String getTrophyName() {

        return trophyName;
    }

    public String getTrophyDetail() {

        return trophyDetail;
    }

    public String getFirstAcquiredDate() {

        return firstAcquiredDate;
    }

    public String getLastAcquiredDate() {

        return lastAcquiredDate;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetTrophy that = (TargetTrophy) o;

        if (trophyId != that.trophyId) return false;
        if (selected != that.selected) return false;
        if (trophyCount != that.trophyCount) return false;
        // Images are compared through Image's own equals, with two null images counted as equal.
        if (trophyImage != null ? !trophyImage.equals(that.trophyImage) : that.trophyImage != null)
            return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (trophyLargeImage != null ? !trophyLargeImage.equals(that.trophyLargeImage) : that.trophyLargeImage != null)
            return false;
        if (trophyName != null ? !trophyName.equals(that.trophyName) : that.trophyName != null)
            return false;
        if (trophyDetail != null ? !trophyDetail.equals(that.trophyDetail) : that.trophyDetail != null)
            return false;
        if (firstAcquiredDate != null ? !firstAcquiredDate.equals(that.firstAcquiredDate) : that.firstAcquiredDate != null)
            return false;
        // The last field's check is inverted and returned directly: true when lastAcquiredDate
        // matches, counting two nulls as a match.
        return !(lastAcquiredDate != null ? !lastAcquiredDate.equals(that.lastAcquiredDate) : that.lastAcquiredDate != null);

    }

    @Override
    public int hashCode() {

        // Starts from trophyId and folds the rest in with 31. The boolean adds 1 or 0, and each
        // null object adds 0.
        int result = trophyId;

        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (trophyImage != null ? trophyImage.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + trophyCount;
        result = 31 * result + (trophyLargeImage != null ? trophyLargeImage.hashCode() : 0);
        result = 31 * result + (trophyName != null ? trophyName.hashCode() : 0);
        result = 31 * result + (trophyDetail != null ? trophyDetail.hashCode() : 0);
        result = 31 * result + (firstAcquiredDate != null ? firstAcquiredDate.hashCode() : 0);
        result = 31 * result + (lastAcquiredDate != null ? lastAcquiredDate.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("TargetTrophy{");
        sb.append("trophyId=").append(trophyId);
        // Prints the flag as isSelected, as the constructor parameter is named, not as the JSON
        // key.
        sb.append(", isSelected=").append(selected);
        sb.append(", trophyImage=").append(trophyImage);
        sb.append(", url='").append(url).append('\'');
        sb.append(", trophyCount=").append(trophyCount);
        sb.append(", trophyLargeImage=").append(trophyLargeImage);
        sb.append(", trophyName='").append(trophyName).append('\'');
        sb.append(", trophyDetail='").append(trophyDetail).append('\'');
        sb.append(", firstAcquiredDate='").append(firstAcquiredDate).append('\'');
        sb.append(", lastAcquiredDate='").append(lastAcquiredDate).append('\'');
        sb.append('}');

        return sb.toString();
    }
}
