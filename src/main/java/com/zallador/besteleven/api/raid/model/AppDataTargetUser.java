/*
 * Holds the AppData payload of a target-user reply, grouping the page's background image, colour
 * code, header title, the user's own info, a game item and the target's info. Gson fills the
 * private fields by the JSON keys in the annotations, and callers only read them through the
 * getters. equals, hashCode and toString all walk the same six fields in declaration order,
 * delegating to each nested type's own methods.
 */
package com.zallador.besteleven.api.raid.model;

import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataTargetUser implements Serializable{
    private static final long serialVersionUID = -4445836627343259739L;

    /**
     * The annotation strings are the exact JSON keys; renaming a Java field is harmless, but
     * changing a key breaks the mapping and leaves that field null.
     */
    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("ColorCode")
    private String colorCode;

    @SerializedName("HeaderTitle")
    private String headerTitle;

    @SerializedName("UserInfo")
    private UserInfo userInfo;

    @SerializedName("GameItem")
    private GameItem gameItem;

    @SerializedName("TargetUserInfo")
    private TargetUserInfo targetUserInfo;

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public GameItem getGameItem() {
        return gameItem;
    }

    public TargetUserInfo getTargetUserInfo() {
        return targetUserInfo;
    }

    /**
     * Checks the six fields in declaration order, null-safe, and stops at the first mismatch; same
     * object returns true, while null or a different runtime class returns false.
     */
    @Override
    public boolean equals(final Object o) {
        boolean isEqualObject = true;
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                isEqualObject = false;
            } else {
                final AppDataTargetUser that = (AppDataTargetUser) o;
                isEqualObject = backgroundImage != null ? backgroundImage.equals(that.backgroundImage) : that.backgroundImage == null;
                if(isEqualObject) {
                    isEqualObject = colorCode != null ? colorCode.equals(that.colorCode) : that.colorCode == null;
                    if(isEqualObject) {
                        isEqualObject = headerTitle != null ? headerTitle.equals(that.headerTitle) : that.headerTitle == null;
                        if(isEqualObject) {
                            isEqualObject = userInfo != null ? userInfo.equals(that.userInfo) : that.userInfo == null;
                            if(isEqualObject) {
                                isEqualObject = gameItem != null ? gameItem.equals(that.gameItem) : that.gameItem == null;
                                if(isEqualObject) {
                                    isEqualObject = targetUserInfo != null ? targetUserInfo.equals(that.targetUserInfo) : that.targetUserInfo == null;
                                }
                            }
                        }
                    }
                }
            }
        }
        return isEqualObject;
    }

    /**
     * Combines the same six fields as equals, so equal objects hash alike as long as the nested
     * types keep that rule; null fields count as 0, and if only colorCode is set with hash h the
     * result is 31^4·h = 923521·h, wrapping on overflow.
     */
    @Override
    public int hashCode() {
        int result = backgroundImage != null ? backgroundImage.hashCode() : 0;
        result = 31 * result + (colorCode != null ? colorCode.hashCode() : 0);
        result = 31 * result + (headerTitle != null ? headerTitle.hashCode() : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        result = 31 * result + (gameItem != null ? gameItem.hashCode() : 0);
        result = 31 * result + (targetUserInfo != null ? targetUserInfo.hashCode() : 0);
        return result;
    }

    /**
     * Only colorCode and headerTitle are wrapped in single quotes; nested objects print through
     * their own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "AppDataTargetUser{" +
                "backgroundImage=" + backgroundImage +
                ", colorCode='" + colorCode + '\'' +
                ", headerTitle='" + headerTitle + '\'' +
                ", userInfo=" + userInfo +
                ", gameItem=" + gameItem +
                ", targetUserInfo=" + targetUserInfo +
                '}';
    }
}
