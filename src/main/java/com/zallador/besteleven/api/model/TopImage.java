/*
 * Pairs a long id with one Image, built either from JSON or with the constructor. Two instances
 * are equal, and hash the same, exactly when both the id and the image match.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * TopImages of ScreenTop
 */
public class TopImage implements Serializable {
    private static final long serialVersionUID = -4071298011586021670L;
    /**
     * TopImageId
     */
    @SerializedName("TopImageId")
    private long topImageId;
    /**
     * Image
     */
    @SerializedName("Image")
    private Image image;

    public long getTopImageId() {
        return topImageId;
    }

    public Image getImage() {
        return image;
    }

    /**
     * The image reference is stored as given. A null image is accepted, and it equals another
     * TopImage with the same id and a null image.
     */
    public TopImage(long topImageId, Image image) {
        this.topImageId = topImageId;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopImage topImage = (TopImage) o;

        if (topImageId != topImage.topImageId) return false;
        // True when the images are equal or both null.
        return !(image != null ? !image.equals(topImage.image) : topImage.image != null);

    }

    @Override
    public int hashCode() {
        // For id 5 the folded seed is 5, so the result is 31 * 5 + image hash, which is 155 when
        // the image is null.
        int result = (int) (topImageId ^ (topImageId >>> 32));
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TopImage{" +
                "topImageId=" + topImageId +
                ", image=" + image +
                '}';
    }
}
