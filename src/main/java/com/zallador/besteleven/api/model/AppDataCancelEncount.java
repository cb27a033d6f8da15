/*
 * Holds an end flag and the end and result texts, image and link, which Gson fills through the
 * @SerializedName keys and only getters expose. equals and hashCode cover all six fields, so equal
 * instances hash alike. toString lists the fields and puts String values in quotes.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataCancelEncount implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("IsEnd")
    private boolean end;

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
        return end;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataCancelEncount that = (AppDataCancelEncount) o;

        // The boolean check runs first. Each reference field after it counts two nulls as equal
        // and otherwise uses that field's equals.
        if (end != that.end) return false;
        if (endImage != null ? !endImage.equals(that.endImage) : that.endImage != null)
            return false;
        if (endTitle != null ? !endTitle.equals(that.endTitle) : that.endTitle != null)
            return false;
        if (resultTitle != null ? !resultTitle.equals(that.resultTitle) : that.resultTitle != null)
            return false;
        if (resultUrl != null ? !resultUrl.equals(that.resultUrl) : that.resultUrl != null)
            return false;
        // The last comparison is returned directly in negated form: it is true when both
        // showResultButtonTitle values are null or equal.
        return !(showResultButtonTitle != null ? !showResultButtonTitle.equals(that.showResultButtonTitle) : that.showResultButtonTitle != null);

    }

    @Override
    public int hashCode() {
        // Seeds the hash with 1 or 0 for end, then folds in the five references in declaration
        // order with multiplier 31, a null adding 0. The order differs from equals, but both cover
        // the same fields, so equal instances still hash alike.
        int result = (end ? 1 : 0);
        result = 31 * result + (endTitle != null ? endTitle.hashCode() : 0);
        result = 31 * result + (showResultButtonTitle != null ? showResultButtonTitle.hashCode() : 0);
        result = 31 * result + (endImage != null ? endImage.hashCode() : 0);
        result = 31 * result + (resultTitle != null ? resultTitle.hashCode() : 0);
        result = 31 * result + (resultUrl != null ? resultUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // end is labelled isEnd, and a null String prints as null inside the quotes.
        return "AppDataCancelEncount{" +
                "isEnd=" + end +
                ", endTitle='" + endTitle + '\'' +
                ", showResultButtonTitle='" + showResultButtonTitle + '\'' +
                ", endImage=" + endImage +
                ", resultTitle='" + resultTitle + '\'' +
                ", resultUrl='" + resultUrl + '\'' +
                '}';
    }
}
