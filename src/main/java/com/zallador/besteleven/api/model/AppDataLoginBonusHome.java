/*
 * Holds the login-bonus home payload that Gson fills from the JSON keys named in each
 * @SerializedName. It carries three display flags, each paired with a bonus section (long-term,
 * continuous, comeback), plus one general login-bonus object. The class has no setters and no
 * constructor of its own, so its state comes from deserialization and is read back through
 * getters. It is Serializable, and equals, hashCode and toString all cover the same seven fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataLoginBonusHome implements Serializable {
    /**
     * Fixed serialization version. Changing it makes instances serialized before the change fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1887440938914524750L;
    /**
     * Each flag and its section are stored independently, and nothing here checks that a section
     * is non-null when its flag is true.
     */
    @SerializedName("IsDisplayLongTerm")
    private boolean displayLongTerm;
    @SerializedName("LongTerm")
    private LongTermLoginBonus longTerm;
    @SerializedName("IsDisplayContinuous")
    private boolean displayContinuous;
    @SerializedName("Continuous")
    private ContinuousLoginBonus continuous;
    @SerializedName("IsDisplayComeback")
    private boolean displayComeback;
    @SerializedName("Comeback")
    private ComeBack comeback;
    @SerializedName("LoginBonus")
    private LoginBonus loginBonus;

    public boolean isDisplayLongTerm() {
        return displayLongTerm;
    }

    public LongTermLoginBonus getLongTerm() {
        return longTerm;
    }

    public boolean isDisplayContinuous() {
        return displayContinuous;
    }

    public ContinuousLoginBonus getContinuous() {
        return continuous;
    }

    public boolean isDisplayComeback() {
        return displayComeback;
    }

    public ComeBack getComeback() {
        return comeback;
    }

    public LoginBonus getLoginBonus() {
        return loginBonus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;

        AppDataLoginBonusHome that = (AppDataLoginBonusHome) o;

        if (displayLongTerm != that.displayLongTerm) return false;
        if (displayContinuous != that.displayContinuous) return false;
        if (displayComeback != that.displayComeback) return false;
        // Null-safe comparison: two null sections count as equal, but a null against a non-null
        // does not.
        if (longTerm != null ? !longTerm.equals(that.longTerm) : that.longTerm != null)
            return false;
        if (continuous != null ? !continuous.equals(that.continuous) : that.continuous != null)
            return false;
        if (comeback != null ? !comeback.equals(that.comeback) : that.comeback != null)
            return false;
        return loginBonus != null ? loginBonus.equals(that.loginBonus) : that.loginBonus == null;

    }

    @Override
    public int hashCode() {
        // Booleans fold to 1 or 0 between the 31-multiplied object hashes. With only
        // displayLongTerm true and every other field false or null, the result is 1 × 31^6 =
        // 887503681.
        int result = (displayLongTerm ? 1 : 0);
        result = 31 * result + (longTerm != null ? longTerm.hashCode() : 0);
        result = 31 * result + (displayContinuous ? 1 : 0);
        result = 31 * result + (continuous != null ? continuous.hashCode() : 0);
        result = 31 * result + (displayComeback ? 1 : 0);
        result = 31 * result + (comeback != null ? comeback.hashCode() : 0);
        result = 31 * result + (loginBonus != null ? loginBonus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataLoginBonusHome{" +
                "isDisplayLongTerm=" + displayLongTerm +
                ", longTerm=" + longTerm +
                ", isDisplayContinuous=" + displayContinuous +
                ", continuous=" + continuous +
                ", isDisplayComeback=" + displayComeback +
                ", comeback=" + comeback +
                ", loginBonus=" + loginBonus +
                '}';
    }
}
