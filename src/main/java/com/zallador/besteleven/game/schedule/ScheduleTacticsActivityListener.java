/*
 * Callback by which ScheduleTacticsActivity hands its loaded preparation to a registered fragment.
 */
package com.zallador.besteleven.game.schedule;

import com.zallador.besteleven.api.model.SchedulePreparation;

public interface ScheduleTacticsActivityListener {
	public void onApiLoaded(SchedulePreparation preparation);
}
