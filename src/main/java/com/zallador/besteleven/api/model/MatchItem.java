/*
 * Pairs a User with a Captain under the JSON keys User and Captain, and setters let the pair be
 * built or replaced in code. equals and hashCode both use the two fields null-safely, so they
 * agree.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchItem implements Serializable{

	/**
	 * Java serialization of this object also writes the User and Captain it holds, and succeeds
	 * only if those types are Serializable too.
	 */
	private static final long serialVersionUID = -5263185162964322036L;
	@SerializedName("User")
	private User user;
	@SerializedName("Captain")
	private Captain captain;

	public User getUser() {
		return user;
	}

	public Captain getCaptain() {
		return captain;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setCaptain(Captain captain) {
		this.captain = captain;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchItem matchItem = (MatchItem) o;

        if (captain != null ? !captain.equals(matchItem.captain) : matchItem.captain != null)
            return false;
        return !(user != null ? !user.equals(matchItem.user) : matchItem.user != null);

    }

    @Override
    public int hashCode() {
        // Starts from the user's hash, then applies 31 * result plus the captain's hash. A null
        // captain adds 0, which leaves 31 times the user's hash.
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MatchItem{" +
                "user=" + user +
                ", captain=" + captain +
                '}';
    }
}
