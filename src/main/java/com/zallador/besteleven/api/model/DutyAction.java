/*
 * Carries the result of one duty action as Gson reads it from JSON: the action number, experience
 * gained, progress and whether a commit is needed, with field-by-field equality and hashing.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyAction implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("GetExp")
    private int getExp;

    @SerializedName("ActionNo")
    private int actionNo;

    @SerializedName("Progress")
    private int progress;

    /**
     * Only exposed as a flag; this class does not act on it.
     */
    @SerializedName("NeedsCommit")
    private boolean needsCommit;

    public int getActionNo() {
        return actionNo;
    }

    public int getGetExp(){

        return getExp;
    }

    public int getProgress(){
        return progress;
    }

    public boolean isNeedsCommit(){
        return needsCommit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyAction that = (DutyAction) o;

        if (actionNo != that.actionNo) return false;
        if (getExp != that.getExp) return false;
        if (needsCommit != that.needsCommit) return false;
        return progress == that.progress;
    }

    /**
     * Combines the fields with multiplier 31; e.g. actionNo 2, getExp 10, progress 50 and
     * needsCommit true give 2, then 72, then 2282, then 70743.
     */
    @Override
    public int hashCode() {
        int result = actionNo;
        result = 31 * result + getExp;
        result = 31 * result + progress;
        result = 31 * result + (needsCommit ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DutyAction{" +
                "actionNo=" + actionNo +
                ", getExp=" + getExp +
                ", progress=" + progress +
                ", needsCommit=" + needsCommit +
                '}';
    }
}
