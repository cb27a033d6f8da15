/*
 * Records a substitution at one event time together with two lists of UserSubstitution entries,
 * read from the JSON keys UserSubstitutionList and TargetSubstitutionList. The getters return the
 * same list objects the instance holds, and the class defines no equals or hashCode.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Substitution implements Serializable {
    private static final long serialVersionUID = -4532010386573820184L;

    @SerializedName("EventTime")
    private int eventTime;

    @SerializedName("UserSubstitutionList")
    private List<UserSubstitution> userSubstitutionList;

    @SerializedName("TargetSubstitutionList")
    private List<UserSubstitution> targetSubstitutionList;

    public int getEventTime() {
        return eventTime;
    }

    public List<UserSubstitution> getUserSubstitutionList() {
        return userSubstitutionList;
    }

    public List<UserSubstitution> getTargetSubstitutionList() {
        return targetSubstitutionList;
    }
}
