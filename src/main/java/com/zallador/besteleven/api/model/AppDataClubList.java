/*
 * Wraps the list of UserClub read from the ClubList key. Equality and hashing delegate entirely to
 * that list.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataClubList implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("ClubList")
    private List<UserClub> clubList;

    public List<UserClub> getClubList() {
        return clubList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataClubList that = (AppDataClubList) o;

        // Under List.equals, both lists must hold equal clubs in the same order, and a null list
        // equals only another null list.
        return !(clubList != null ? !clubList.equals(that.clubList) : that.clubList != null);

    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract. equals
        // also keeps null and empty apart.
        return clubList != null ? clubList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppDataClubList{" +
                "clubList=" + clubList +
                '}';
    }
}
