/*
 * Holds a background image and three item description strings read from JSON, exposed through
 * getters only. equals and hashCode compare all four fields by value, and treat null as equal to
 * null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComeBack implements Serializable {

    private static final long serialVersionUID = -6030528512882417480L;
    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("FirstItemDescription")
    private String firstItemDescription;

    @SerializedName("SecondItemDescription")
    private String secondItemDescription;

    @SerializedName("ThirdItemDescription")
    private String thirdItemDescription;

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public String getFirstItemDescription() {
        return firstItemDescription;
    }

    public String getSecondItemDescription() {
        return secondItemDescription;
    }

    public String getThirdItemDescription() {
        return thirdItemDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComeBack comeBack = (ComeBack) o;

        // There are only reference fields here, so every check uses the null-safe test. The image
        // check relies on Image.equals.
        if (backgroundImage != null ? !backgroundImage.equals(comeBack.backgroundImage) : comeBack.backgroundImage != null)
            return false;
        if (firstItemDescription != null ? !firstItemDescription.equals(comeBack.firstItemDescription) : comeBack.firstItemDescription != null)
            return false;
        if (secondItemDescription != null ? !secondItemDescription.equals(comeBack.secondItemDescription) : comeBack.secondItemDescription != null)
            return false;
        // Returned directly, with the double negation turning the mismatch test into the equality
        // result.
        return !(thirdItemDescription != null ? !thirdItemDescription.equals(comeBack.thirdItemDescription) : comeBack.thirdItemDescription != null);

    }

    @Override
    public int hashCode() {
        // Example: with all four fields null, every step yields 0, so an empty instance hashes to
        // 0. The value changes only once a field is non-null.
        int result = backgroundImage != null ? backgroundImage.hashCode() : 0;
        result = 31 * result + (firstItemDescription != null ? firstItemDescription.hashCode() : 0);
        result = 31 * result + (secondItemDescription != null ? secondItemDescription.hashCode() : 0);
        result = 31 * result + (thirdItemDescription != null ? thirdItemDescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The image is printed through its own toString, and the three strings are wrapped in
        // single quotes.
        return "ComeBack{" +
                "backgroundImage=" + backgroundImage +
                ", firstItemDescription='" + firstItemDescription + '\'' +
                ", secondItemDescription='" + secondItemDescription + '\'' +
                ", thirdItemDescription='" + thirdItemDescription + '\'' +
                '}';
    }
}
