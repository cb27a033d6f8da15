/*
 * Represents one selectable deck in a raid reply, covering its id and name, formation, team type,
 * attack and defence values with bonus flags, captain image, default flag, cost and tactics names.
 * Gson fills the fields, and callers only read them through getters. UserInfo holds these decks in
 * its list, and list equality and hashing there go through this class's equals and hashCode, so
 * changes here affect comparison of whole user infos.
 */
package com.zallador.besteleven.api.raid.model;

import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Deck implements Serializable{
    private static final long serialVersionUID = -1320888133940918164L;

    @SerializedName("DeckId")
    private int deckId;

    @SerializedName("DeckName")
    private String deckName;

    @SerializedName("FormationName")
    private String formationName;

    @SerializedName("FormationLevel")
    private int formationLevel;

    /**
     * NeedGamePoint and CostPoint are separate JSON keys held as separate ints, and neither is
     * derived from the other here.
     */
    @SerializedName("NeedGamePoint")
    private int needGamePoint;

    @SerializedName("TeamTypeName")
    private String teamTypeName;

    @SerializedName("TeamTypeId")
    private int teamTypeId;

    @SerializedName("Offence")
    private int offence;

    /**
     * The "Is" prefix appears only in the JSON key and the getter name; the field itself is
     * offenceBonus, and the same pattern holds for defenceBonus and defaultDeck.
     */
    @SerializedName("IsOffenceBonus")
    private boolean offenceBonus;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("IsDefenceBonus")
    private boolean defenceBonus;

    @SerializedName("CaptainCardImage")
    private Image captainCardImage;

    @SerializedName("IsDefaultDeck")
    private boolean defaultDeck;

    @SerializedName("CostPoint")
    private int costPoint;

    @SerializedName("OffenceTacticsName")
    private String offenceTacticsName;

    @SerializedName("DefenceTacticsName")
    private String defenceTacticsName;

    public int getDeckId() {
        return deckId;
    }

    public String getDeckName() {
        return deckName;
    }

    public String getFormationName() {
        return formationName;
    }

    public int getFormationLevel() {
        return formationLevel;
    }

    public int getNeedGamePoint() {
        return needGamePoint;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public int getTeamTypeId() {
        return teamTypeId;
    }

    public int getOffence() {
        return offence;
    }

    public boolean isOffenceBonus() {
        return offenceBonus;
    }

    public int getDefence() {
        return defence;
    }

    public boolean isDefenceBonus() {
        return defenceBonus;
    }

    public Image getCaptainCardImage() {
        return captainCardImage;
    }

    public boolean isDefaultDeck() {
        return defaultDeck;
    }

    public int getCostPoint() {
        return costPoint;
    }

    public String getOffenceTacticsName() {
        return offenceTacticsName;
    }

    public String getDefenceTacticsName() {
        return defenceTacticsName;
    }

    /**
     * Folds fifteen fields into the hash, seeded with 1 and multiplied by 31 before each step,
     * with booleans adding 1 or 0. formationLevel is compared in equals but not hashed, so decks
     * that differ only there are unequal yet share a hash, which the equals/hashCode contract
     * allows. With captainCardImage null the first step gives 31·1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((captainCardImage == null) ? 0 : captainCardImage.hashCode());
        result = prime * result + costPoint;
        result = prime * result + deckId;
        result = prime * result + ((deckName == null) ? 0 : deckName.hashCode());
        result = prime * result + defence;
        result = prime * result + ((defenceTacticsName == null) ? 0 : defenceTacticsName.hashCode());
        result = prime * result + ((formationName == null) ? 0 : formationName.hashCode());
        result = prime * result + (defaultDeck ? 1 : 0);
        result = prime * result + (defenceBonus ? 1 : 0);
        result = prime * result + (offenceBonus ? 1 : 0);
        result = prime * result + needGamePoint;
        result = prime * result + offence;
        result = prime * result + ((offenceTacticsName == null) ? 0 : offenceTacticsName.hashCode());
        result = prime * result + teamTypeId;
        result = prime * result + ((teamTypeName == null) ? 0 : teamTypeName.hashCode());
        return result;
    }

    /**
     * Compares all sixteen fields, not in declaration order: captainCardImage first, then cost,
     * id, name and the rest, ending with teamTypeName. Strings and the image are null-safe and the
     * first mismatch returns false. Every field used by hashCode is also compared here, so equal
     * decks always hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Deck other = (Deck) obj;
        if (captainCardImage == null) {
            if (other.captainCardImage != null)
                return false;
        } else if (!captainCardImage.equals(other.captainCardImage))
            return false;
        if (costPoint != other.costPoint)
            return false;
        if (deckId != other.deckId)
            return false;
        if (deckName == null) {
            if (other.deckName != null)
                return false;
        } else if (!deckName.equals(other.deckName))
            return false;
        if (defence != other.defence)
            return false;
        if (defenceTacticsName == null) {
            if (other.defenceTacticsName != null)
                return false;
        } else if (!defenceTacticsName.equals(other.defenceTacticsName))
            return false;
        if (formationName == null) {
            if (other.formationName != null)
                return false;
        } else if (!formationName.equals(other.formationName))
            return false;
        if (formationLevel != other.formationLevel)
            return false;
        if (defaultDeck != other.defaultDeck)
            return false;
        if (defenceBonus != other.defenceBonus)
            return false;
        if (offenceBonus != other.offenceBonus)
            return false;
        if (needGamePoint != other.needGamePoint)
            return false;
        if (offence != other.offence)
            return false;
        if (offenceTacticsName == null) {
            if (other.offenceTacticsName != null)
                return false;
        } else if (!offenceTacticsName.equals(other.offenceTacticsName))
            return false;
        if (teamTypeId != other.teamTypeId)
            return false;
        if (teamTypeName == null) {
            if (other.teamTypeName != null)
                return false;
        } else if (!teamTypeName.equals(other.teamTypeName))
            return false;
        return true;
    }

    /**
     * Boolean fields are labelled with their "is" JSON-style names; deckName is printed without
     * quotes, while the other strings are wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "Deck{" +
                "deckId=" + deckId +
                ", deckName=" + deckName +
                ", formationName='" + formationName + '\'' +
                ", formationLevel=" + formationLevel +
                ", needGamePoint=" + needGamePoint +
                ", teamTypeName='" + teamTypeName + '\'' +
                ", teamTypeId=" + teamTypeId +
                ", offence=" + offence +
                ", isOffenceBonus=" + offenceBonus +
                ", defence=" + defence +
                ", isDefenceBonus=" + defenceBonus +
                ", captainCardImage=" + captainCardImage +
                ", isDefaultDeck=" + defaultDeck +
                ", costPoint=" + costPoint +
                ", offenceTacticsName='" + offenceTacticsName + '\''+
                ", defenceTacticsName='" + defenceTacticsName + '\'' +
                '}';
    }

}
