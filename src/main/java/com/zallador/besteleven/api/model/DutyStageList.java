/*
 * Holds a response with the same four JSON keys as the duty list response: AppData,
 * LastNotification, Code and Message. Its payload, however, is an AppDataDutyStageList. The fields
 * are private with getters only and are filled by Gson. equals, hashCode and toString all cover
 * the four fields, with two nulls counted as a match.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyStageList implements Serializable{

	@SerializedName("AppData")
	private AppDataDutyStageList appData;
	@SerializedName("LastNotification")
	private String lastNotification;
	@SerializedName("Code")
	private int code;
	@SerializedName("Message")
	private String message;

	public AppDataDutyStageList getAppData() {
		return appData;
	}

	public String getLastNotification() {
		return lastNotification;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	// @formatter:off

	private static final long serialVersionUID = 7987382789423743732L;

	/**
	 * Seeded with 1 rather than with the payload's hash. With every reference null and code 0, the
	 * steps give 31, 961, 29791 and 923521, so even an empty response hashes to a non-zero value.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((appData == null) ? 0 : appData.hashCode());
		result = prime * result + code;
		result = prime
				* result
				+ ((lastNotification == null) ? 0 : lastNotification.hashCode());
		result = prime * result + ((message == null) ? 0 : message.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DutyStageList other = (DutyStageList) obj;
		// Two null payloads count as equal. Two responses that both lack AppData, with matching
		// code, notification and message, therefore compare equal.
		if (appData == null) {
			if (other.appData != null)
				return false;
		} else if (!appData.equals(other.appData))
			return false;
		// The code is compared between the payload and the strings, in the same order the hash
		// folds them.
		if (code != other.code)
			return false;
		if (lastNotification == null) {
			if (other.lastNotification != null)
				return false;
		} else if (!lastNotification.equals(other.lastNotification))
			return false;
		if (message == null) {
			if (other.message != null)
				return false;
		} else if (!message.equals(other.message))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Null fields print as the word null without quotes, unlike the quoted style of the list
		// item response.
		return "DutyStageList [appData=" + appData + ", lastNotification="
				+ lastNotification + ", code=" + code + ", message=" + message
				+ "]";
	}
	// @formatter:on
}
