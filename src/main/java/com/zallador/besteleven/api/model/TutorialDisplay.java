/*
 * Holds what one tutorial step shows: an Image, a message, a checkpoint number and a navi id, each
 * bound to a JSON key by @SerializedName. A constructor and setters let code build or edit a step.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TutorialDisplay implements Serializable{
    /**
     * Java serialization checks this id separately for each class, so sharing TutorialClub's value
     * has no effect on either class.
     */
    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("DisplayImage")
    private Image displayImage;

    @SerializedName("Message")
    private String message;

    @SerializedName("CheckPoint")
    private int checkPoint;

    @SerializedName("NaviId")
    private int naviId;

    /**
     * Each argument is stored as given; displayImage is kept as the caller's reference.
     */
    public TutorialDisplay(Image displayImage, String message, int checkPoint, int naviId) {
        this.displayImage = displayImage;
        this.message = message;
        this.checkPoint = checkPoint;
        this.naviId = naviId;
    }

    public Image getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(Image displayImage) {
        this.displayImage = displayImage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCheckPoint() {
        return checkPoint;
    }

    public void setCheckPoint(int checkPoint) {
        this.checkPoint = checkPoint;
    }

    public int getNaviId() {
        return naviId;
    }

    public void setNaviId(int naviId) {
        this.naviId = naviId;
    }
}
