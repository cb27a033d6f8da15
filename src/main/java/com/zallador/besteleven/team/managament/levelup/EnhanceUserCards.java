/*
 * Serializable value object bundling a base user card, the images of the cards used to enhance it,
 * and the mix-card response data, so the three travel as one object. ENHANCE_INTENT is a string
 * key published with the class. Equality and hashing compare all three fields null-safely, so
 * instances with equal parts are equal and hash alike.
 */
package com.zallador.besteleven.team.managament.levelup;

import com.zallador.besteleven.api.model.AppDataMixCard;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TeamInfoUserCard;

import java.io.Serializable;
import java.util.List;

public class EnhanceUserCards implements Serializable {

    public static final String ENHANCE_INTENT = "enhance";
    /**
     * A fixed version id keeps the serialized form tied to this value rather than to one computed
     * from the class shape.
     */
    private static final long serialVersionUID = -16755404L;
    private TeamInfoUserCard baseUserCard;
    private List<Image> enhanceUserCardImages;
    private AppDataMixCard mixCardData;

    /**
     * The no-arg constructor leaves all three fields null until the setters fill them.
     */
    public EnhanceUserCards() {
    }

    public EnhanceUserCards(final TeamInfoUserCard baseUserCard, final List<Image> enhanceUserCardImages, final AppDataMixCard mixCardData) {
        this.baseUserCard = baseUserCard;
        this.enhanceUserCardImages = enhanceUserCardImages;
        this.mixCardData = mixCardData;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public TeamInfoUserCard getBaseUserCard() {
        return baseUserCard;
    }

    public void setBaseUserCard(final TeamInfoUserCard baseUserCard) {
        this.baseUserCard = baseUserCard;
    }

    public List<Image> getEnhanceUserCardImages() {
        return enhanceUserCardImages;
    }

    public void setEnhanceUserCardImages(final List<Image> enhanceUserCardImages) {
        this.enhanceUserCardImages = enhanceUserCardImages;
    }

    public AppDataMixCard getMixCardData() {
        return mixCardData;
    }

    public void setMixCardData(final AppDataMixCard mixCardData) {
        this.mixCardData = mixCardData;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) return false;

        EnhanceUserCards that = (EnhanceUserCards) o;

        // Each field counts as equal when both are null or equals agrees; the image list compares
        // its elements in order.
        if (baseUserCard != null ? !baseUserCard.equals(that.baseUserCard) : that.baseUserCard != null)
            return false;
        if (enhanceUserCardImages != null ? !enhanceUserCardImages.equals(that.enhanceUserCardImages) : that.enhanceUserCardImages != null)
            return false;
        return !(mixCardData != null ? !mixCardData.equals(that.mixCardData) : that.mixCardData != null);

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals uses with the usual factor of 31, so equal
        // objects get equal hashes; with every field null the result is 0.
        int result = baseUserCard != null ? baseUserCard.hashCode() : 0;
        result = 31 * result + (enhanceUserCardImages != null ? enhanceUserCardImages.hashCode() : 0);
        result = 31 * result + (mixCardData != null ? mixCardData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EnhanceUserCards{" +
                "baseUserCard=" + baseUserCard +
                ", enhanceUserCardImages=" + enhanceUserCardImages +
                ", mixCardData=" + mixCardData +
                '}';
    }
}
