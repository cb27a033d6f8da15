/*
 * Data part of the group tournament reply, holding the GroupTournament entries that Gson reads
 * from GroupTournamentList. The list stays null if that key is absent.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataGroupTournament extends BaseAppData {

    private static final long serialVersionUID = 5417461813375185059L;
    @SerializedName("GroupTournamentList")
    private List<GroupTournament> groupTournamentList;

    public List<GroupTournament> getGroupTournamentList() {
        return groupTournamentList;
    }
}
