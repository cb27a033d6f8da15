/*
 * Holds the post-game result shown for a match, read through Gson's @SerializedName keys. It
 * covers names, images and style ids for the user and target, game info and result detail, goal
 * and change lists, evaluations, and tactics. It also carries reward data, area, championship and
 * raid points, and per-team bonus breakdowns. Fields are set only by deserialization in the shown
 * code, since there are no setters and the no-argument constructor does nothing. TeamBonusResult
 * nests ResultBonus, and BonusType gives named int codes for bonus kinds.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.api.raid.model.result.RaidPointResult;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataGameResult implements Serializable {

    /**
     * Pinned so Java serialization accepts older forms after compatible edits; changing it raises
     * InvalidClassException for them.
     */
    private static final long serialVersionUID = -6256877212149348573L;

    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("TargetUserId")
    private int targetUserId;
    @SerializedName("TeamStyleId")
    private int teamStyleId;
    /**
     * Image fields are separate objects per side and per screen element, each null when its key is
     * missing from the JSON.
     */
    @SerializedName("TeamStyleImage")
    private Image teamStyleImage;
    @SerializedName("CaptainCardId")
    private int captainCardId;
    @SerializedName("CaptainImage")
    private Image captainImage;
    @SerializedName("TargetTeamName")
    private String targetTeamName;
    @SerializedName("TargetTeamStyleId")
    private int targetTeamStyleId;
    @SerializedName("TargetTeamStyleImage")
    private Image targetTeamStyleImage;
    @SerializedName("TargetCaptainCardId")
    private int targetCaptainCardId;
    @SerializedName("TargetCaptainImage")
    private Image targetCaptainImage;
    @SerializedName("IsHome")
    private boolean home;
    @SerializedName("IsHiddenHomeOrAway")
    private boolean hiddenHomeOrAway;
    /**
     * A plain int with no mapping to named constants in this class, copied as received.
     */
    @SerializedName("TeamStyleResult")
    private int teamStyleResult;
    @SerializedName("BackgroundImage")
    private Image backgroundImage;
    @SerializedName("IsGameOfOthers")
    private boolean gameOfOthers;
    @SerializedName("GameInfo")
    private GameInfo gameInfo;
    @SerializedName("GameResultDetail")
    private GameResultDetail gameResultDetail;
    // User Status
    @SerializedName("Status")
    private Status status;
    // Target Status
    @SerializedName("TargetStatus")
    private Status targetStatus;
    @SerializedName("GoalDetailList")
    private List<GoalDetail> goalDetailList;
    @SerializedName("ChangeDetailList")
    private List<ChangeDetail> changeDetailList;
    @SerializedName("EvaluationList")
    private List<Evaluation> evaluationList;
    @SerializedName("TargetEvaluationList")
    private List<Evaluation> targetEvaluationList;
    /**
     * The JSON key is plural ("Players") while the type name is singular; only the key string
     * matters for parsing.
     */
    @SerializedName("PlayersBetResultInfo")
    private PlayerBetResultInfo playersBetResultInfo;
    @SerializedName("UserTactics")
    private UserTacticsSkillGame userTactics;
    @SerializedName("TargetTactics")
    private UserTacticsSkillGame targetTactics;
    @SerializedName("MatchResultLogList")
    private List<MatchResultLog> matchResultLogList;
    @SerializedName("DutyId")
    private int dutyId;
    @SerializedName("RewardHeaderImage")
    private Image rewardHeaderImage;
    /**
     * This field and the next are shortened from their JSON keys ("Background" becomes "Back"), so
     * match them through the annotation, not by name.
     */
    @SerializedName("RewardItemBackgroundImage")
    private Image rewardItemBackImage;
    @SerializedName("RewardNoticeBackgroundImage")
    private Image rewardNoticeBackImage;
    @SerializedName("RivalGenericName")
    private String rivalGenericName;
    @SerializedName("NoticeMessage")
    private String noticeMessage;
    @SerializedName("TeamCount")
    private int teamCount;
    @SerializedName("RewardMessage")
    private String rewardMessage;
    @SerializedName("RewardCard")
    private RewardCard rewardCard;
    @SerializedName("RewardItem")
    private RewardItem rewardItem;
    @SerializedName("AreaId")
    private int areaId;
    @SerializedName("AreaName")
    private String areaName;
    @SerializedName("TargetAreaName")
    private String targetAreaName;
    /**
     * The key carries a "Get" prefix that the field drops, while targetGetAreaPoint below keeps
     * it; the annotations, not the names, drive the mapping.
     */
    @SerializedName("GetAreaPoint")
    private int areaPoint;
    @SerializedName("TargetGetAreaPoint")
    private int targetGetAreaPoint;
    /**
     * The key says only "UserStepUpReward" while the field adds "Item"; its type is Item.
     */
    @SerializedName("UserStepUpReward")
    private Item userStepUpRewardItem;
    @SerializedName("ChampionshipBg")
    private Image championshipBg;
    /**
     * The getter for this field is named getGetChampionshipPoint, echoing the JSON key rather than
     * the field name.
     */
    @SerializedName("GetChampionshipPoint")
    private int championshipPoint;
    /**
     * RaidPointResult comes from the raid result package, so its serializability also decides
     * whether this class serializes.
     */
    @SerializedName("RaidPointResult")
    private RaidPointResult raidPointResult;
    @SerializedName("IsParameterUp")
    private boolean parameterUp;
    @SerializedName("TeamBonusList")
    private List<TeamBonusResult> teamBonusList;

    /**
     * Gson can use this constructor, so primitives start at 0 or false and references at null
     * before JSON keys overwrite them.
     */
    public AppDataGameResult() {
    }

    /**
     * Getters return the stored references directly; changes made through a returned list or
     * object alter this result.
     */
    public String getTeamName() {
        return teamName;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public int getTeamStyleId() {
        return teamStyleId;
    }

    public Image getTeamStyleImage() {
        return teamStyleImage;
    }

    public int getCaptainCardId() {
        return captainCardId;
    }

    public Image getCaptainImage() {
        return captainImage;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getTargetTeamStyleId() {
        return targetTeamStyleId;
    }

    public Image getTargetTeamStyleImage() {
        return targetTeamStyleImage;
    }

    public int getTargetCaptainCardId() {
        return targetCaptainCardId;
    }

    public Image getTargetCaptainImage() {
        return targetCaptainImage;
    }

    public boolean isHome() {
        return home;
    }

    public boolean isHiddenHomeOrAway() {
        return hiddenHomeOrAway;
    }

    public int getTeamStyleResult() {
        return teamStyleResult;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public boolean isGameOfOthers() {
        return gameOfOthers;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public GameResultDetail getGameResultDetail() {
        return gameResultDetail;
    }

    public Status getStatus() {
        return status;
    }

    public Status getTargetStatus() {
        return targetStatus;
    }

    public List<GoalDetail> getGoalDetailList() {
        return goalDetailList;
    }

    public List<ChangeDetail> getChangeDetailList() {
        return changeDetailList;
    }

    public List<Evaluation> getEvaluationList() {
        return evaluationList;
    }

    public List<Evaluation> getTargetEvaluationList() {
        return targetEvaluationList;
    }

    public PlayerBetResultInfo getPlayersBetResultInfo() {
        return playersBetResultInfo;
    }

    public UserTacticsSkillGame getUserTactics() {
        return userTactics;
    }

    public UserTacticsSkillGame getTargetTactics() {
        return targetTactics;
    }

    public List<MatchResultLog> getMatchResultLogList() {
        return matchResultLogList;
    }

    public int getDutyId() {
        return dutyId;
    }

    public Image getRewardHeaderImage() {
        return rewardHeaderImage;
    }

    public Image getRewardItemBackImage() {
        return rewardItemBackImage;
    }

    public Image getRewardNoticeBackImage() {
        return rewardNoticeBackImage;
    }

    public String getRivalGenericName() {
        return rivalGenericName;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public String getRewardMessage() {
        return rewardMessage;
    }

    public RewardCard getRewardCard() {
        return rewardCard;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTargetAreaName() {
        return targetAreaName;
    }

    public int getAreaPoint() {
        return areaPoint;
    }

    public int getTargetGetAreaPoint() {
        return targetGetAreaPoint;
    }

    public Item getUserStepUpRewardItem() {
        return userStepUpRewardItem;
    }

    public Image getChampionshipBg() {
        return championshipBg;
    }

    public int getGetChampionshipPoint() {
        return championshipPoint;
    }

    public RaidPointResult getRaidPointResult() {
        return raidPointResult;
    }

    public boolean isParameterUp() {
        return parameterUp;
    }

    public List<TeamBonusResult> getTeamBonusList() {
        return teamBonusList;
    }

    /**
     * Gives each bonus kind a fixed int code, UP_BONUS 1 and DOWN_BONUS 2, read through type().
     * There is no reverse lookup, so turning a raw int into a constant means scanning values() for
     * a matching type().
     */
    public enum BonusType {
        UP_BONUS(1), DOWN_BONUS(2);

        private final int typeValue;

        BonusType(final int type) {
            this.typeValue = type;
        }

        /**
         * Returns the code given at construction; unlike ordinal(), it stays put if constants are
         * reordered.
         */
        public int type() {
            return typeValue;
        }
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing
     * AppDataGameResult that Java serialization writes as well.
     */
    public class TeamBonusResult implements Serializable {

        private static final long serialVersionUID = -3036220092228307750L;

        @SerializedName("TeamName")
        private String teamName;
        /**
         * The base values are kept as Strings, so any arithmetic on them needs parsing first, and
         * a missing key yields null, not zero.
         */
        @SerializedName("TotalBaseStr")
        private String totalBaseStr;
        @SerializedName("OffenceBaseStr")
        private String offenceBaseStr;
        @SerializedName("DefenceBaseStr")
        private String defenceBaseStr;
        @SerializedName("TechniqueBaseStr")
        private String techniqueBaseStr;
        @SerializedName("PowerBaseStr")
        private String powerBaseStr;
        @SerializedName("SpeedBaseStr")
        private String speedBaseStr;
        /**
         * Each entry is one ResultBonus carrying per-stat bonus values for this team.
         */
        @SerializedName("BonusList")
        private List<ResultBonus> bonusList;

        /**
         * Leaves all fields null until Gson assigns them from the keys above.
         */
        public TeamBonusResult() {
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTotalBaseStr() {
            return totalBaseStr;
        }

        public String getOffenceBaseStr() {
            return offenceBaseStr;
        }

        public String getDefenceBaseStr() {
            return defenceBaseStr;
        }

        public String getTechniqueBaseStr() {
            return techniqueBaseStr;
        }

        public String getPowerBaseStr() {
            return powerBaseStr;
        }

        public String getSpeedBaseStr() {
            return speedBaseStr;
        }

        public List<ResultBonus> getBonusList() {
            return bonusList;
        }

        /**
         * Nested two levels deep and non-static, each instance references its enclosing
         * TeamBonusResult, which in turn references an AppDataGameResult.
         */
        public class ResultBonus implements Serializable {

            private static final long serialVersionUID = 5963429792971460601L;

            @SerializedName("BonusName")
            private String bonusName;
            /**
             * The five stat bonus values are ints that default to 0 when absent, so a missing key
             * reads the same as no bonus.
             */
            @SerializedName("OffenceBonusValue")
            private int offenceBonusValue;
            @SerializedName("DefenceBonusValue")
            private int defenceBonusValue;
            @SerializedName("TechniqueBonusValue")
            private int techniqueBonusValue;
            @SerializedName("PowerBonusValue")
            private int powerBonusValue;
            @SerializedName("SpeedBonusValue")
            private int speedBonusValue;
            @SerializedName("BonusEffectStr")
            private String bonusEffectStr;
            /**
             * A raw int as received. The codes 1 and 2 are the ones BonusType assigns to UP_BONUS
             * and DOWN_BONUS, so compare it against type(), not ordinal().
             */
            @SerializedName("BonusType")
            private int bonusType;

            /**
             * Empty constructor; every field keeps its default until deserialization fills it.
             */
            public ResultBonus() {
            }

            public String getBonusName() {
                return bonusName;
            }

            public int getOffenceBonusValue() {
                return offenceBonusValue;
            }

            public int getDefenceBonusValue() {
                return defenceBonusValue;
            }

            public int getTechniqueBonusValue() {
                return techniqueBonusValue;
            }

            public int getPowerBonusValue() {
                return powerBonusValue;
            }

            public int getSpeedBonusValue() {
                return speedBonusValue;
            }

            public String getBonusEffectStr() {
                return bonusEffectStr;
            }

            public int getBonusType() {
                return bonusType;
            }
        }
    }
}
