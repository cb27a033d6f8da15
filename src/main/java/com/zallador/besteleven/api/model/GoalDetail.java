/*
 * Carries one goal event as read from JSON: a score time, a half indicator, an IsMine flag, and
 * the scorer and assister names. Gson sets the fields by the annotated keys. Fields absent from
 * the JSON keep Java defaults (0, false, null).
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoalDetail implements Serializable {

    /**
     * Must stay fixed for instances serialized earlier to be read back.
     */
    private static final long serialVersionUID = -1097384773836282920L;

    @SerializedName("ScoreTime")
    private String scoreTime;
    /**
     * Plain int taken as sent; no range is checked here.
     */
    @SerializedName("HalfType")
    private int halfType;
    @SerializedName("IsMine")
    private boolean isMine;
    @SerializedName("ScorePlayerName")
    private String scorePlayerName;
    @SerializedName("AssistPlayerName")
    private String assistPlayerName;

    public String getScoreTime() {
        return scoreTime;
    }

    public int getHalfType() {
        return halfType;
    }

    public boolean isMine() {
        return isMine;
    }

    public String getScorePlayerName() {
        return scorePlayerName;
    }

    public String getAssistPlayerName() {
        return assistPlayerName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GoalDetail that = (GoalDetail) o;

        if (halfType != that.halfType) return false;
        if (isMine != that.isMine) return false;
        // Null-safe comparison: two nulls match, but a null against a name does not.
        if (assistPlayerName != null ? !assistPlayerName.equals(that.assistPlayerName) : that.assistPlayerName != null)
            return false;
        if (scorePlayerName != null ? !scorePlayerName.equals(that.scorePlayerName) : that.scorePlayerName != null)
            return false;
        if (scoreTime != null ? !scoreTime.equals(that.scoreTime) : that.scoreTime != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = scoreTime != null ? scoreTime.hashCode() : 0;
        result = 31 * result + halfType;
        // Booleans enter the hash as 1 or 0; with every other field null or zero and isMine true,
        // the running value goes 0, 0, 1, 31 and 961.
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (scorePlayerName != null ? scorePlayerName.hashCode() : 0);
        result = 31 * result + (assistPlayerName != null ? assistPlayerName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GoalDetail{" +
                "scoreTime='" + scoreTime + '\'' +
                ", halfType=" + halfType +
                ", isMine=" + isMine +
                ", scorePlayerName='" + scorePlayerName + '\'' +
                ", assistPlayerName='" + assistPlayerName + '\'' +
                '}';
    }
}
