/*
 * One finished cup from the top reply: the circle and group ids, the users, and the cup and status
 * numbers, which are turned into enums when read. An unknown cup number becomes EmeraldCup through
 * CupType.fromInt.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EndedCup implements Serializable {
	@SerializedName("CircleId")
	private int circleId;
	@SerializedName("CupType")
	private int cupType;
	@SerializedName("UserStatusType")
	private int userStatusType;
	@SerializedName("UserList")
	private List<User> userList;
	@SerializedName("GroupId")
	private int groupId;
	
	public int getCircleId() {
		return this.circleId;
	}
	
	public CupType getCupType() {
		return CupType.fromInt(this.cupType);
	}
	
	public UserStatusType getUserStatusType() {
		return UserStatusType.fromInt(this.userStatusType);
	}
	
	public void setUserStatusType(UserStatusType userStatusType) {
		// Does not change the stored status.
	}
	
	/**
	 * Returns the list Gson filled, which is null when UserList is absent.
	 */
	public List<User> getUserList() {
		return this.userList;
	}
	
	public int getGroupId() {
		return this.groupId;
	}
}
