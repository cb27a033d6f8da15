/*
 * Holds a club's header image, detail image and URL, which Gson fills from the HeaderImage,
 * DetailImage and Url keys. equals and hashCode compare and hash all three fields, with two nulls
 * counting as equal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataClubDetail implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("HeaderImage")
    private Image headerImage;

    @SerializedName("DetailImage")
    private Image detailImage;

    @SerializedName("Url")
    private String url;

    public Image getHeaderImage() {
        return headerImage;
    }

    public Image getDetailImage() {
        return detailImage;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataClubDetail that = (AppDataClubDetail) o;

        // The fields are compared in a different order from hashCode, but both cover the same
        // three, so equal instances still hash alike.
        if (detailImage != null ? !detailImage.equals(that.detailImage) : that.detailImage != null)
            return false;
        if (headerImage != null ? !headerImage.equals(that.headerImage) : that.headerImage != null)
            return false;
        return !(url != null ? !url.equals(that.url) : that.url != null);

    }

    @Override
    public int hashCode() {
        // A null header starts the hash at 0, and each later step multiplies by 31 before adding.
        // With all three fields null, the result stays 0.
        int result = headerImage != null ? headerImage.hashCode() : 0;
        result = 31 * result + (detailImage != null ? detailImage.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataClubDetail{" +
                "headerImage=" + headerImage +
                ", detailImage=" + detailImage +
                ", url='" + url + '\'' +
                '}';
    }
}
