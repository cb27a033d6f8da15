/*
 * Gson-mapped payload of the card-info reply: the number of cards the user must pick, the user's
 * support coin balance and the amount required, a background image, and the user's selectable
 * cards.
 */
package com.zallador.besteleven.api.tradescout.model;

import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataCardInfo extends BaseAppData {

    @SerializedName("RequiredCardCount")
    private int requiredCardCount;

    @SerializedName("UserSupportCoin")
    private int userSupportCoin;

    @SerializedName("RequiredSupportCoin")
    private int requiredSupportCoin;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    /**
     * Gson leaves this null, not empty, when the UserCardList key is absent, and the getter
     * returns the same list, not a copy.
     */
    @SerializedName("UserCardList")
    private List<UserCard> userCardList;

    public int getRequiredCardCount() {
        return requiredCardCount;
    }

    public int getUserSupportCoin() {
        return userSupportCoin;
    }

    public int getRequiredSupportCoin() {
        return requiredSupportCoin;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public List<UserCard> getUserCardList() {
        return userCardList;
    }

}
