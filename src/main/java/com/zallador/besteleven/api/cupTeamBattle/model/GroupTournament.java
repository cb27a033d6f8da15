/*
 * One entry in the group tournament list, holding the group's name and id and whether the user is
 * entered, read by Gson from GroupName, GroupId and IsEntry. Missing keys leave null, 0 or false.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

public class GroupTournament extends BaseAppData {
    private static final long serialVersionUID = 1028342269439560289L;
    @SerializedName("GroupName")
    private String groupName;
    @SerializedName("GroupId")
    private int groupId;
    @SerializedName("IsEntry")
    private boolean entry;

    public String getGroupName() {
        return groupName;
    }

    public int getGroupId() {
        return groupId;
    }

    public boolean isEntry() {
        return entry;
    }
}
