/*
 * Carries one substitution as read by Gson from the keys OutPlayerName, OutPlayerImage,
 * InPlayerName and InPlayerImage: the name and Image of the player going out and of the player
 * coming in. It has only getters and no declared constructor, so values come only from
 * deserialization.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSubstitution implements Serializable {

    private static final long serialVersionUID = -4532010386573820184L;

    @SerializedName("OutPlayerName")
    private String outPlayerName;

    @SerializedName("OutPlayerImage")
    private Image outPlayerImage;

    @SerializedName("InPlayerName")
    private String inPlayerName;

    @SerializedName("InPlayerImage")
    private Image inPlayerImage;

    //<editor-fold desc="Getters">

    public String getOutPlayerName() {
        return outPlayerName;
    }

    public Image getOutPlayerImage() {
        return outPlayerImage;
    }

    public String getInPlayerName() {
        return inPlayerName;
    }

    public Image getInPlayerImage() {
        return inPlayerImage;
    }

    //</editor-fold>

}
