/*
 * Holds display data for one card, filled by Gson from its JSON keys: a tab index, card and name
 * images, and maximum offence and defence values. There are no setters and no equals override, so
 * instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PickUpCard implements Serializable {

    /**
     * Serializing also writes both Image fields, which must then be serializable objects.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("TabIndex")
    private int tabIndex;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("NameImage")
    private Image nameImage;

    @SerializedName("MaxOffence")
    private int maxOffence;

    @SerializedName("MaxDefence")
    private int maxDefence;

    public Image getCardImage() {
        return cardImage;
    }


    public Image getNameImage() {
        return nameImage;
    }

    public int getTabIndex() { return tabIndex; }

    public int getMaxOffence() {
        return maxOffence;
    }

    public int getMaxDefence() {
        return maxDefence;
    }
}
