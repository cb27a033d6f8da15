/*
 * Holds a friend count, its maximum, the user id under the JSON key DeleteUserId and a list of
 * Friend entries, all decoded by Gson and exposed through getters only. equals, hashCode and
 * toString are built from all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataDeleteFriend implements Serializable {

	private static final long serialVersionUID = 3460815829678364630L;

	@SerializedName("FriendNum")
	private int friendNum;

	/**
	 * Kept as a String, so the id is compared by text and a missing key leaves it null.
	 */
	@SerializedName("DeleteUserId")
	private String deleteUserId;

	@SerializedName("MaxFriendNum")
	private int maxFriendNum;

	@SerializedName("FriendList")
	private List<Friend> friendList;

	public int getFriendNum() {
		return friendNum;
	}

	public String getDeleteUserId() {
		return deleteUserId;
	}

	public int getMaxFriendNum() {
		return maxFriendNum;
	}

	public List<Friend> getFriendList() {
		return friendList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AppDataDeleteFriend that = (AppDataDeleteFriend) o;

		// The two counts are compared first, so a mismatch in either ends the check before the
		// list's element-by-element equals runs.
		if (friendNum != that.friendNum) return false;
		if (maxFriendNum != that.maxFriendNum) return false;
		if (deleteUserId != null ? !deleteUserId.equals(that.deleteUserId) : that.deleteUserId != null) return false;
		if (friendList != null ? !friendList.equals(that.friendList) : that.friendList != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// For example, friendNum 3, deleteUserId null, maxFriendNum 50 and friendList null give 3,
		// then 93, then 2933, then 90923.
		int result = friendNum;
		result = 31 * result + (deleteUserId != null ? deleteUserId.hashCode() : 0);
		result = 31 * result + maxFriendNum;
		result = 31 * result + (friendList != null ? friendList.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("AppDataDeleteFriend{");
		sb.append("friendNum=").append(friendNum);
		sb.append(", deleteUserId='").append(deleteUserId).append('\'');
		sb.append(", maxFriendNum=").append(maxFriendNum);
		sb.append(", friendList=").append(friendList);
		sb.append('}');
		return sb.toString();
	}
}
