/*
 * Pairs two user card ids for one substitution, the card going out and the card coming in, read
 * from the JSON keys OutUserCardId and InUserCardId. Equality and hashing depend on both ids.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubstituteCard implements Serializable {
    private static final long serialVersionUID = -8672265251511907708L;

    @SerializedName("OutUserCardId")
    private long outUserCardId;

    @SerializedName("InUserCardId")
    private long inUserCardId;

    public long getOutUserCardId() {
        return outUserCardId;
    }

    public long getInUserCardId() {
        return inUserCardId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubstituteCard that = (SubstituteCard) o;

        if (inUserCardId != that.inUserCardId) return false;
        if (outUserCardId != that.outUserCardId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XOR-ing its high and low 32 bits, as Long.hashCode does.
        // E.g. out 5 and in 7 give 5, then 31*5+7 = 162.
        int result = (int) (outUserCardId ^ (outUserCardId >>> 32));
        result = 31 * result + (int) (inUserCardId ^ (inUserCardId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SubstituteCard{" +
                "outUserCardId=" + outUserCardId +
                ", inUserCardId=" + inUserCardId +
                '}';
    }
}
