package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileCupTeamBattleInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("IsEventPeriod")
    private boolean eventPeriod;
    @SerializedName("EntryStatus")
    private int entryStatus;

    public enum EntryStatus {
        None(0),
        LeagueEntry(1),
        TournamentEntry(2);

        private final int value;

        EntryStatus(int value) {
            this.value = value;
        }

        public static EntryStatus fromInt(int value) {
            for (EntryStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return None;
        }
    }

    public boolean isEventPeriod() {
        return eventPeriod;
    }

    public EntryStatus getEntryStatus() {
        return EntryStatus.fromInt(entryStatus);
    }
}
