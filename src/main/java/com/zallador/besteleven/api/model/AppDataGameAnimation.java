/*
 * Holds one game's animation data for both the user and the target side, read from JSON keys via
 * Gson's @SerializedName. That data is formation detail lists, team styles, turns, substitutions,
 * names, levels, percentages and executed team bonuses. Instances come either from the
 * nine-argument constructor plus setters or from Gson deserialization. The class implements
 * Serializable, so every type reachable from its fields must also be serializable, or Java
 * serialization fails with NotSerializableException.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataGameAnimation implements Serializable {

    /**
     * Fixed explicitly so that Java serialization keeps accepting older serialized forms after
     * compatible edits; changing it makes those forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6256877212149348573L;

    @SerializedName("TeamStyleResult")
    private int teamStyleResult;
    @SerializedName("IsHome")
    private boolean home;
    @SerializedName("GameId")
    private long gameId;
    @SerializedName("UserFormationDetailList")
    private List<UserFormationDetail> userFormationDetailList;
    /**
     * The JSON key lacks the "User" in the field name, so searching the payload for the field name
     * will not find it.
     */
    @SerializedName("TargetFormationDetailList")
    private List<UserFormationDetail> targetUserFormationDetailList;
    @SerializedName("UserTeamStyle")
    private UserTeamStyle userTeamStyle;
    @SerializedName("TargetTeamStyle")
    private UserTeamStyle targetUserTeamStyle;
    @SerializedName("TurnList")
    private List<Turn> turnList;
    @SerializedName("SubstitutionList")
    private List<Substitution> substitutionList;
    @SerializedName("FormationName")
    private String formationName;
    @SerializedName("FormationLevel")
    private int formationLevel;
    @SerializedName("Percentage")
    private int percentage;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("TargetFormationName")
    private String targetFormationName;
    @SerializedName("TargetFormationLevel")
    private int targetFormationLevel;
    @SerializedName("TargetPercentage")
    private int targetPercentage;
    @SerializedName("TargetTeamName")
    private String targetTeamName;
    @SerializedName("ExecTeamBonusList")
    private List<ExecTeamBonus> execTeamBonusList;

    /**
     * Boolean Gson fields take their key without the "Is" prefix in Java, as with home above; the
     * getter follows the isX form.
     */
    @SerializedName("IsAnimation")
    private boolean animation;

    /**
     * Sets only nine of the eighteen instance fields; the names, levels, percentages, bonus list
     * and animation flag stay null, 0 or false until a setter or deserialization assigns them.
     * With no no-argument constructor, Gson builds instances without running this one.
     */
    public AppDataGameAnimation(int teamStyleResult, boolean isHome, long gameId,
            List<UserFormationDetail> userFormationDetailList, List<UserFormationDetail> targetUserFormationDetailList,
            UserTeamStyle userTeamStyle, UserTeamStyle targetUserTeamStyle, List<Turn> turnList,
            List<Substitution> substitutionList) {
        this.teamStyleResult = teamStyleResult;
        this.home = isHome;
        this.gameId = gameId;
        // List references are stored as given, not copied, so later changes the caller makes to
        // these lists show up in this object.
        this.userFormationDetailList = userFormationDetailList;
        this.targetUserFormationDetailList = targetUserFormationDetailList;
        this.userTeamStyle = userTeamStyle;
        this.targetUserTeamStyle = targetUserTeamStyle;
        this.turnList = turnList;
        this.substitutionList = substitutionList;
    }

    public int getTeamStyleResult() {
        return teamStyleResult;
    }

    public void setTeamStyleResult(int teamStyleResult) {
        this.teamStyleResult = teamStyleResult;
    }

    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    /**
     * Returns the stored list itself, so modifying the result modifies this object's state.
     */
    public List<UserFormationDetail> getUserFormationDetailList() {
        return userFormationDetailList;
    }

    public void setUserFormationDetailList(List<UserFormationDetail> userFormationDetailList) {
        this.userFormationDetailList = userFormationDetailList;
    }

    public List<UserFormationDetail> getTargetUserFormationDetailList() {
        return targetUserFormationDetailList;
    }

    public void setTargetUserFormationDetailList(
            List<UserFormationDetail> targetUserFormationDetailList) {
        this.targetUserFormationDetailList = targetUserFormationDetailList;
    }

    public UserTeamStyle getUserTeamStyle() {
        return userTeamStyle;
    }

    public void setUserTeamStyle(UserTeamStyle userTeamStyle) {
        this.userTeamStyle = userTeamStyle;
    }

    public UserTeamStyle getTargetUserTeamStyle() {
        return targetUserTeamStyle;
    }

    public void setTargetUserTeamStyle(UserTeamStyle targetUserTeamStyle) {
        this.targetUserTeamStyle = targetUserTeamStyle;
    }

    public List<Turn> getTurnList() {
        return turnList;
    }

    public void setTurnList(List<Turn> turnList) {
        this.turnList = turnList;
    }

    public List<Substitution> getSubstitutionList() {
        return substitutionList;
    }

    public void setSubstitutionList(List<Substitution> substitutionList) {
        this.substitutionList = substitutionList;
    }

    /**
     * The formation name, level and percentage fields on both sides have getters but no setters,
     * so in the shown code only deserialization fills them.
     */
    public String getFormationName() {
        return formationName;
    }

    public int getFormationLevel() {
        return formationLevel;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTargetFormationName() {
        return targetFormationName;
    }

    public int getTargetFormationLevel() {
        return targetFormationLevel;
    }

    public int getTargetPercentage() {
        return targetPercentage;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTargetTeamName(String targetTeamName) {
        this.targetTeamName = targetTeamName;
    }

    public boolean isAnimation() {
        return animation;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    /**
     * Neither the constructor nor a setter assigns this list, so it is null unless the JSON
     * carried ExecTeamBonusList.
     */
    public List<ExecTeamBonus> getExecTeamBonusList() {
        return execTeamBonusList;
    }

    /**
     * As a non-static inner class, each instance holds a hidden reference to an enclosing
     * AppDataGameAnimation, and Java serialization writes that enclosing object along with it.
     */
    public class ExecTeamBonus implements Serializable {

        private static final long serialVersionUID = -3199975771207587659L;

        @SerializedName("IsMine")
        private boolean mine;
        @SerializedName("BonusNameList")
        private List<String> bonusNameList;

        /**
         * Leaves mine false and bonusNameList null until Gson sets them from the IsMine and
         * BonusNameList keys.
         */
        public ExecTeamBonus() {
        }

        public boolean isMine() {
            return mine;
        }

        public List<String> getBonusNameList() {
            return bonusNameList;
        }
    }
}
