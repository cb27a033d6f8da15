/*
 * Holds one encounter as decoded from server JSON by Gson. Each annotated field takes the value of
 * the key named in its @SerializedName, covering the player's own team, the target team, messages,
 * percentages, images and the selectable decks. Most values are read-only after decoding, but game
 * points and the three bonus flags can be changed through setters. equals and hashCode compare the
 * same set of decoded fields and leave out maxCostPoint and all three bonus flags, so instances
 * that differ only there count as equal. Because the class is Serializable, any non-null Image or
 * Deck it holds must also be serializable for Java serialization to succeed.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"unused", "ConstantConditions"})
public class Encount implements Serializable {

    // region Fields

    private static final long serialVersionUID = -1118172772902827235L;

    // The only long id in the class; hashCode folds its upper and lower 32 bits together instead
    // of adding it directly.
    @SerializedName("EncountId")
    private long encountId;

    @SerializedName("TargetUserId")
    private int targetUserId;

    @SerializedName("NeedGamePoint")
    private int needGamePoint;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("TeamTypeName")
    private String teamTypeName;

    @SerializedName("CaptainId")
    private int captainId;

    @SerializedName("CaptainImage")
    private Image captainImage;

    @SerializedName("TargetTeamName")
    private String targetTeamName;

    @SerializedName("TargetOffence")
    private int targetOffence;

    @SerializedName("TargetDefence")
    private int targetDefence;

    @SerializedName("TargetTeamTypeName")
    private String targetTeamTypeName;

    @SerializedName("TargetCaptainId")
    private int targetCaptainId;

    @SerializedName("TargetCaptainImage")
    private Image targetCaptainImage;

    // Bound to the key IsRivalTeam even though the field name drops the Is prefix; toString prints
    // it under the label isRivalTeam.
    @SerializedName("IsRivalTeam")
    private boolean rivalTeam;

    @SerializedName("HasNotWon")
    private boolean hasNotWon;

    @SerializedName("NotWinIconImage")
    private Image notWinIconImage;

    @SerializedName("BlinkMessage")
    private String blinkMessage;

    @SerializedName("NoticeMessage")
    private String noticeMessage;

    @SerializedName("CancelButtonMessage")
    private String cancelButtonMessage;

    @SerializedName("DownPercentageDraw")
    private int downPercentageDraw;

    @SerializedName("DownPercentageLose")
    private int downPercentageLose;

    @SerializedName("RivalFrameImage")
    private Image rivalFrameImage;

    // Stays null when the decoded JSON has no DeckList key, since Gson leaves absent fields at
    // their default; equals and hashCode treat null as distinct from an empty list.
    @SerializedName("DeckList")
    private List<Deck> deckList;

    // One of the few fields with a setter; because it feeds equals and hashCode, changing it on an
    // instance already held in a HashSet or used as a HashMap key leaves that entry filed under
    // the old hash.
    @SerializedName("HasGamePoint")
    private int hasGamePoint;

    @SerializedName("DefaultDeckId")
    private int defaultDeckId;

    @SerializedName("CanSelectDeck")
    private boolean canSelectDeck;

    // Decoded like the others but not compared in equals, hashed, or printed by toString.
    @SerializedName("MaxCostPoint")
    private int maxCostPoint;

    // This flag and the next are decoded from JSON yet can be overwritten locally; neither takes
    // part in equals, hashCode or toString, so toggling them never changes equality.
    @SerializedName("IsTargetDefenceBonus")
    private boolean targetDefenceBonus;

    @SerializedName("IsTargetOffenceBonus")
    private boolean targetOffenceBonus;

    // Has no @SerializedName, so no server key is bound to it explicitly; it starts false and
    // changes through setDuringBonus, or through whatever key Gson's configured naming policy
    // derives from the plain field name.
    private boolean duringBonus;

    // endregion


    // region Getters

    public long getEcountId() {
        // Callers reach encountId only through this getter name, getEcountId.
        return encountId;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public int getNeedGamePoint() {
        return needGamePoint;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getOffence() {
        return offence;
    }

    public int getDefence() {
        return defence;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public int getCaptainId() {
        return captainId;
    }

    public Image getCaptainImage() {
        return captainImage;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getTargetOffence() {
        return targetOffence;
    }

    public int getTargetDefence() {
        return targetDefence;
    }

    public String getTargetTeamTypeName() {
        return targetTeamTypeName;
    }

    public int getTargetCaptainId() {
        return targetCaptainId;
    }

    public Image getTargetCaptainImage() {
        return targetCaptainImage;
    }

    public boolean isRivalTeam() {
        return rivalTeam;
    }

    public boolean isHasNotWon() {
        return hasNotWon;
    }

    public Image getNotWinIconImage() {
        return notWinIconImage;
    }

    public String getBlinkMessage() {
        return blinkMessage;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public String getCancelButtonMessage() {
        return cancelButtonMessage;
    }

    public int getDownPercentageDraw() {
        return downPercentageDraw;
    }

    public int getDownPercentageLose() {
        return downPercentageLose;
    }

    public Image getRivalFrameImage() {
        return rivalFrameImage;
    }

    public List<Deck> getDeckList() {
        // Hands out the stored list itself, not a copy, so edits through the returned list alter
        // this instance's equals and hashCode results.
        return deckList;
    }

    public int getHasGamePoint() {
        return hasGamePoint;
    }

    public int getDefaultDeckId() {
        return defaultDeckId;
    }

    public boolean isCanSelectDeck() {
        return canSelectDeck;
    }

    public void setHasGamePoint(int hasGamePoint) {
        this.hasGamePoint = hasGamePoint;
    }

    public int getMaxCostPoint() {
        return maxCostPoint;
    }

    public boolean isTargetDefenceBonus() {
        return targetDefenceBonus;
    }

    public void setTargetDefenceBonus(boolean targetDefenceBonus) {
        this.targetDefenceBonus = targetDefenceBonus;
    }

    public boolean isTargetOffenceBonus() {
        return targetOffenceBonus;
    }

    public void setTargetOffenceBonus(boolean targetOffenceBonus) {
        this.targetOffenceBonus = targetOffenceBonus;
    }

    public boolean isDuringBonus() {
        return duringBonus;
    }

    public void setDuringBonus(boolean duringBonus) {
        // duringBonus lives only in this object and is ignored by equals and hashCode, so setting
        // it never moves an instance within a hash collection.
        this.duringBonus = duringBonus;
    }

    // endregion


    // region Overriding Methods

    @Override
    public boolean equals(Object o) {
        // Identity short-cut: an instance is always equal to itself, even when its fields are
        // null.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // Encount, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Encount encount = (Encount) o;

        // Primitive fields are compared first because they are cheap; the first mismatch returns
        // false without touching the object fields below.
        if (canSelectDeck != encount.canSelectDeck) return false;
        if (captainId != encount.captainId) return false;
        if (defaultDeckId != encount.defaultDeckId) return false;
        if (defence != encount.defence) return false;
        if (downPercentageDraw != encount.downPercentageDraw) return false;
        if (downPercentageLose != encount.downPercentageLose) return false;
        if (encountId != encount.encountId) return false;
        if (hasGamePoint != encount.hasGamePoint) return false;
        if (hasNotWon != encount.hasNotWon) return false;
        if (rivalTeam != encount.rivalTeam) return false;
        if (needGamePoint != encount.needGamePoint) return false;
        if (offence != encount.offence) return false;
        if (targetCaptainId != encount.targetCaptainId) return false;
        if (targetDefence != encount.targetDefence) return false;
        if (targetOffence != encount.targetOffence) return false;
        if (targetUserId != encount.targetUserId) return false;
        // Each object field is compared null-safely: both null counts as a match, one null as a
        // mismatch, and otherwise the field's own equals decides, so Image and Deck equality rests
        // on those classes.
        if (blinkMessage != null ? !blinkMessage.equals(encount.blinkMessage) : encount.blinkMessage != null)
            return false;
        if (cancelButtonMessage != null ? !cancelButtonMessage.equals(encount.cancelButtonMessage) : encount.cancelButtonMessage != null)
            return false;
        if (captainImage != null ? !captainImage.equals(encount.captainImage) : encount.captainImage != null)
            return false;
        if (deckList != null ? !deckList.equals(encount.deckList) : encount.deckList != null)
            return false;
        if (notWinIconImage != null ? !notWinIconImage.equals(encount.notWinIconImage) : encount.notWinIconImage != null)
            return false;
        if (noticeMessage != null ? !noticeMessage.equals(encount.noticeMessage) : encount.noticeMessage != null)
            return false;
        if (rivalFrameImage != null ? !rivalFrameImage.equals(encount.rivalFrameImage) : encount.rivalFrameImage != null)
            return false;
        if (targetCaptainImage != null ? !targetCaptainImage.equals(encount.targetCaptainImage) : encount.targetCaptainImage != null)
            return false;
        if (targetTeamName != null ? !targetTeamName.equals(encount.targetTeamName) : encount.targetTeamName != null)
            return false;
        if (targetTeamTypeName != null ? !targetTeamTypeName.equals(encount.targetTeamTypeName) : encount.targetTeamTypeName != null)
            return false;
        if (teamName != null ? !teamName.equals(encount.teamName) : encount.teamName != null)
            return false;
        if (teamTypeName != null ? !teamTypeName.equals(encount.teamTypeName) : encount.teamTypeName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // XOR of the high and low halves turns the long id into an int; for example, 4294967298
        // (2^32 + 2) gives 4294967298 ^ 1 = 4294967299, whose low 32 bits after the cast are 3.
        int result = (int) (encountId ^ (encountId >>> 32));
        // Each further field multiplies the running total by 31 and adds its own hash, so the same
        // values in a different field order give a different result; it hashes exactly the fields
        // equals compares, which keeps equal objects at equal hashes.
        result = 31 * result + targetUserId;
        result = 31 * result + needGamePoint;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + (teamTypeName != null ? teamTypeName.hashCode() : 0);
        result = 31 * result + captainId;
        result = 31 * result + (captainImage != null ? captainImage.hashCode() : 0);
        result = 31 * result + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result = 31 * result + targetOffence;
        result = 31 * result + targetDefence;
        result = 31 * result + (targetTeamTypeName != null ? targetTeamTypeName.hashCode() : 0);
        result = 31 * result + targetCaptainId;
        result = 31 * result + (targetCaptainImage != null ? targetCaptainImage.hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (rivalTeam ? 1 : 0);
        result = 31 * result + (hasNotWon ? 1 : 0);
        result = 31 * result + (notWinIconImage != null ? notWinIconImage.hashCode() : 0);
        result = 31 * result + (blinkMessage != null ? blinkMessage.hashCode() : 0);
        result = 31 * result + (noticeMessage != null ? noticeMessage.hashCode() : 0);
        result = 31 * result + (cancelButtonMessage != null ? cancelButtonMessage.hashCode() : 0);
        result = 31 * result + downPercentageDraw;
        result = 31 * result + downPercentageLose;
        result = 31 * result + (rivalFrameImage != null ? rivalFrameImage.hashCode() : 0);
        // A null list contributes 0, while an empty list contributes 1, its List.hashCode, so the
        // two hash differently just as equals tells them apart.
        result = 31 * result + (deckList != null ? deckList.hashCode() : 0);
        result = 31 * result + hasGamePoint;
        result = 31 * result + defaultDeckId;
        result = 31 * result + (canSelectDeck ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string from the same fields equals uses; strings are wrapped in
        // single quotes, so a null string prints as 'null', and images and decks print through
        // their own toString.
        return "Encount{" +
                "ecountId=" + encountId +
                ", targetUserId=" + targetUserId +
                ", needGamePoint=" + needGamePoint +
                ", teamName='" + teamName + '\'' +
                ", offence=" + offence +
                ", defence=" + defence +
                ", teamTypeName='" + teamTypeName + '\'' +
                ", captainId=" + captainId +
                ", captainImage=" + captainImage +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", targetOffence=" + targetOffence +
                ", targetDefence=" + targetDefence +
                ", targetTeamTypeName='" + targetTeamTypeName + '\'' +
                ", targetCaptainId=" + targetCaptainId +
                ", targetCaptainImage=" + targetCaptainImage +
                ", isRivalTeam=" + rivalTeam +
                ", hasNotWon=" + hasNotWon +
                ", notWinIconImage=" + notWinIconImage +
                ", blinkMessage='" + blinkMessage + '\'' +
                ", noticeMessage='" + noticeMessage + '\'' +
                ", cancelButtonMessage='" + cancelButtonMessage + '\'' +
                ", downPercentageDraw=" + downPercentageDraw +
                ", downPercentageLose=" + downPercentageLose +
                ", rivalFrameImage=" + rivalFrameImage +
                ", deckList=" + deckList +
                ", hasGamePoint=" + hasGamePoint +
                ", defaultDeckId=" + defaultDeckId +
                ", canSelectDeck=" + canSelectDeck +
                '}';
    }

    // endregion

}
