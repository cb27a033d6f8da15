/*
 * Pairs a player name with a floating-point evaluation score, both filled by Gson from the
 * PlayerName and EvaluationPoint keys, with value-based equals and hashCode.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Evaluation implements Serializable {

    // region Fields

    private static final long serialVersionUID = -1097384773836282920L;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("EvaluationPoint")
    private double evaluationPoint;

    // endregion


    // region Getters

    public String getPlayerName() {
        return playerName;
    }

    public double getEvaluationPoint() {
        return evaluationPoint;
    }

    // endregion


    // region Overriding Methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Evaluation that = (Evaluation) o;

        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, matching
        // how hashCode hashes the raw bits.
        if (Double.compare(that.evaluationPoint, evaluationPoint) != 0) return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = playerName != null ? playerName.hashCode() : 0;
        temp = Double.doubleToLongBits(evaluationPoint);
        // The double's bit pattern is folded like a long: 0.0 adds 0, while -0.0, whose bits are
        // 0x8000000000000000, adds -2147483648.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Evaluation{" +
                "playerName='" + playerName + '\'' +
                ", evaluationPoint=" + evaluationPoint +
                '}';
    }

    // endregion

}
