/*
 * Payload of an auto-deck response: an IsExecBonus flag, a bonus list and the resulting deck info,
 * filled by Gson and read through getters. It defines no equals or hashCode, so instances compare
 * by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataAutoDeck implements Serializable{

    private static final long serialVersionUID = -7881027632927652511L;

    @SerializedName("IsExecBonus")
    private boolean execBonus;
    @SerializedName("BonusList")
    private List<Bonus> bonusList;
    @SerializedName("DeckInfo")
    private DeckInfo deckInfo;

    public boolean isExecBonus() {
        return execBonus;
    }

    public List<Bonus> getBonusList() {
        return bonusList;
    }

    public DeckInfo getDeckInfo() {
        return deckInfo;
    }
}
