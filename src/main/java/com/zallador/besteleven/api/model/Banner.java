/*
 * A banner entry as Gson reads it: type, event id, link and image. The type stays a raw int, and
 * url and image are null when their keys are absent.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("BannerType")
    private int bannerType;
    @SerializedName("EventId")
    private int eventId;
    @SerializedName("Url")
    private String url;
    @SerializedName("BannerImage")
    private Image bannerImage;

    public int getBannerType() {
        return bannerType;
    }

    public int getEventId() {
        return eventId;
    }

    public String getUrl() {
        return url;
    }

    public Image getBannerImage() {
        return bannerImage;
    }
}
