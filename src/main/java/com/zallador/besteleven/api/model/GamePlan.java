/*
 * Carries a plan read from JSON through Gson @SerializedName keys: substitution settings,
 * formation and tactics ids, an easy-mode flag and two lists of substitutes. Only the easy-mode
 * card-id list has a setter, so code can replace that list after deserialization while every other
 * value stays as it was read. equals and hashCode both cover all ten fields, so two plans match
 * only when every number, the flag and both lists match.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GamePlan implements Serializable {

    /**
     * Serializing a plan whose substituteCardList has elements also requires SubstituteCard to be
     * Serializable, or Java serialization throws NotSerializableException.
     */
    private static final long serialVersionUID = 1935591908860811415L;

    @SerializedName("SubstituteScore")
    private int substituteScore;

    @SerializedName("PlanType")
    private int planType;

    @SerializedName("SubstituteTimeType")
    private int substituteTimeType;

    @SerializedName("SubstituteTime")
    private int substituteTime;

    @SerializedName("FormationId")
    private int formationId;

    @SerializedName("OffenceTacticsId")
    private int offenceTacticsId;

    @SerializedName("DefenceTacticsId")
    private int defenceTacticsId;

    @SerializedName("IsEasyMode")
    private boolean isEasyMode;

    @SerializedName("EasySubstituteUserCardIdList")
    private ArrayList<Long> easySubstituteUserCardIdList;

    @SerializedName("SubstituteCardList")
    private ArrayList<SubstituteCard> substituteCardList;

    public int getSubstituteScore() {
        return substituteScore;
    }

    public int getPlanType() {
        return planType;
    }

    public int getSubstituteTimeType() {
        return substituteTimeType;
    }

    public int getFormationId() {
        return formationId;
    }

    public boolean isEasyMode() {
        return isEasyMode;
    }

    public ArrayList<Long> getEasySubstituteUserCardIdList() {
        return easySubstituteUserCardIdList;
    }

    public void setEasySubstituteUserCardIdList(ArrayList<Long> easySubstituteUserCardIdList) {
        // Stores the caller's list reference without copying it, so later changes the caller makes
        // show up in this plan and in its equals and hashCode results.
        this.easySubstituteUserCardIdList = easySubstituteUserCardIdList;
    }

    public ArrayList<SubstituteCard> getSubstituteCardList() {
        return substituteCardList;
    }

    public int getSubstituteTime() {
        return substituteTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The null check must come before getClass, because the getClass call below would
        // otherwise throw on a null argument.
        if (o == null) return false;

        if (getClass() != o.getClass()) return false;

        GamePlan gamePlan = (GamePlan) o;

        if (substituteTimeType != gamePlan.substituteTimeType) return false;
        if (formationId != gamePlan.formationId) return false;
        if (isEasyMode != gamePlan.isEasyMode) return false;
        if (offenceTacticsId != gamePlan.offenceTacticsId) return false;
        if (planType != gamePlan.planType) return false;
        if (substituteScore != gamePlan.substituteScore) return false;
        if (substituteTime != gamePlan.substituteTime) return false;

        if (defenceTacticsId != gamePlan.defenceTacticsId) return false;
        // A null list equals only another null list; otherwise ArrayList.equals compares size and
        // elements in order, so the same ids in a different order make the plans unequal.
        if (easySubstituteUserCardIdList == null) {
            if (gamePlan.easySubstituteUserCardIdList != null)
                return false;
        } else if (!easySubstituteUserCardIdList.equals(gamePlan.easySubstituteUserCardIdList)) {
            return false;
        }
        // Element comparison here relies on SubstituteCard.equals, so the result is only as
        // precise as that method.
        if (substituteCardList == null) {
            if (gamePlan.substituteCardList != null)
                return false;
        } else if (!substituteCardList.equals(gamePlan.substituteCardList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 31 before adding each field, with null lists adding 0; the
        // field order differs from equals, which is harmless because both use the same set of
        // fields.
        final int prime = 31;
        int result = 1;
        result = prime * result + defenceTacticsId;
        result = prime * result + ((easySubstituteUserCardIdList == null) ? 0 : easySubstituteUserCardIdList.hashCode());
        result = prime * result + formationId;
        // Adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so the
        // flag always changes the hash.
        result = prime * result + (isEasyMode ? 1231 : 1237);
        result = prime * result + offenceTacticsId;
        result = prime * result + planType;
        result = prime * result + ((substituteCardList == null) ? 0 : substituteCardList.hashCode());
        result = prime * result + substituteScore;
        result = prime * result + substituteTime;
        result = prime * result + substituteTimeType;
        return result;
    }

    @Override
    public String toString() {
        return "GamePlan [substituteScore=" + substituteScore + ", planType="
                + planType + ", substituteTimeType=" + substituteTimeType
                + ", substituteTime=" + substituteTime + ", formationId="
                + formationId + ", offenceTacticsId=" + offenceTacticsId
                + ", defenceTacticsId=" + defenceTacticsId + ", isEasyMode="
                + isEasyMode + ", easySubstituteUserCardIdList="
                + easySubstituteUserCardIdList + ", substituteCardList="
                + substituteCardList + "]";
    }

}
