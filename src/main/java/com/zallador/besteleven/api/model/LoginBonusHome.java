/*
 * Maps a response carrying AppDataLoginBonusHome data with a last-notification string, a code and
 * a message. It has the same four fields as Login but a different app-data type, and it implements
 * Serializable. The getters only read, and equals, hashCode and toString cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBonusHome implements Serializable {

	private static final long serialVersionUID = 8599084851750923220L;

	@SerializedName("AppData") private AppDataLoginBonusHome appData;
	@SerializedName("LastNotification") private String lastNotification;
	@SerializedName("Code") private int code;
	@SerializedName("Message") private String message;

	public AppDataLoginBonusHome getAppData() {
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

		LoginBonusHome loginBonusHome = (LoginBonusHome) o;

		if (code != loginBonusHome.code) return false;
		if (appData != null ? !appData.equals(loginBonusHome.appData) : loginBonusHome.appData != null)
			return false;
		if (lastNotification != null ? !lastNotification.equals(loginBonusHome.lastNotification) : loginBonusHome.lastNotification != null)
			return false;
		return message != null ? message.equals(loginBonusHome.message) : loginBonusHome.message == null;
	}

	@Override
	public int hashCode() {
		// Mixes the four fields in declaration order, with 0 for a null reference; the appData
		// part depends on AppDataLoginBonusHome's own hashCode.
		int result = appData != null ? appData.hashCode() : 0;
		result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
		result = 31 * result + code;
		result = 31 * result + (message != null ? message.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Home{" +
				"appData=" + appData +
				", lastNotification='" + lastNotification + '\'' +
				", code=" + code +
				", message='" + message + '\'' +
				'}';
	}
}
