/*
 * Holds the outcome of a player bet as decoded from JSON, where each @SerializedName fixes the
 * exact key Gson matches. There are no setters, so the values arrive only through reflective
 * deserialization or Java serialization and are then read through getters. equals and hashCode
 * both use the same five fields, so two results decoded from identical JSON compare equal and hash
 * alike, as far as Image's own equals and hashCode agree.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerBetResultInfo implements Serializable {
    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("DialogBackgroundImage")
    private Image dialogBackgroundImage;

    @SerializedName("ResultImage")
    private Image resultImage;

    @SerializedName("Result")
    private boolean result;

    @SerializedName("DialogMessage")
    private String dialogMessage;

    public PlayerBetResultInfo() {
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public Image getDialogBackgroundImage() {
        return dialogBackgroundImage;
    }

    public Image getResultImage() {
        return resultImage;
    }

    public boolean isResult() {
        return result;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayerBetResultInfo that = (PlayerBetResultInfo) o;

        // The primitive flag is tested first, and each image and the message then get a null-safe
        // check in which two nulls count as equal and a null never matches a value.
        if (result != that.result) return false;
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)
            return false;
        if (dialogBackgroundImage != null ? !dialogBackgroundImage.equals(that.dialogBackgroundImage) : that.dialogBackgroundImage != null)
            return false;
        if (dialogMessage != null ? !dialogMessage.equals(that.dialogMessage) : that.dialogMessage != null)
            return false;
        return !(resultImage != null ? !resultImage.equals(that.resultImage) : that.resultImage != null);

    }

    @Override
    public int hashCode() {
        // Each field feeds a rolling hash of the form 31 * result + fieldHash, with null giving 0
        // and the flag giving 1 or 0; for example all references null and result true go 0, 0, 0,
        // 1 and end at 31.
        int result1 = backgroundImage != null ? backgroundImage.hashCode() : 0;
        result1 = 31 * result1 + (dialogBackgroundImage != null ? dialogBackgroundImage.hashCode() : 0);
        result1 = 31 * result1 + (resultImage != null ? resultImage.hashCode() : 0);
        result1 = 31 * result1 + (result ? 1 : 0);
        result1 = 31 * result1 + (dialogMessage != null ? dialogMessage.hashCode() : 0);
        return result1;
    }

    @Override
    public String toString() {
        return "PlayerBetResultInfo{" +
                "backgroundImage=" + backgroundImage +
                ", dialogBackgroundImage=" + dialogBackgroundImage +
                ", resultImage=" + resultImage +
                ", result=" + result +
                ", dialogMessage='" + dialogMessage + '\'' +
                '}';
    }
}
