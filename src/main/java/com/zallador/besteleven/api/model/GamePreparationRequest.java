/*
 * Holds three int parameters that the constructor sets once and turns them into a request URL with
 * a query string. Equality and hashing cover the same three values.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class GamePreparationRequest {

    @SerializedName("ScheduleId")
    private int scheduleId;

    @SerializedName("GameType")
    private int gameType;

    @SerializedName("ScheduleDetailId")
    private int scheduleDetailId;

    public GamePreparationRequest(int scheduleId, int gameType, int scheduleDetailId) {
        this.scheduleId = scheduleId;
        this.gameType = gameType;
        this.scheduleDetailId = scheduleDetailId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getGameType() {
        return gameType;
    }

    public int getScheduleDetailId() {
        return scheduleDetailId;
    }

    /**
     * Appends ScheduleId, GameType and ScheduleDetailId in that order after a leading "?", so
     * baseUrl must not carry its own query string; for example, baseUrl "b" with values (5, 1, 7)
     * yields "b?ScheduleId=5&GameType=1&ScheduleDetailId=7".
     */
    public String generateHttpRequest(String baseUrl) {
        StringBuilder request = new StringBuilder();

        request.append(baseUrl)
                .append("?ScheduleId=")
                .append(getScheduleId())
                .append("&GameType=")
                .append(getGameType())
                .append("&ScheduleDetailId=")
                .append(getScheduleDetailId());

        return request.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GamePreparationRequest that = (GamePreparationRequest) o;

        if (gameType != that.gameType) return false;
        if (scheduleDetailId != that.scheduleDetailId) return false;
        // The double negation returns true only when scheduleId also matches.
        return !(scheduleId != that.scheduleId);

    }

    @Override
    public int hashCode() {
        // For example, values (1, 2, 3) give 1, then 31*1+2 = 33, then 31*33+3 = 1026.
        int result = scheduleId;
        result = 31 * result + gameType;
        result = 31 * result + scheduleDetailId;
        return result;
    }

    @Override
    public String toString() {
        return "GamePreparationRequest{" +
                "scheduleId=" + scheduleId +
                ", gameType=" + gameType +
                ", scheduleDetailId=" + scheduleDetailId +
                '}';
    }
}
