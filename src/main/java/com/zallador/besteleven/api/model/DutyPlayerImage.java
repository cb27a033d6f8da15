/*
 * Pairs two Image values parsed from the JSON keys PlayerImage and PlayerInfoImage. Unlike the
 * fields of the other models here, these two have package access. Code in this package can
 * therefore assign them directly, as well as through Gson and the getters.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyPlayerImage implements Serializable{

	@SerializedName("PlayerImage")
	Image playerImage;
	@SerializedName("PlayerInfoImage")
	Image playerInfoImage;

	public Image getPlayerImage() {
		return playerImage;
	}

	public Image getPlayerInfoImage() {
		return playerInfoImage;
	}

	// @formatter:off

	private static final long serialVersionUID = -6436900722500409753L;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both images null the hash goes 31*1+0 = 31, then 31*31+0 = 961.
		result = prime * result
				+ ((playerImage == null) ? 0 : playerImage.hashCode());
		result = prime
				* result
				+ ((playerInfoImage == null) ? 0 : playerInfoImage.hashCode());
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
		DutyPlayerImage other = (DutyPlayerImage) obj;
		// Equality is delegated to Image.equals. Two nulls match, and a null on only one side does
		// not.
		if (playerImage == null) {
			if (other.playerImage != null)
				return false;
		} else if (!playerImage.equals(other.playerImage))
			return false;
		if (playerInfoImage == null) {
			if (other.playerInfoImage != null)
				return false;
		} else if (!playerInfoImage.equals(other.playerInfoImage))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DutyPlayerImage [playerImage=" + playerImage
				+ ", playerInfoImage=" + playerInfoImage + "]";
	}

	// @formatter:on
}
