/*
 * Holds one reward as a text value plus an Image, mapped from the JSON keys Reward and Image, with
 * getters for reading and value-based equals and hashCode over both fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeagueReward implements Serializable {
    private static final long serialVersionUID = 4008653269204330856L;

    @SerializedName("Reward")
    private String reward;

    @SerializedName("Image")
    private Image image;

    public String getReward() {
        return reward;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeagueReward that = (LeagueReward) o;

        if (reward != null ? !reward.equals(that.reward) : that.reward != null) return false;
        return image != null ? image.equals(that.image) : that.image == null;
    }

    @Override
    public int hashCode() {
        int result = reward != null ? reward.hashCode() : 0;
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LeagueReward{" +
                "reward='" + reward + '\'' +
                ", image=" + image +
                '}';
    }
}
