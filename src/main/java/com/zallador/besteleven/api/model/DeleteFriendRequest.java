/*
 * Gson model carrying a user id and a view type number, set in one step by the constructor and
 * without setters afterwards. equals and hashCode use both fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class DeleteFriendRequest {

	@SerializedName("UserId")
	private long userId;

	@SerializedName("ViewType")
	private int viewType;

	/**
	 * Stores viewType.num() rather than the enum, so the JSON carries the number. A null viewType
	 * throws NullPointerException here.
	 */
	public DeleteFriendRequest(long userId, FriendsRequest.ViewType viewType) {
		this.userId = userId;
		this.viewType = viewType.num();
	}

	public long getUserId() {
		return userId;
	}

	public int getViewType() {
		return viewType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		DeleteFriendRequest that = (DeleteFriendRequest) o;
		if (userId != that.userId) {
			return false;
		}
		if (viewType != that.viewType) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Folds the long into an int by XOR of its high and low 32 bits, as Long.hashCode does.
		// For userId 2^32+1, the XOR gives 2^32, which casts to 0, so the result is just viewType.
		int result = (int) (userId ^ (userId >>> 32));
		result = 31 * result + viewType;
		return result;
	}

	@Override
	public String toString() {
		return "DeleteFriendRequest{" +
		       "userId=" + userId +
		       ", viewType=" + viewType +
		       '}';
	}
}
