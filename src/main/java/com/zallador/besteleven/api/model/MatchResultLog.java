/*
 * Records one event in a match result log: event time, a loss-time value and a flag for loss time,
 * the event text, the acting and target users, whether it was a home event, and a supporter bonus
 * type. It can be built by its constructor or filled by Gson, and every field has a setter.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchResultLog implements Serializable{
	
	private static final long serialVersionUID = -6256877212149348573L;
	
	@SerializedName("EventTime")
	private int eventTime;
	
	@SerializedName("LossTime")
	private int lossTime;
	
	@SerializedName("IsLossTime")
	private boolean lossTimeFlag;
	
	@SerializedName("EventDetail")
	private String eventDetail;
	
	@SerializedName("UserInfo")
	private UserInfo userInfo;
	
	@SerializedName("TargetInfo")
	private UserInfo targetInfo;
	
	@SerializedName("IsHomeEvent")
	private boolean homeEvent;
	
	@SerializedName("SupporterBonusType")
	private int supporterBonusType;

	/**
	 * Takes every field except supporterBonusType, which stays 0 until setSupporterBonusType is
	 * called.
	 */
	public MatchResultLog(int eventTime, int lossTime, boolean lossTimeFlag,
			String eventDetail, UserInfo userInfo, UserInfo targetInfo,
			boolean homeEvent) {
		super();
		this.eventTime = eventTime;
		this.lossTime = lossTime;
		this.lossTimeFlag = lossTimeFlag;
		this.eventDetail = eventDetail;
		this.userInfo = userInfo;
		this.targetInfo = targetInfo;
		this.homeEvent = homeEvent;
	}

	public int getEventTime() {
		return eventTime;
	}

	public void setEventTime(int eventTime) {
		this.eventTime = eventTime;
	}

	public int getLossTime() {
		return lossTime;
	}
	
	/**
	 * Divides lossTime by 60.0, floors the result and puts a plus sign in front: 185 gives "+3"
	 * and 59 gives "+0".
	 */
	public String getLossTimeFormated() {
		return "+" + (int)Math.floor(lossTime/60.0);
	}

	public void setLossTime(int lossTime) {
		this.lossTime = lossTime;
	}

	public boolean isLossTime() {
		return lossTimeFlag;
	}

	/**
	 * Overloads setLossTime: an int argument sets lossTime and a boolean argument sets
	 * lossTimeFlag, so the argument's type picks the field.
	 */
	public void setLossTime(boolean lossTime) {
		this.lossTimeFlag = lossTime;
	}

	public String getEventDetail() {
		return eventDetail;
	}

	public void setEventDetail(String eventDetail) {
		this.eventDetail = eventDetail;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * Reads targetInfo, the field filled from the TargetInfo key. The getter and setter use a
	 * different name from the field.
	 */
	public UserInfo getTargetUserInfo() {
		return targetInfo;
	}

	public void setTargetUserInfo(UserInfo targetInfo) {
		this.targetInfo = targetInfo;
	}

	public boolean isHomeEvent() {
		return homeEvent;
	}

	public void setHomeEvent(boolean homeEvent) {
		this.homeEvent = homeEvent;
	}

	public int getSupporterBonusType() {
		return supporterBonusType;
	}

	public void setSupporterBonusType(int supporterBonusType) {
		this.supporterBonusType = supporterBonusType;
	}
	
	
}
