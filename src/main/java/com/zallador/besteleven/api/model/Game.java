/*
 * Holds one scheduled game as parsed from JSON by Gson, which fills each field by reflection from
 * the key named in its @SerializedName annotation. Apart from the three ids the constructor sets,
 * the object has no setters, so its values come only from that parse or from the constructor. The
 * start time is kept as the raw string and turned into a Joda DateTime only when asked for. equals
 * and hashCode cover the same twelve fields, so instances can serve as keys in hash-based
 * collections.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * ゲーム。<br>
 */
public class Game implements Serializable {

    private static final long serialVersionUID = -1097384773836282920L;
    /**
     * Bound to the JSON key ScheduleId; together with scheduleDetailId and gameType it is one of
     * the three values the constructor accepts.
     */
    @SerializedName("ScheduleId")
    private int scheduleId;

    /**
     * スケジュール詳細のID。<br>
     */
    @SerializedName("ScheduleDetailId")
    private int scheduleDetailId;

    /**
     * ゲームの種類。<br>
     *
     * @see GameType
     */
    @SerializedName("GameType")
    private int gameType;

    /**
     * 戦術カードである場合。<br>
     */
    @SerializedName("IsTeamStyleCard")
    private boolean teamStyleCard;

    /**
     * 戦術カードの画像。<br>
     */
    @SerializedName("TacticsImage")
    private Image tacticsImage;

    /**
     * ゲームの対戦相手のチーム名。<br>
     */
    @SerializedName("TartgetTeamName")
    private String targetTeamName;

    /**
     * 対戦相手のリーグ順位。<br>
     */
    @SerializedName("TargetLeagueRank")
    private int targetLeagueRank;

    /**
     * ゲームの開始時刻。<br>
     */
    @SerializedName("StartDate")
    private String startDate;

    /**
     * メッセージ。<br>
     */
    @SerializedName("Message")
    private String message;

    /**
     * 次のゲームの画像。<br>
     */
    @SerializedName("NextGameImage")
    private Image nextGameImage;

    /**
     * ゲームアイコンの画像。<br>
     */
    @SerializedName("GameIcon")
    private Image gameIcon;

    /**
     * 対戦相手のユーザID。<br>
     */
    @SerializedName("TargetUserId")
    private int targetUserId;

    /**
     * Sets only the three ids; every other field keeps its Java default (null, 0 or false), so a
     * Game built here is not equal to a parsed Game with the same ids unless the parsed one also
     * has all other fields empty.
     */
    public Game(int scheduleId, int scheduleDetailId, int gameType) {
        this.scheduleId = scheduleId;
        this.scheduleDetailId = scheduleDetailId;
        this.gameType = gameType;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getScheduleDetailId() {
        return scheduleDetailId;
    }

    public int getGameType() {
        return gameType;
    }

    public boolean isTeamStyleCard() {
        return teamStyleCard;
    }

    public Image getTacticsImage() {
        return tacticsImage;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getTargetLeagueRank() {
        return targetLeagueRank;
    }

    /**
     * Parses the stored string through DateUtils on every call rather than caching; equals and
     * hashCode compare the raw string, so two strings for the same instant written in different
     * formats make unequal games.
     */
    public DateTime getStartDate() {
        return DateUtils.getDateTimeFromString(startDate);
    }

    public String getMessage() {
        return message;
    }

    public Image getNextGameImage() {
        return nextGameImage;
    }

    public Image getGameIcon() {
        return gameIcon;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an instance of a subclass is never equal to a plain Game,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Game game = (Game) o;

        // Compares all twelve fields. Object fields may be null, and two nulls count as equal.
        if (gameType != game.gameType) return false;
        if (teamStyleCard != game.teamStyleCard) return false;
        if (scheduleDetailId != game.scheduleDetailId) return false;
        if (scheduleId != game.scheduleId) return false;
        if (targetLeagueRank != game.targetLeagueRank) return false;
        if (targetUserId != game.targetUserId) return false;
        // Each object field uses the null-safe pattern: the pair matches when both are null or
        // when the left one's equals accepts the right, so the Image type's own equals decides
        // whether images match.
        if (gameIcon != null ? !gameIcon.equals(game.gameIcon) : game.gameIcon != null)
            return false;
        if (message != null ? !message.equals(game.message) : game.message != null) return false;
        if (nextGameImage != null ? !nextGameImage.equals(game.nextGameImage) : game.nextGameImage != null)
            return false;
        if (startDate != null ? !startDate.equals(game.startDate) : game.startDate != null)
            return false;
        if (tacticsImage != null ? !tacticsImage.equals(game.tacticsImage) : game.tacticsImage != null)
            return false;
        return targetTeamName != null ? targetTeamName.equals(game.targetTeamName) : game.targetTeamName == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in with the usual multiply-by-31 scheme; int overflow simply wraps,
        // which is harmless for a hash. Every field that equals compares is included, so equal
        // games always give equal hashes.
        int result = scheduleId;
        result = 31 * result + scheduleDetailId;
        result = 31 * result + gameType;
        result = 31 * result + (teamStyleCard ? 1 : 0);
        result = 31 * result + (tacticsImage != null ? tacticsImage.hashCode() : 0);
        result = 31 * result + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result = 31 * result + targetLeagueRank;
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (nextGameImage != null ? nextGameImage.hashCode() : 0);
        result = 31 * result + (gameIcon != null ? gameIcon.hashCode() : 0);
        result = 31 * result + targetUserId;
        return result;
    }

    @Override
    public String toString() {
        // The teamStyleCard value is printed under the label isTacticsCard, so log searches should
        // use that label.
        return "Game{" +
                "scheduleId=" + scheduleId +
                ", scheduleDetailId=" + scheduleDetailId +
                ", gameType=" + gameType +
                ", isTacticsCard=" + teamStyleCard +
                ", tacticsImage=" + tacticsImage +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", targetLeagueRank=" + targetLeagueRank +
                ", startDate='" + startDate + '\'' +
                ", message='" + message + '\'' +
                ", nextGameImage=" + nextGameImage +
                ", gameIcon=" + gameIcon +
                ", targetUserId=" + targetUserId +
                '}';
    }
}
