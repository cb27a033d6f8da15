/*
 * Maps a login response holding AppData, a last-notification string, an integer code and a
 * message, read through getters and compared field by field. Unlike the other models in this
 * package it does not implement Serializable.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Login {

	@SerializedName("AppData")
	private AppData appData;

	@SerializedName("LastNotification")
	private String lastNotification;

	@SerializedName("Code")
	private int code;

	@SerializedName("Message")
	private String message;

	public AppData getAppData() {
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

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Login login = (Login) o;

		if (code != login.code) return false;
		if (appData != null ? !appData.equals(login.appData) : login.appData != null)
			return false;
		if (lastNotification != null ? !lastNotification.equals(login.lastNotification) : login.lastNotification != null)
			return false;
		return message != null ? message.equals(login.message) : login.message == null;
	}

	@Override
	public int hashCode() {
		int result = appData != null ? appData.hashCode() : 0;
		result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
		result = 31 * result + code;
		result = 31 * result + (message != null ? message.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Login{" +
				"appData=" + appData +
				", lastNotification='" + lastNotification + '\'' +
				", code=" + code +
				", message='" + message + '\'' +
				'}';
	}
}
