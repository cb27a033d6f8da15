/*
 * Builds the id sets passed between the duty screens. Each level copies the ids of the one before
 * and adds one more, and all three factories return a DutyIdKey with -1 for ids not known yet.
 */
package com.zallador.besteleven.inspection;

import java.io.Serializable;

import unnamed.DutyIdKey;

public class DutyParams {
    public static DutyParams.StageList stageList(int chapterId, int eventId) {
        return new DutyIdKey(chapterId, eventId, -1, -1);
    }

    public static DutyParams.ClubInfo clubInfo(DutyParams.StageList params, int clubId) {
        return new DutyIdKey(params.getChapterId(), params.getEventId(), clubId, -1);
    }

    public static DutyParams.ActionList actionList(DutyParams.ClubInfo params, int dutyId) {
        return new DutyIdKey(params.getChapterId(), params.getEventId(), params.getClubId(), dutyId);
    }

    /**
     * Serializable so the ids can travel as an Intent extra.
     */
    public interface StageList extends Serializable {
        int getChapterId();
        int getEventId();
    }

    public interface ClubInfo extends StageList {
        int getClubId();
    }

    public interface ActionList extends ClubInfo {
        int getDutyId();
    }
}
