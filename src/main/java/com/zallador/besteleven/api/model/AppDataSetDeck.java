/*
 * Holds a string read from "TargetInformation" and an int read from "NavigatorExpression", both
 * set by Gson. equals and hashCode use both values, and the string is compared null-safely.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataSetDeck implements Serializable {

    private static final long serialVersionUID = -4206604309456837598L;

    @SerializedName("TargetInformation")
    private String targetInformation;

    @SerializedName("NavigatorExpression")
    private int navigatorExpression;

    public String getTargetInformation() {
        return targetInformation;
    }

    public int getNavigatorExpression() {
        return navigatorExpression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataSetDeck that = (AppDataSetDeck) o;

        // The int check runs first, and the string comparison counts two nulls as equal.
        if (navigatorExpression != that.navigatorExpression) return false;
        return !(targetInformation != null ? !targetInformation.equals(that.targetInformation) : that.targetInformation != null);

    }

    @Override
    public int hashCode() {
        // For example, a null targetInformation and a navigatorExpression of 4 give 0, then 4.
        int result = targetInformation != null ? targetInformation.hashCode() : 0;
        result = 31 * result + navigatorExpression;
        return result;
    }

    @Override
    public String toString() {
        return "AppDataSetDeck{" +
                "targetInformation='" + targetInformation + '\'' +
                ", navigatorExpression=" + navigatorExpression +
                '}';
    }
}
