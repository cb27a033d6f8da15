/*
 * Wraps the single base-card object that Gson reads from the BaseCardInfo key. equals, hashCode
 * and toString delegate to that object, so two wrappers compare as their cards do.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataMixCard implements Serializable {

    /**
     * Serialization version number; keeping it unchanged keeps earlier serialized instances
     * readable.
     */
    private static final long serialVersionUID = 13303790L;
    @SerializedName("BaseCardInfo")
    private BaseCardInfo baseCard;

    public BaseCardInfo getBaseCard() {
        return baseCard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataMixCard that = (AppDataMixCard) o;

        return baseCard != null ? baseCard.equals(that.baseCard) : that.baseCard == null;

    }

    @Override
    public int hashCode() {
        return baseCard != null ? baseCard.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppDataMixCard{" +
                "baseCard=" + baseCard +
                '}';
    }
}
