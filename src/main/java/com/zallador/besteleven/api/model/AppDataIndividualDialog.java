/*
 * Content for an individual dialog as Gson reads it: one image plus the texts of the left and
 * right buttons.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataIndividualDialog implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("IndividualImage")
    private Image individualImage;
    /**
     * The button texts are null when their keys are absent.
     */
    @SerializedName("LeftButtonString")
    private String leftButtonString;
    @SerializedName("RightButtonString")
    private String rightButtonString;

    public Image getIndividualImage() {
        return individualImage;
    }

    public String getLeftButtonString() {
        return leftButtonString;
    }

    public String getRightButtonString() {
        return rightButtonString;
    }
}
