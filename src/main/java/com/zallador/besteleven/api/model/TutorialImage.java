/*
 * A read-only Gson model that links a numeric image id and a path string to a nested Image. equals
 * and hashCode both use all three fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class TutorialImage {

    @SerializedName("ImageId")
    private long imageId;

    @SerializedName("Path")
    private String path;

    @SerializedName("Image")
    private Image image;

    public long getImageId() {
        return imageId;
    }

    public String getPath() {
        return path;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TutorialImage that = (TutorialImage) o;

        // The long id is compared first as a cheap primitive check; the image and path comparisons
        // follow the same null-safe pattern.
        if (imageId != that.imageId) return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        return !(path != null ? !path.equals(that.path) : that.path != null);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, as Long.hashCode
        // does. For imageId 0x100000005 the halves 1 and 5 give 4. path and image are then mixed
        // in with the factor 31.
        int result = (int) (imageId ^ (imageId >>> 32));
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TutorialImage{" +
                "imageId=" + imageId +
                ", path='" + path + '\'' +
                ", image=" + image +
                '}';
    }
}
