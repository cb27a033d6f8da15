/*
 * Builds a log entry with JSON key names. Severity and scene are stored as the ints of their
 * enums, the Tag is kept as an enum constant, and the timestamp, message and app version are plain
 * strings. The constructor is the only place in the class that sets fields, and it takes enums
 * rather than raw ints, so callers can only pass the codes listed in Type and SceneId.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Log implements Serializable {

	private static final long serialVersionUID = 5926521755229022977L;

	@SerializedName("Type") private int type;
	@SerializedName("SceneId") private int sceneId;
	@SerializedName("Tag") private Tag tag;
	@SerializedName("Timestamp") private String timestamp;
	@SerializedName("Log") private String log;
	@SerializedName("AppVersion") private String appVersion;

	/**
	 * A null type or sceneId throws NullPointerException at getInt(); the tag and the strings may
	 * be null.
	 */
	public Log(Type type, SceneId sceneId, Tag tag, String timestamp, String log, String appVersion) {
		this.type = type.getInt();
		this.sceneId = sceneId.getInt();
		this.tag = tag;
		this.timestamp = timestamp;
		this.log = log;
		this.appVersion = appVersion;
	}

	public enum Type {
		Error(1),
		Warning(2),
		Info(3);

		private int value;

		Type(int value) {
			this.value = value;
		}

		public int getInt() {
			return value;
		}
	}

	public enum SceneId {
		Common(1),
		MatchConfirm(2);

		private int value;

		SceneId(int value) {
			this.value = value;
		}

		public int getInt() {
			return value;
		}
	}

	/**
	 * Each constant carries a string value, but a Log holds the constant itself, not that string.
	 */
	public enum Tag {
		DeckIdZero("deckId_zero"),
		NoUserId("no_userId");

		private String value;

		Tag(String value) {
			this.value = value;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Log log1 = (Log) o;

		// type and sceneId are ints and tag is an enum, so != compares their values and the enum
		// identity directly, while the strings use null-safe equals.
		if (type != log1.type) return false;
		if (sceneId != log1.sceneId) return false;
		if (tag != log1.tag) return false;
		if (timestamp != null ? !timestamp.equals(log1.timestamp) : log1.timestamp != null)
			return false;
		if (log != null ? !log.equals(log1.log) : log1.log != null) return false;
		return appVersion != null ? appVersion.equals(log1.appVersion) : log1.appVersion == null;
	}

	@Override
	public int hashCode() {
		int result = type;
		result = 31 * result + sceneId;
		result = 31 * result + (tag != null ? tag.hashCode() : 0);
		result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
		result = 31 * result + (log != null ? log.hashCode() : 0);
		result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
		return result;
	}

}
