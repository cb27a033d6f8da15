/*
 * Gson response envelope around an AppDataCupBattleTop payload, plus LastNotification, Code and
 * Message, all set only by deserialization since there are no setters. equals and hashCode cover
 * all four fields, with a null reference equal only to null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape and any field change alters it.
 */
public class CupBattleTop implements Serializable {

	@SerializedName("AppData")
	private AppDataCupBattleTop appData;

	@SerializedName("LastNotification")
	private String lastNotification;

	@SerializedName("Code")
	private int code;

	@SerializedName("Message")
	private String message;

	public AppDataCupBattleTop getAppData() {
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
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		CupBattleTop that = (CupBattleTop) o;

		// The int code is compared before the references, so a different code returns without
		// calling appData.equals.
		if (code != that.code) {
			return false;
		}
		if (appData != null ? ! appData.equals(that.appData) : that.appData != null) {
			return false;
		}
		if (lastNotification != null ? ! lastNotification.equals(that.lastNotification) : that.lastNotification != null) {
			return false;
		}
		if (message != null ? ! message.equals(that.message) : that.message != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Starts from the appData hash, which is 0 when null, and then folds in lastNotification,
		// code and message with multiplier 31.
		int result = appData != null ? appData.hashCode() : 0;
		result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
		result = 31 * result + code;
		result = 31 * result + (message != null ? message.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes, so a null value prints as 'null'.
		return "CupBattleTop{" +
		       "appData=" + appData +
		       ", lastNotification='" + lastNotification + '\'' +
		       ", code=" + code +
		       ", message='" + message + '\'' +
		       '}';
	}
}
