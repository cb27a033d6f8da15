/*
 * Request body for choosing a team style for a schedule entry. Gson maps its four fields to the
 * JSON keys named in the annotations.
 */
package com.zallador.besteleven.game.schedule;

import com.google.gson.annotations.SerializedName;

public class TeamStyleRequest {

	@SerializedName("ScheduleId")
	private int scheduleId;

	/**
	 * Sent under the key "TeamStyleId" even though the field and accessors are named tacticsId; it
	 * is the only long field.
	 */
	@SerializedName("TeamStyleId")
	private long tacticsId;

	@SerializedName("GameType")
	private int gameType;

	@SerializedName("ScheduleDetailId")
	private int scheduleDetailId;

	/**
	 * The no-argument constructor leaves every field at 0, which is what Gson sees when it creates
	 * instances without values.
	 */
	public TeamStyleRequest() {
		super();
	}

	public TeamStyleRequest(int scheduleId, long tacticsId, int gameType,
			int scheduleDetailId) {
		super();
		this.scheduleId = scheduleId;
		this.tacticsId = tacticsId;
		this.gameType = gameType;
		this.scheduleDetailId = scheduleDetailId;
	}

	public int getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(int scheduleId) {
		this.scheduleId = scheduleId;
	}

	public long getTacticsId() {
		return tacticsId;
	}

	public void setTacticsId(long tacticsId) {
		this.tacticsId = tacticsId;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getScheduleDetailId() {
		return scheduleDetailId;
	}

	public void setScheduleDetailId(int scheduleDetailId) {
		this.scheduleDetailId = scheduleDetailId;
	}

}
