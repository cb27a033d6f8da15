/*
 * Image reference parsed by Gson and compared by value: equals and hashCode both use path,
 * revision and timestamp together and treat two nulls as equal, so equal images hash alike and
 * behave as one key in sets and maps.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("ImagePath")
    private String imagePath;
    @SerializedName("Revision")
    private String revision;
    @SerializedName("Timestamp")
    private String timestamp;

    public Image(String imagePath, String revision, String timestamp) {
        this.imagePath = imagePath;
        this.revision = revision;
        this.timestamp = timestamp;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getRevision() {
        return revision;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain Image.
        if (o == null || getClass() != o.getClass()) return false;

        Image image = (Image) o;

        // Each field check is null-safe: null matches only null, otherwise String.equals decides.
        if (imagePath != null ? !imagePath.equals(image.imagePath) : image.imagePath != null)
            return false;
        if (revision != null ? !revision.equals(image.revision) : image.revision != null)
            return false;
        return timestamp != null ? timestamp.equals(image.timestamp) : image.timestamp == null;
    }

    @Override
    public int hashCode() {
        // With only imagePath set, hashing to h, the result is 31*31*h = 961*h; all-null fields
        // give 0.
        int result = imagePath != null ? imagePath.hashCode() : 0;
        result = 31 * result + (revision != null ? revision.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null inside the quotes, for example imagePath='null'.
        return "Image{" +
                "imagePath='" + imagePath + '\'' +
                ", revision='" + revision + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
