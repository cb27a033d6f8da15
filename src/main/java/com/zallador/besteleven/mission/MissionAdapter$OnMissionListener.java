/*
 * Single-method callback through which a clicked Mission is delivered.
 */
package com.zallador.besteleven.mission;

import com.zallador.besteleven.api.model.Mission;

public interface MissionAdapter$OnMissionListener {
        public void onMissionClicked(Mission mission);
    }
