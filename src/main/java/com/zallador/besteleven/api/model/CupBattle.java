/*
 * Read-only Gson model for a cup battle event: an event id, an animation type, two flags and a
 * list of WinnerInfo entries. Fields are filled only by deserialization, with 0, false or null for
 * absent keys. equals and hashCode cover the same five fields, and the list is compared and hashed
 * element by element through List.equals and List.hashCode.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CupBattle implements Serializable {

	/**
	 * An explicit id, so Java serialization does not compute one from the class shape.
	 */
	private static final long serialVersionUID = -48826L;

	@SerializedName("EventId")
	private int eventId;

	@SerializedName("AnimationType")
	private int animationType;

	@SerializedName("NeedAnimation")
	private boolean needAnimation;

	@SerializedName("NeedTutorial")
	private boolean needTutorial;

	@SerializedName("WinnerInfoList")
	private List<WinnerInfo> winnerInfoList;

	public int getEventId() {
		return eventId;
	}

	public int getAnimationType() {
		return animationType;
	}

	public boolean isNeedAnimation() {
		return needAnimation;
	}

	public boolean isNeedTutorial() {
		return needTutorial;
	}

	public List<WinnerInfo> getWinnerInfoList() {
		return winnerInfoList;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		// The four primitive fields are checked before the list, so a mismatch there returns
		// without walking the list.
		CupBattle cupBattle = (CupBattle) obj;

		if (animationType != cupBattle.animationType) {
			return false;
		}
		if (eventId != cupBattle.eventId) {
			return false;
		}
		if (needAnimation != cupBattle.needAnimation) {
			return false;
		}
		if (needTutorial != cupBattle.needTutorial) {
			return false;
		}
		// A null list equals only another null list, and two non-null lists must hold equal
		// WinnerInfo elements in the same order.
		if (winnerInfoList != null ? ! winnerInfoList.equals(cupBattle.winnerInfoList) : cupBattle.winnerInfoList != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Seeds with eventId and multiplies by 31 for each later field, with booleans adding 1 or
		// 0 and a null list adding 0. For eventId 2, animationType 1, both flags false and a null
		// list: 63, 1953, 60543, 1876833.
		int result = eventId;
		result = 31 * result + animationType;
		result = 31 * result + (needAnimation ? 1 : 0);
		result = 31 * result + (needTutorial ? 1 : 0);
		result = 31 * result + (winnerInfoList != null ? winnerInfoList.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CupBattle{" +
		       "eventId=" + eventId +
		       ", animationType=" + animationType +
		       ", needAnimation=" + needAnimation +
		       ", needTutorial=" + needTutorial +
		       ", winnerInfoList=" + winnerInfoList +
		       '}';
	}
}
