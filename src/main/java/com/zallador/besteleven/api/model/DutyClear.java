/*
 * Reports a single flag read from JSON, whether every duty stage has been cleared, and bases
 * equality and hashing on it.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyClear implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("IsClearedAllDutyStage")
    private boolean clearedAllDutyStage;

    public boolean isClearedAllDutyStage() {
        return clearedAllDutyStage;
    }

    /**
     * Uses Boolean's hash values 1231 and 1237, giving 31 + 1231 = 1262 when cleared and 1268
     * otherwise.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (clearedAllDutyStage ? 1231 : 1237);
        return result;
    }

    /**
     * Two objects are equal exactly when they are of the same class and hold the same flag.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DutyClear other = (DutyClear) obj;
        if (clearedAllDutyStage != other.clearedAllDutyStage)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "DutyClear [isClearedAllDutyStage=" + clearedAllDutyStage + "]";
    }
}
