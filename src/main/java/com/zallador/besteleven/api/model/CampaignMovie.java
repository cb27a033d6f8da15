/*
 * Holds a campaign ID, a play-movie flag, a movie name and a URL string read from JSON. equals and
 * hashCode cover all four fields with null-safe string checks, so instances work as set members or
 * map keys, and toString prints them for logs.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class CampaignMovie implements Serializable {
    private static final long serialVersionUID = 4285779216747638448L;

    @SerializedName("CampaignId")
    private int campaignId;

    @SerializedName("IsPlayMovie")
    private boolean playMovie;

    @SerializedName("MovieName")
    private String movieName;

    /**
     * The JSON key CampaignURL fills campaignUrl; the getter name keeps the key's capitalisation.
     */
    @SerializedName("CampaignURL")
    private String campaignUrl;

    public int getCampaignId() {
        return campaignId;
    }

    public boolean isPlayMovie() {
        return playMovie;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getCampaignURL() {
        return campaignUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CampaignMovie that = (CampaignMovie) o;

        if (campaignId != that.campaignId) return false;
        if (playMovie != that.playMovie) return false;
        if (movieName != null ? !movieName.equals(that.movieName) : that.movieName != null)
            return false;
        // Negated ternary: two nulls match, a null against a non-null differs, otherwise
        // String.equals decides.
        return !(campaignUrl != null ? !campaignUrl.equals(that.campaignUrl) : that.campaignUrl != null);

    }

    @Override
    public int hashCode() {
        // Example: campaignId 5, playMovie true and both strings null gives (5*31+1)*31*31 =
        // 149916, since false and null strings each add 0.
        int result = campaignId;
        result = 31 * result + (playMovie ? 1 : 0);
        result = 31 * result + (movieName != null ? movieName.hashCode() : 0);
        result = 31 * result + (campaignUrl != null ? campaignUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CampaignMovie{" +
                "campaignId=" + campaignId +
                ", isPlayMovie=" + playMovie +
                ", movieName='" + movieName + '\'' +
                ", campaignURL='" + campaignUrl + '\'' +
                '}';
    }
}
