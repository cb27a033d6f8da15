/*
 * Pairs one Player read from the JSON key PlayerMaster with a list of PlayerCard entries from
 * CardMasterList, both filled in by Gson. Equality, hashing and toString combine only these two
 * fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataCollectionPlayer {

	@SerializedName("PlayerMaster")
	private Player player;

	/**
	 * The getter returns this list itself, so callers that modify it also change this object's
	 * equality and hash.
	 */
	@SerializedName("CardMasterList")
	private List<PlayerCard> playerCardList;

	public Player getPlayer() {
		return player;
	}

	public List<PlayerCard> getPlayerCardList() {
		return playerCardList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AppDataCollectionPlayer that = (AppDataCollectionPlayer) o;

		if (player != null ? !player.equals(that.player) : that.player != null) return false;
		if (playerCardList != null ? !playerCardList.equals(that.playerCardList) : that.playerCardList != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = player != null ? player.hashCode() : 0;
		result = 31 * result + (playerCardList != null ? playerCardList.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("AppDataCollectionPlayer{");
		sb.append("player=").append(player);
		sb.append(", playerCardList=").append(playerCardList);
		sb.append('}');
		return sb.toString();
	}
}
