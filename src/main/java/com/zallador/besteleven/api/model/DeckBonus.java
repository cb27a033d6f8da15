/*
 * Gson response envelope around an AppDataDeckBonus payload with LastNotification, Code and
 * Message. It overrides neither equals nor hashCode, so two instances are equal only when they are
 * the same object.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeckBonus implements Serializable {

	private static final long serialVersionUID = 4376755393429370142L;

	@SerializedName("AppData")
	private AppDataDeckBonus appData;

	@SerializedName("LastNotification")
	private String lastNotification;

	@SerializedName("Code")
	private int code;

	@SerializedName("Message")
	private String message;

	public AppDataDeckBonus getAppData() {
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

}
