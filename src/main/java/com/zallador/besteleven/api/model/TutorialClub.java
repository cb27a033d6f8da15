/*
 * Pairs a club name with its numeric id, mapped to the JSON keys ClubName and ClubId. It can be
 * built through the constructor or filled by Gson, and its setters let either field change
 * afterwards.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TutorialClub implements Serializable {
    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("ClubName")
    private String clubName;

    @SerializedName("ClubId")
    private int clubId;

    public TutorialClub(String clubName, int clubId) {
        this.clubName = clubName;
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }
}
