/*
 * Carries the outcome of a scout action as Gson decodes it from the JSON keys in the
 * SerializedName annotations: a success flag, coin and fame-point counts, a success percentage,
 * and nested card and icon objects. Only getters exist, so values are set only by deserialization.
 * equals and hashCode use all ten fields and delegate to the nested objects' own equals and
 * hashCode, so equality is only as deep as those types define it.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataUseScout implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    /**
     * The Java name isSuccess is independent of the JSON key, because Gson reads IsSuccess through
     * the annotation and the getter name plays no part in the mapping.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("HasCoin")
    private int hasCoin;

    @SerializedName("UseCoin")
    private int useCoin;

    @SerializedName("HasFamePoint")
    private int hasFamePoint;

    @SerializedName("UseFamePoint")
    private int useFamePoint;

    @SerializedName("SuccessPercentage")
    private int successPercentage;

    @SerializedName("IsComp")
    private boolean isComp;

    @SerializedName("CompIconImage")
    private Image compIconImage;

    @SerializedName("ScoutCard")
    private ScoutCard scoutCard;

    @SerializedName("CompCard")
    private CompCard compCard;

    public boolean isSuccess() {
        return isSuccess;
    }

    public int getHasCoin() {
        return hasCoin;
    }

    public int getUseCoin() {
        return useCoin;
    }

    public int getHasFamePoint() {
        return hasFamePoint;
    }

    public int getUseFamePoint() {
        return useFamePoint;
    }

    public int getSuccessPercentage() {
        return successPercentage;
    }

    public boolean isComp() {
        return isComp;
    }

    public Image getCompIconImage() {
        return compIconImage;
    }

    public ScoutCard getScoutCard() {
        return scoutCard;
    }

    public CompCard getCompCard() {
        return compCard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataUseScout that = (AppDataUseScout) o;

        // Fields are checked in a different order here than in hashCode, but both read the same
        // ten fields, so equal objects always hash alike.
        if (hasCoin != that.hasCoin) return false;
        if (hasFamePoint != that.hasFamePoint) return false;
        if (isComp != that.isComp) return false;
        if (isSuccess != that.isSuccess) return false;
        if (successPercentage != that.successPercentage) return false;
        if (useCoin != that.useCoin) return false;
        if (useFamePoint != that.useFamePoint) return false;
        // Nested objects are compared with their own equals, and a null here matches only a null
        // on the other side.
        if (compCard != null ? !compCard.equals(that.compCard) : that.compCard != null) return false;
        if (compIconImage != null ? !compIconImage.equals(that.compIconImage) : that.compIconImage != null)
            return false;
        if (scoutCard != null ? !scoutCard.equals(that.scoutCard) : that.scoutCard != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0. With isSuccess true and every other field 0, false or null,
        // the running value reaches 887503681 after isComp, and the next multiply by 31 wraps past
        // the int range to 1742810335; this overflow is expected and does no harm to hashing.
        int result = (isSuccess ? 1 : 0);
        result = 31 * result + hasCoin;
        result = 31 * result + useCoin;
        result = 31 * result + hasFamePoint;
        result = 31 * result + useFamePoint;
        result = 31 * result + successPercentage;
        result = 31 * result + (isComp ? 1 : 0);
        result = 31 * result + (compIconImage != null ? compIconImage.hashCode() : 0);
        result = 31 * result + (scoutCard != null ? scoutCard.hashCode() : 0);
        result = 31 * result + (compCard != null ? compCard.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataUseScout{" +
                "isSuccess=" + isSuccess +
                ", hasCoin=" + hasCoin +
                ", useCoin=" + useCoin +
                ", hasFamePoint=" + hasFamePoint +
                ", useFamePoint=" + useFamePoint +
                ", successPercentage=" + successPercentage +
                ", isComp=" + isComp +
                ", compIconImage=" + compIconImage +
                ", scoutCard=" + scoutCard +
                ", compCard=" + compCard +
                '}';
    }
}
