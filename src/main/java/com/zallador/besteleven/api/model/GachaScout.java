/*
 * Scout banner data read by Gson: a group id, title and background images, a list of pick-up cards
 * and a web view address. Only getters exist and no equals is defined, so instances compare by
 * identity. A missing key leaves the matching field null, or 0 for the group id.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gacha API gacha scout information
 */

public class GachaScout implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("GroupId")
    private int groupId;

    @SerializedName("TitleImage")
    private Image titleImage;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("PickUpCardList")
    private List<PickUpCard> pickUpCardList;

    @SerializedName("WebViewUrl")
    private String webViewUrl;

    public List<PickUpCard> getPickUpCardList() {
        return pickUpCardList;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public int getGroupId() {
        return groupId;
    }
}
