/*
 * Bundles the two sides of a friend match, the player's own info and the opponent's info, on top
 * of the fields inherited from BaseAppData. Gson reads them from JSON under UserInfo and
 * TargetUserInfo. Unlike most neighbouring models, this class has setters, so both parts can be
 * replaced after deserialization.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * フレンド対戦用
 */
public class AppDataPracticeMatch extends BaseAppData implements Serializable {

    private static final long serialVersionUID = -8800490520371506918L;
    // ユーザーの情報
    @SerializedName("UserInfo")
    private AppDataPracticeMatchUserInfo userInfo;

    // 対戦相手ユーザーの情報
    @SerializedName("TargetUserInfo")
    private AppDataPracticeMatchTargetUserInfo targetUserInfo;

    public AppDataPracticeMatchUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(AppDataPracticeMatchUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public AppDataPracticeMatchTargetUserInfo getTargetUserInfo() {
        return targetUserInfo;
    }

    public void setTargetUserInfo(AppDataPracticeMatchTargetUserInfo targetUserInfo) {
        this.targetUserInfo = targetUserInfo;
    }

    /**
     * Compares only the two fields declared here and does not call super.equals, so inherited
     * BaseAppData state plays no part in equality or in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataPracticeMatch that = (AppDataPracticeMatch) o;

        if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null)
            return false;
        return targetUserInfo != null ? targetUserInfo.equals(that.targetUserInfo) : that.targetUserInfo == null;

    }

    @Override
    public int hashCode() {
        // When both parts are null the result is 0. When only targetUserInfo is set, with hash h,
        // the result is h.
        int result = userInfo != null ? userInfo.hashCode() : 0;
        result = 31 * result + (targetUserInfo != null ? targetUserInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataPracticeMatch{" +
                "userInfo=" + userInfo +
                ", targetUserInfo=" + targetUserInfo +
                '}';
    }
}
