/*
 * Holds ten values that Gson reads from a JSON object, each field bound to the key in its
 * SerializedName annotation, and exposes them through getters only. No code here assigns the
 * fields, so their values come from deserialization, and a key missing from the JSON leaves its
 * field null or false. equals, hashCode and toString all cover the same ten fields, so two
 * instances built from identical JSON compare equal and hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataDutyEvent implements Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = -4110299928166282714L;

    /**
     * The JSON key IsEnd is stored under the name ended, while the getter and toString use isEnd.
     */
    @SerializedName("IsEnd")
    private boolean ended;

    @SerializedName("Title")
    private String title;

    @SerializedName("HeaderImage")
    private Image headerImage;

    @SerializedName("TopBackgroundImage")
    private Image topBackgroundImage;

    @SerializedName("DescUrl")
    private String descUrl;

    @SerializedName("EndTitle")
    private String endTitle;

    @SerializedName("ShowResultButtonTitle")
    private String showResultButtonTitle;

    @SerializedName("EndImage")
    private Image endImage;

    @SerializedName("ResultTitle")
    private String resultTitle;

    @SerializedName("ResultUrl")
    private String resultUrl;

    public boolean isEnd() {
        return ended;
    }

    public String getTitle() {
        return title;
    }

    public Image getHeaderImage() {
        return headerImage;
    }

    public Image getTopBackgroundImage() {
        return topBackgroundImage;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public String getEndTitle() {
        return endTitle;
    }

    public String getShowResultButtonTitle() {
        return showResultButtonTitle;
    }

    public Image getEndImage() {
        return endImage;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    /**
     * Compares every field: strings and images by their own equals, with a field counting as equal
     * when both sides are null, so a null title on one side and a non-null title on the other
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataDutyEvent that = (AppDataDutyEvent) o;

        if (ended != that.ended) return false;
        if (descUrl != null ? !descUrl.equals(that.descUrl) : that.descUrl != null) return false;
        if (endImage != null ? !endImage.equals(that.endImage) : that.endImage != null)
            return false;
        if (endTitle != null ? !endTitle.equals(that.endTitle) : that.endTitle != null)
            return false;
        if (headerImage != null ? !headerImage.equals(that.headerImage) : that.headerImage != null)
            return false;
        if (resultTitle != null ? !resultTitle.equals(that.resultTitle) : that.resultTitle != null)
            return false;
        if (resultUrl != null ? !resultUrl.equals(that.resultUrl) : that.resultUrl != null)
            return false;
        if (showResultButtonTitle != null ? !showResultButtonTitle.equals(that.showResultButtonTitle) : that.showResultButtonTitle != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (topBackgroundImage != null ? !topBackgroundImage.equals(that.topBackgroundImage) : that.topBackgroundImage != null)
            return false;

        return true;
    }

    /**
     * Folds the fields into one int with the multiply-by-31 scheme, starting from 1 or 0 for ended
     * and adding 0 for each null; with ended false and only resultUrl set, every earlier term
     * stays 0 and the result is just resultUrl.hashCode().
     */
    @Override
    public int hashCode() {
        int result = (ended ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (headerImage != null ? headerImage.hashCode() : 0);
        result = 31 * result + (topBackgroundImage != null ? topBackgroundImage.hashCode() : 0);
        result = 31 * result + (descUrl != null ? descUrl.hashCode() : 0);
        result = 31 * result + (endTitle != null ? endTitle.hashCode() : 0);
        result = 31 * result + (showResultButtonTitle != null ? showResultButtonTitle.hashCode() : 0);
        result = 31 * result + (endImage != null ? endImage.hashCode() : 0);
        result = 31 * result + (resultTitle != null ? resultTitle.hashCode() : 0);
        result = 31 * result + (resultUrl != null ? resultUrl.hashCode() : 0);
        return result;
    }

    /**
     * Builds a debugging string that puts string fields in single quotes and prints images through
     * their own toString; a null title prints as title='null'.
     */
    @Override
    public String toString() {
        return "AppDataDutyEvent{" +
                "isEnd=" + ended +
                ", title='" + title + '\'' +
                ", headerImage=" + headerImage +
                ", topBackgroundImage=" + topBackgroundImage +
                ", descUrl='" + descUrl + '\'' +
                ", endTitle='" + endTitle + '\'' +
                ", showResultButtonTitle='" + showResultButtonTitle + '\'' +
                ", endImage=" + endImage +
                ", resultTitle='" + resultTitle + '\'' +
                ", resultUrl='" + resultUrl + '\'' +
                '}';
    }

}
