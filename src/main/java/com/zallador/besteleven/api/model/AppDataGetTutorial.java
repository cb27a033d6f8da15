/*
 * Pairs a list of tutorial clubs with a list of tutorial display entries, filled by Gson from
 * ClubTeamList and DisplayList or built directly through the constructor. Getters and setters pass
 * the lists themselves, so callers share them with this object, and null is stored as given.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataGetTutorial implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("ClubTeamList")
    private List<TutorialClub> clubTeamList;

    @SerializedName("DisplayList")
    private List<TutorialDisplay> displayList;

    public AppDataGetTutorial(List<TutorialClub> clubTeamList, List<TutorialDisplay> displayList) {
        this.clubTeamList = clubTeamList;
        this.displayList = displayList;
    }

    public List<TutorialClub> getListClubTeam() {
        return clubTeamList;
    }

    public void setListClubTeam(List<TutorialClub> clubTeamList) {
        this.clubTeamList = clubTeamList;
    }

    public List<TutorialDisplay> getListDisplayList() {
        return displayList;
    }

    public void setListDisplayList(List<TutorialDisplay> displayList) {
        this.displayList = displayList;
    }
}
