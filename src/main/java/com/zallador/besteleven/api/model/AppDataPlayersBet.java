/*
 * Holds the data for a bet screen read from JSON by Gson: a user expectation value, whether a draw
 * may be chosen, a navigation text, per-team info and team-style master entries. It has only
 * getters and defines no equals or hashCode, so two instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataPlayersBet implements Serializable {

    /**
     * Kept fixed so that earlier serialized instances stay readable.
     */
    private static final long serialVersionUID = 6597956517112844300L;
    @SerializedName("UserExpection")
    private int userExpection;
    @SerializedName("IsPossibleSelectDraw")
    private boolean possibleSelectDraw; // 引き分け選択可能
    @SerializedName("NaviText")
    private String naviText;// ナビゲーションテキスト
    @SerializedName("TeamInfoList")
    private List<TeamInfoPlayersBet> teamInfoList;
    @SerializedName("TeamStyleMasterList")
    private List<TeamStyleMaster> teamStyleMasterList;

    public int getUserExpection() {
        return userExpection;
    }

    public boolean isPossibleSelectDraw() {
        return possibleSelectDraw;
    }

    public String getNaviText() {
        return naviText;
    }

    public List<TeamInfoPlayersBet> getTeamInfoList() {
        return teamInfoList;
    }

    public List<TeamStyleMaster> getTeamStyleMasterList() {
        return teamStyleMasterList;
    }
}
