/*
 * One answer option of a quiz question, parsed by Gson: an id, text, an optional Image, and the
 * IsCorrect flag that marks the right answer.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Choice implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("ChoiceId")
    private int choiceId;
    @SerializedName("ChoiceText")
    private String choiceText;
    @SerializedName("ChoiceImage")
    private Image choiceImage;
    /**
     * A missing IsCorrect key parses as false, so an option counts as wrong unless the reply says
     * otherwise.
     */
    @SerializedName("IsCorrect")
    private boolean correct;

    public int getChoiceId() {
        return choiceId;
    }

    public String getChoiceText() {
        return choiceText;
    }

    public Image getChoiceImage() {
        return choiceImage;
    }

    public boolean isCorrect() {
        return correct;
    }
}
