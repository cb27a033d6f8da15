/*
 * Payload of the acquire-skill response: the acquirable counts before and after, the updated card,
 * and a list of deck skill recommendations. equals, hashCode and toString cover only the two
 * counts and the card, and the recommendation list takes no part. As a result, two payloads that
 * differ only in that list compare equal and hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataAcquiredSkillUserCard implements Serializable{

    private static final long serialVersionUID = -3793852813520888896L;

    @SerializedName("BeforeAcquirableCount")
    private int beforeAcquirableCount;
    @SerializedName("AfterAcquirableCount")
    private int afterAcquirableCount;
    @SerializedName("UserCard")
    private TeamInfoUserCard userCard;
    /**
     * Left out of equals, hashCode and toString, so compare it separately where a change in
     * recommendations matters.
     */
    @SerializedName("DeckRecommendedSkillInfoList")
    private List<DeckRecommendedSkillInfo> deckRecommendedSkillInfoList;

    public int getBeforeAcquirableCount() {
        return beforeAcquirableCount;
    }

    public int getAfterAcquirableCount() {
        return afterAcquirableCount;
    }

    public TeamInfoUserCard getUserCard() {
        return userCard;
    }

    public List<DeckRecommendedSkillInfo> getDeckRecommendedSkillInfoList() {
        return deckRecommendedSkillInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataAcquiredSkillUserCard that = (AppDataAcquiredSkillUserCard) o;

        if (afterAcquirableCount != that.afterAcquirableCount) return false;
        if (beforeAcquirableCount != that.beforeAcquirableCount) return false;
        return userCard != null ? userCard.equals(that.userCard) : that.userCard == null;

    }

    @Override
    public int hashCode() {
        // Hashes in the order before, after, card: with counts 3 and 2 and no card, the steps give
        // 3, 95, then 2945.
        int result = beforeAcquirableCount;
        result = 31 * result + afterAcquirableCount;
        result = 31 * result + (userCard != null ? userCard.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataAcquiredSkillUserCard{" +
                "beforeAcquirableCount=" + beforeAcquirableCount +
                ", afterAcquirableCount=" + afterAcquirableCount +
                ", userCard=" + userCard +
                '}';
    }
}
