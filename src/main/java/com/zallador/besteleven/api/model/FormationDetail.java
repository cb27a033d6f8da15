/*
 * Describes one slot of a formation: grid X and Y coordinates, a position name and id, its own
 * detail id, a floating-point coefficient and an int coefficient color type, all decoded by Gson
 * and exposed read-only. equals and hashCode cover all seven fields, with the double compared by
 * its bit pattern.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"unused", "ConstantConditions", "UnusedDeclaration"})
public class FormationDetail implements Serializable {

    // region Constants

    public static int COEFFICIENT_COLOR_TYPE_NONE = 1;

    public static int COEFFICIENT_COLOR_TYPE_WHITE = 2;

    public static int COEFFICIENT_COLOR_TYPE_YELLOW = 3;

    public static int COEFFICIENT_COLOR_TYPE_ORANGE = 4;

    public static int COEFFICIENT_COLOR_TYPE_RED = 5;

    // endregion


    // region Fields

    private static final long serialVersionUID = -1444144414411441144L;

    // Gson binds the short keys X and Y to gridX and gridY; callers read them through getX and
    // getY.
    @SerializedName("X")
    private int gridX;

    @SerializedName("Y")
    private int gridY;

    @SerializedName("PositionName")
    private String positionName;

    @SerializedName("PositionId")
    private int positionId;

    @SerializedName("FormationDetailId")
    private int formationDetailId;

    @SerializedName("Coefficient")
    private double coefficient;

    @SerializedName("CoefficientColorType")
    private int coefficientColorType;

    // endregion


    // region Getters

    public int getX() {
        return gridX;
    }

    public int getY() {
        return gridY;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getFormationDetailId() {
        return formationDetailId;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public int getCoefficientColorType() {
        return coefficientColorType;
    }

    // endregion


    // region Overriding Methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FormationDetail that = (FormationDetail) o;

        if (gridX != that.gridX) return false;
        if (gridY != that.gridY) return false;
        if (positionId != that.positionId) return false;
        if (formationDetailId != that.formationDetailId) return false;
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, matching the
        // bit-based hash below.
        if (Double.compare(that.coefficient, coefficient) != 0) return false;
        if (coefficientColorType != that.coefficientColorType) return false;
        return !(positionName != null ? !positionName.equals(that.positionName) : that.positionName != null);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = gridX;
        result = 31 * result + gridY;
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + positionId;
        result = 31 * result + formationDetailId;
        // The coefficient's bits are folded into an int like a long; a coefficient of 1.0, with
        // bits 0x3FF0000000000000, contributes 0x3FF00000, which is 1072693248.
        temp = Double.doubleToLongBits(coefficient);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + coefficientColorType;
        return result;
    }

    @Override
    public String toString() {
        // Prints gridX and gridY under the labels x and y, matching the getter names rather than
        // the field names.
        return "FormationDetail{" +
                "x=" + gridX +
                ", y=" + gridY +
                ", positionName='" + positionName + '\'' +
                ", positionId=" + positionId +
                ", formationDetailId=" + formationDetailId +
                ", coefficient=" + coefficient +
                ", coefficientColorType=" + coefficientColorType +
                '}';
    }

    // endregion

}
