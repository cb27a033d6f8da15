/*
 * Holds one team bonus as Gson reads it from JSON: display strings for its name, effect, effect
 * detail and exec condition, an IsExecuted flag and a raw integer BonusType. The nested BonusType
 * enum lists the two codes, 1 and 2, so callers can match getBonusType against type(). There are
 * no setters, so values arrive only through deserialization.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimplifiedTeamBonus implements Serializable{
    /**
     * Java deserialization rejects a stream with a different UID, so keep this value while
     * serialized instances must stay readable.
     */
    private static final long serialVersionUID = -1809778772988354959L;
    @SerializedName("BonusName")
    private String bonusName;
    @SerializedName("BonusEffectStr")
    private String bonusEffectStr;
    @SerializedName("BonusEffectStrDetail")
    private String bonusEffectStrDetail;
    @SerializedName("BonusExecCondition")
    private String bonusExecCondition;
    @SerializedName("IsExecuted")
    private boolean executed;
    /**
     * This holds the raw code rather than the enum, so a value other than 1 or 2 is kept as it is,
     * because nothing maps it onto BonusType.
     */
    @SerializedName("BonusType")
    private int bonusType;

    public enum BonusType {

        UP_BONUS(1),
        DOWN_BONUS(2);

        /**
         * ボーナスタイプの値
         */
        private final int typeCode;

        /**
         * コンストラクタ。
         *
         * @param typeCode タイプの値。
         */
        private BonusType(final int typeCode) {
            this.typeCode = typeCode;
        }

        /**
         * ボーナスタイプの値を取得する。
         *
         * @return 値。
         */
        public int type() {
            return this.typeCode;
        }
    }

    public String getBonusName() {
        return bonusName;
    }

    public String getBonusEffectStr() {
        return bonusEffectStr;
    }

    public String getBonusEffectStrDetail() {
        return bonusEffectStrDetail;
    }

    public String getBonusExecCondition() {
        return bonusExecCondition;
    }

    public boolean isExecuted() {
        return executed;
    }

    /**
     * Compare the result with BonusType.UP_BONUS.type() or BonusType.DOWN_BONUS.type(), since no
     * method here converts the code to an enum constant.
     */
    public int getBonusType() {
        return bonusType;
    }
}
