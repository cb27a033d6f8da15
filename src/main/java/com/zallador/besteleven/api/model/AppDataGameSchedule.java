/*
 * Carries a schedule screen's state as deserialized by Gson: league text, counters, a matching
 * flag, previous/next navigation flags for three views, an animation, and lists of games, results
 * and requests. unReadMatchGameId stands apart: it has a setter and is left out of the copy
 * constructor, equals, hashCode and toString, so two schedules differing only in it compare equal
 * and hash alike. The copy constructor is shallow, sharing the lists, image and animation with its
 * source. equals and hashCode cover the same fifteen fields, which keeps equal objects hashing
 * alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataGameSchedule implements Serializable {

    private static final long serialVersionUID = -1885382872664735252L;

    /**
     * Set separately through setUnReadMatchGameId and ignored by equality, hashing and the string
     * form.
     */
    @SerializedName("UnReadMatchGameId")
    private long unReadMatchGameId;

    @SerializedName("LeagueInfo")
    private String leagueInfo;

    @SerializedName("DisplayDays")
    private int displayDays;

    @SerializedName("RemainGameNum")
    private int remainGameNum;

    @SerializedName("IsMatching")
    private boolean matching;

    @SerializedName("NaviImage")
    private Image naviImage;

    /**
     * Three pairs of flags, one pair each for the schedule, result and apply views, say whether a
     * previous or a next page is available.
     */
    @SerializedName("CanSchedulePrevious")
    private boolean canSchedulePrevious;

    @SerializedName("CanScheduleNext")
    private boolean canScheduleNext;

    @SerializedName("CanResultPrevious")
    private boolean canResultPrevious;

    @SerializedName("CanResultNext")
    private boolean canResultNext;

    @SerializedName("CanApplyPrevious")
    private boolean canApplyPrevious;

    @SerializedName("CanApplyNext")
    private boolean canApplyNext;

    @SerializedName("LeagueAnimation")
    private LeagueAnimation leagueAnimation;

    @SerializedName("ScheduleGameList")
    private List<ScheduleGame> scheduleGameList;

    @SerializedName("ScheduleGameResultList")
    private List<ScheduleResult> scheduleGameResultList;

    @SerializedName("ScheduleRequestList")
    private List<ScheduleRequest> scheduleRequestList;

    //copy constructor; unReadMatchGameId is not copied
    public AppDataGameSchedule(AppDataGameSchedule src) {
        // Fields are assigned, not cloned; the copy's unReadMatchGameId starts at 0 until it is
        // set, and a null src throws NullPointerException on this first access.
        this.leagueInfo = src.leagueInfo;
        this.displayDays = src.displayDays;
        this.remainGameNum = src.remainGameNum;
        this.matching = src.isMatching();
        this.naviImage = src.naviImage;
        this.canSchedulePrevious = src.canSchedulePrevious;
        this.canScheduleNext = src.canScheduleNext;
        this.canResultPrevious = src.canResultPrevious;
        this.canResultNext = src.canResultNext;
        this.canApplyPrevious = src.canApplyPrevious;
        this.canApplyNext = src.canApplyNext;
        this.leagueAnimation = src.leagueAnimation;
        // The lists are shared with src, so adding to or removing from one schedule's list shows
        // up in the other.
        this.scheduleGameList = src.scheduleGameList;
        this.scheduleGameResultList = src.scheduleGameResultList;
        this.scheduleRequestList = src.scheduleRequestList;
    }

    public String getLeagueInfo() {
        return leagueInfo;
    }

    public int getDisplayDays() {
        return displayDays;
    }

    public int getRemainGameNum() {
        return remainGameNum;
    }

    public boolean isMatching() {
        return matching;
    }

    public Image getNaviImage() {
        return naviImage;
    }

    public boolean isCanSchedulePrevious() {
        return canSchedulePrevious;
    }

    public boolean isCanScheduleNext() {
        return canScheduleNext;
    }

    public boolean isCanResultPrevious() {
        return canResultPrevious;
    }

    public boolean isCanResultNext() {
        return canResultNext;
    }

    public boolean isCanApplyPrevious() {
        return canApplyPrevious;
    }

    public boolean isCanApplyNext() {
        return canApplyNext;
    }

    public LeagueAnimation getLeagueAnimation() {
        return leagueAnimation;
    }

    /**
     * Getter names drop the List suffix of the fields they return; the list itself is handed out,
     * so callers can change this object's contents through it.
     */
    public List<ScheduleGame> getScheduleGame() {
        return scheduleGameList;
    }

    public List<ScheduleResult> getScheduleResult() {
        return scheduleGameResultList;
    }

    public List<ScheduleRequest> getScheduleRequestList() {
        return scheduleRequestList;
    }

    public long getUnReadMatchGameId() {
        return unReadMatchGameId;
    }

    public void setUnReadMatchGameId(long unReadMatchGameId) {
        this.unReadMatchGameId = unReadMatchGameId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match rather than instanceof, so an instance of any subclass never equals a
        // plain AppDataGameSchedule.
        if (o == null || getClass() != o.getClass()) return false;

        AppDataGameSchedule that = (AppDataGameSchedule) o;

        // Primitive fields are compared first, cheap checks that can reject before any list is
        // walked.
        if (canApplyNext != that.canApplyNext) return false;
        if (canApplyPrevious != that.canApplyPrevious) return false;
        if (canResultNext != that.canResultNext) return false;
        if (canResultPrevious != that.canResultPrevious) return false;
        if (canScheduleNext != that.canScheduleNext) return false;
        if (canSchedulePrevious != that.canSchedulePrevious) return false;
        if (displayDays != that.displayDays) return false;
        if (matching != that.matching) return false;
        if (remainGameNum != that.remainGameNum) return false;
        // Each reference check is null-safe: two nulls match, null against a value does not,
        // otherwise the field's own equals decides, which for lists means element by element in
        // order.
        if (leagueAnimation != null ? !leagueAnimation.equals(that.leagueAnimation) : that.leagueAnimation != null)
            return false;
        if (leagueInfo != null ? !leagueInfo.equals(that.leagueInfo) : that.leagueInfo != null) return false;
        if (naviImage != null ? !naviImage.equals(that.naviImage) : that.naviImage != null) return false;
        if (scheduleGameList != null ? !scheduleGameList.equals(that.scheduleGameList) : that.scheduleGameList != null)
            return false;
        if (scheduleRequestList != null ? !scheduleRequestList.equals(that.scheduleRequestList) : that.scheduleRequestList != null)
            return false;
        if (scheduleGameResultList != null ? !scheduleGameResultList.equals(that.scheduleGameResultList) : that.scheduleGameResultList != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields equals compares, in declaration order; booleans add
        // 1 or 0 and nulls add 0, and overflow simply wraps. Example: with every reference null,
        // every number 0 and only canApplyNext true, the value is 1 after that step and then 31,
        // 961, 29791 and 923521 across the four remaining reference fields.
        int result = leagueInfo != null ? leagueInfo.hashCode() : 0;
        result = 31 * result + displayDays;
        result = 31 * result + remainGameNum;
        result = 31 * result + (matching ? 1 : 0);
        result = 31 * result + (naviImage != null ? naviImage.hashCode() : 0);
        result = 31 * result + (canSchedulePrevious ? 1 : 0);
        result = 31 * result + (canScheduleNext ? 1 : 0);
        result = 31 * result + (canResultPrevious ? 1 : 0);
        result = 31 * result + (canResultNext ? 1 : 0);
        result = 31 * result + (canApplyPrevious ? 1 : 0);
        result = 31 * result + (canApplyNext ? 1 : 0);
        result = 31 * result + (leagueAnimation != null ? leagueAnimation.hashCode() : 0);
        result = 31 * result + (scheduleGameList != null ? scheduleGameList.hashCode() : 0);
        result = 31 * result + (scheduleGameResultList != null ? scheduleGameResultList.hashCode() : 0);
        result = 31 * result + (scheduleRequestList != null ? scheduleRequestList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Some labels differ from field names (isMatching, scheduleGame, scheduleResult), and
        // unReadMatchGameId is omitted.
        return "AppDataGameSchedule{" +
                "leagueInfo='" + leagueInfo + '\'' +
                ", displayDays=" + displayDays +
                ", remainGameNum=" + remainGameNum +
                ", isMatching=" + matching +
                ", naviImage=" + naviImage +
                ", canSchedulePrevious=" + canSchedulePrevious +
                ", canScheduleNext=" + canScheduleNext +
                ", canResultPrevious=" + canResultPrevious +
                ", canResultNext=" + canResultNext +
                ", canApplyPrevious=" + canApplyPrevious +
                ", canApplyNext=" + canApplyNext +
                ", leagueAnimation=" + leagueAnimation +
                ", scheduleGame=" + scheduleGameList +
                ", scheduleResult=" + scheduleGameResultList +
                ", scheduleRequestList=" + scheduleRequestList +
                '}';
    }
}
