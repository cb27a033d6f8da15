/*
 * League change animation data parsed by Gson: an AnimationType int and the before and after
 * league images shown for it.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeagueAnimation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Raw int with no mapping here; a missing key gives 0.
     */
    @SerializedName("AnimationType")
    private int animationType;
    @SerializedName("BeforeLeagueImage")
    private Image beforeLeagueImage;
    @SerializedName("AfterLeagueImage")
    private Image afterLeagueImage;

    public int getAnimationType() {
        return animationType;
    }

    public Image getBeforeLeagueImage() {
        return beforeLeagueImage;
    }

    public Image getAfterLeagueImage() {
        return afterLeagueImage;
    }
}
