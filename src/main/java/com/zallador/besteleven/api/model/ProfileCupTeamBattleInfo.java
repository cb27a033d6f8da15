/*
 * Cup team battle state on a profile, parsed by Gson as raw ints and turned into enums only on
 * read: getEntryStatus goes through EntryStatus.fromInt and getCupType through CupType.fromInt.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;

import java.io.Serializable;

public class ProfileCupTeamBattleInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("IsEventPeriod")
    private boolean eventPeriod;
    @SerializedName("EntryStatus")
    private int entryStatus;
    @SerializedName("EventId")
    private int eventId;
    @SerializedName("CupType")
    private int cupType;
    @SerializedName("GroupId")
    private int groupId;

    public enum EntryStatus {
        None(0),
        LeagueEntry(1),
        TournamentEntry(2);

        /**
         * Wire number, kept apart from ordinal(), so reordering constants does not change what a
         * number means.
         */
        private final int value;

        EntryStatus(int value) {
            this.value = value;
        }

        /**
         * Linear scan over values(); any unknown number falls back to None, so 5, or 0 from a
         * missing key, both read as None.
         */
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

    public int getEventId() {
        return eventId;
    }

    public CupType getCupType() {
        return CupType.fromInt(cupType);
    }

    public int getGroupId() {
        return groupId;
    }
}
