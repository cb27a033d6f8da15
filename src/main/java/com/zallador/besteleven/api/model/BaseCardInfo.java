/*
 * Holds a card's stat block as parsed from JSON by Gson: five integer stats, level and max level,
 * experience values and an experience ratio, two point totals, a cost and two breakthrough flags.
 * Each field is bound to its JSON key by @SerializedName and exposed only through a getter, so
 * values arrive by Gson reflection or Java deserialization rather than through any setter. equals,
 * hashCode and toString each cover the same fifteen fields, so two instances parsed from identical
 * payloads compare equal and hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class BaseCardInfo implements Serializable {
    /**
     * Fixed stream version; changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 13303790L;

    /**
     * The annotation string is the exact, case-sensitive JSON key; a key absent from the payload
     * leaves its field at the default 0, 0.0 or false.
     */
    @SerializedName("AfterOffence")
    private int afterOffence;

    @SerializedName("AfterDefence")
    private int afterDefence;

    @SerializedName("AfterTechnique")
    private int afterTechnique;

    @SerializedName("AfterPower")
    private int afterPower;

    @SerializedName("AfterSpeed")
    private int afterSpeed;

    @SerializedName("AfterLevel")
    private int afterLevel;

    @SerializedName("AfterMaxLevel")
    private int afterMaxLevel;

    /**
     * The only floating-point field, which is why equals and hashCode handle it through Double
     * helpers instead of plain comparison.
     */
    @SerializedName("AfterExpRatio")
    private double afterExpRatio;

    @SerializedName("AfterExp")
    private int afterExp;

    @SerializedName("AfterNextExp")
    private int afterNextExp;

    @SerializedName("AfterGamePoint")
    private int afterGamePoint;

    @SerializedName("AfterFamePoint")
    private int afterFamePoint;

    @SerializedName("AfterCanBreakthrough")
    private boolean afterCanBreakthrough;

    @SerializedName("DidBreakthrough")
    private boolean didBreakthrough;

    @SerializedName("AfterCostPoint")
    private int afterCostPoint;

    public int getAfterOffence() {
        return afterOffence;
    }

    public int getAfterDefence() {
        return afterDefence;
    }

    public int getAfterTechnique() {
        return afterTechnique;
    }

    public int getAfterPower() {
        return afterPower;
    }

    public int getAfterSpeed() {
        return afterSpeed;
    }

    public int getAfterLevel() {
        return afterLevel;
    }

    public int getAfterMaxLevel() {
        return afterMaxLevel;
    }

    public double getAfterExpRatio() {
        return afterExpRatio;
    }

    public int getAfterExp() {
        return afterExp;
    }

    public int getAfterNextExp() {
        return afterNextExp;
    }

    public int getAfterGamePoint() {
        return afterGamePoint;
    }

    public int getAfterFamePoint() {
        return afterFamePoint;
    }

    public boolean isAfterCanBreakthrough() {
        return afterCanBreakthrough;
    }

    public boolean isDidBreakthrough() {
        return didBreakthrough;
    }

    public int getAfterCostPoint() {
        return afterCostPoint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() instead of instanceof keeps equality symmetric: an instance of any subclass
        // never equals a plain BaseCardInfo.
        if (o == null || getClass() != o.getClass()) return false;

        BaseCardInfo baseCardInfo = (BaseCardInfo) o;

        if (afterCanBreakthrough != baseCardInfo.afterCanBreakthrough) return false;
        if (afterCostPoint != baseCardInfo.afterCostPoint) return false;
        if (afterDefence != baseCardInfo.afterDefence) return false;
        if (afterExp != baseCardInfo.afterExp) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-pattern hash below so equal objects always share a hash.
        if (Double.compare(baseCardInfo.afterExpRatio, afterExpRatio) != 0) return false;
        if (afterFamePoint != baseCardInfo.afterFamePoint) return false;
        if (afterGamePoint != baseCardInfo.afterGamePoint) return false;
        if (afterLevel != baseCardInfo.afterLevel) return false;
        if (afterMaxLevel != baseCardInfo.afterMaxLevel) return false;
        if (afterNextExp != baseCardInfo.afterNextExp) return false;
        if (afterOffence != baseCardInfo.afterOffence) return false;
        if (afterPower != baseCardInfo.afterPower) return false;
        if (afterSpeed != baseCardInfo.afterSpeed) return false;
        if (afterTechnique != baseCardInfo.afterTechnique) return false;
        if (didBreakthrough != baseCardInfo.didBreakthrough) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields with multiplier 31 in declaration order; int overflow just wraps, which
        // hashing tolerates.
        int result;
        long temp;
        result = afterOffence;
        result = 31 * result + afterDefence;
        result = 31 * result + afterTechnique;
        result = 31 * result + afterPower;
        result = 31 * result + afterSpeed;
        result = 31 * result + afterLevel;
        result = 31 * result + afterMaxLevel;
        temp = Double.doubleToLongBits(afterExpRatio);
        // XOR of the high and low 32-bit halves: 1.0 has bits 0x3FF0000000000000, giving
        // 0x3FF00000 ^ 0 = 1072693248, while 0.0 adds nothing.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + afterExp;
        result = 31 * result + afterNextExp;
        result = 31 * result + afterGamePoint;
        result = 31 * result + afterFamePoint;
        // Each flag adds 1 when true and 0 when false.
        result = 31 * result + (afterCanBreakthrough ? 1 : 0);
        result = 31 * result + (didBreakthrough ? 1 : 0);
        result = 31 * result + afterCostPoint;
        return result;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields as name=value pairs in declaration order, for logs and
        // debugging; the leading label is literal text.
        return "AppDataMixCard{" +
                "afterOffence=" + afterOffence +
                ", afterDefence=" + afterDefence +
                ", afterTechnique=" + afterTechnique +
                ", afterPower=" + afterPower +
                ", afterSpeed=" + afterSpeed +
                ", afterLevel=" + afterLevel +
                ", afterMaxLevel=" + afterMaxLevel +
                ", afterExpRatio=" + afterExpRatio +
                ", afterExp=" + afterExp +
                ", afterNextExp=" + afterNextExp +
                ", afterGamePoint=" + afterGamePoint +
                ", afterFamePoint=" + afterFamePoint +
                ", afterCanBreakthrough=" + afterCanBreakthrough +
                ", didBreakthrough=" + didBreakthrough +
                ", afterCostPoint=" + afterCostPoint +
                '}';
    }
}
