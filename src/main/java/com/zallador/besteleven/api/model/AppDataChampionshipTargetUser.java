/*
 * Groups championship data for a target user: a UserInfo of the type nested in
 * AppDataAreaGameTargetUser, a game item, the target's info, a colour string, a background image
 * and a bonus flag, all filled by Gson by key. equals and hashCode use only championshipUserInfo,
 * gameItem and targetUserInfo. champsColor, champsBg and duringBonus never affect equality or
 * hashing, and toString prints only the first three as well.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataChampionshipTargetUser implements Serializable {

    private static final long serialVersionUID = 6490044954116061700L;

    @SerializedName("UserInfo")
    private AppDataAreaGameTargetUser.UserInfo championshipUserInfo;

    @SerializedName("GameItem")
    private Item gameItem;

    @SerializedName("TargetUserInfo")
    private TargetUserInfo targetUserInfo;

    @SerializedName("ChampionshipColor")
    private String champsColor;

    @SerializedName("ChampionshipBg")
    private Image champsBg;

    @SerializedName("IsDuringBonus")
    private boolean duringBonus;

    public AppDataAreaGameTargetUser.UserInfo getChampionshipUserInfo() {
        return championshipUserInfo;
    }

    public Item getGameItem() {
        return gameItem;
    }

    public TargetUserInfo getTargetUserInfo() {
        return targetUserInfo;
    }

    public String getChampsColor() {
        return champsColor;
    }

    public Image getChampsBg() {
        return champsBg;
    }

    public boolean isDuringBonus() {
        return duringBonus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataChampionshipTargetUser that = (AppDataChampionshipTargetUser) o;

        // Only three references are compared, so instances that differ only in champsColor,
        // champsBg or duringBonus are equal. This stays consistent with hashCode, which hashes the
        // same three fields.
        if (gameItem != null ? !gameItem.equals(that.gameItem) : that.gameItem != null)
            return false;
        if (targetUserInfo != null ? !targetUserInfo.equals(that.targetUserInfo) : that.targetUserInfo != null)
            return false;
        return !(championshipUserInfo != null ? !championshipUserInfo.equals(that.championshipUserInfo) : that.championshipUserInfo != null);

    }

    @Override
    public int hashCode() {
        int result = championshipUserInfo != null ? championshipUserInfo.hashCode() : 0;
        result = 31 * result + (gameItem != null ? gameItem.hashCode() : 0);
        result = 31 * result + (targetUserInfo != null ? targetUserInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataChampionshipTargetUser{" +
                "userInfo=" + championshipUserInfo +
                ", gameItem=" + gameItem +
                ", targetUserInfo=" + targetUserInfo +
                '}';
    }
}
