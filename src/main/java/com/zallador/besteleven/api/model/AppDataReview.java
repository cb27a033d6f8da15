/*
 * Wraps the single Image read from the "BackgroundImage" JSON key. Equality, hash and text form
 * all pass straight through to that Image, with null equal to null and hashed as 0.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataReview implements Serializable {

    private static final long serialVersionUID = 8065636508006281581L;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    @Override
    public int hashCode() {
        return backgroundImage != null ? backgroundImage.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataReview that = (AppDataReview) o;

        // Image.equals alone decides the result, so two instances are equal exactly when their
        // images are.
        return !(backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null);

    }

    @Override
    public String toString() {
        return "AppDataReview{" +
                "backgroundImage=" + backgroundImage +
                '}';
    }
}
