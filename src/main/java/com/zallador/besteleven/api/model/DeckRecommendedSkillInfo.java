/*
 * Gson model pairing a deck id with the list of recommended skill ids for that deck, both
 * read-only.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeckRecommendedSkillInfo implements Serializable {

	private static final long serialVersionUID = 8443162003419940025L;

	@SerializedName("DeckId")
	private int deckId;

	/**
	 * Holds boxed Integer values, and the list stays null when the key is absent from the JSON.
	 */
	@SerializedName("RecommendedSkillIdList")
	private List<Integer> recommendedSkillIdList;

	public int getDeckId() {
		return deckId;
	}

	public List<Integer> getRecommendedSkillIdList() {
		return recommendedSkillIdList;
	}

}
