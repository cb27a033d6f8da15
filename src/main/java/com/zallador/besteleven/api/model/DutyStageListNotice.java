/*
 * Pairs a notice image with a description, read from the JSON keys NoticeImage and Description.
 * equals and hashCode cover both fields, treating two nulls as equal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyStageListNotice implements Serializable {

    @SerializedName("NoticeImage")
    private Image noticeImage;

    @SerializedName("Description")
    private String description;

    public Image getNoticeImage() {
        return noticeImage;
    }

    public String getDescription() {
        return description;
    }

    // @formatter:off
    private static final long serialVersionUID = 5178407945242565967L;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyStageListNotice that = (DutyStageListNotice) o;

        // Image equality is delegated to Image.equals; a null on one side only fails the match.
        if (noticeImage != null ? !noticeImage.equals(that.noticeImage) : that.noticeImage != null)
            return false;
        return description != null ? description.equals(that.description) : that.description == null;

    }

    @Override
    public int hashCode() {
        // Begins at the image's hash rather than 1, so a notice with both fields null hashes to 0.
        int result = noticeImage != null ? noticeImage.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The description is quoted, so a null one prints as 'null'.
        return "DutyStageListNotice{" +
                "noticeImage=" + noticeImage +
                ", description='" + description + '\'' +
                '}';
    }

    // @formatter:on
}
