/*
 * Holds the recommended-skill entries for one deck, with one entry per user card. It can be built
 * three ways: from a TeamInfoDeck, from a DeckInfo, or from a server list of recommended-skill
 * records. The first two skip cards whose recommendation list is empty and return null when no
 * card remains. The third returns null only for a null or empty input. After construction, lookups
 * match on user card id, addPlayerModel ignores ids already present and checkRemovedPlayerModel
 * keeps only listed cards. updatePlayerModel changes or adds an entry only when the incoming info
 * names this deck.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.DeckInfo;
import com.zallador.besteleven.api.model.DeckRecommendedSkillInfo;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.api.model.TeamInfoShortUserCard;
import com.zallador.besteleven.api.model.UserRecommendedSkillInfo;

import java.util.ArrayList;
import java.util.List;

public class RecommendedSkillDeckModel {

    private int deckId;
    /**
     * Both constructors leave this non-null, but setPlayerModelList can later replace it with any
     * list, null included.
     */
    private List<RecommendedSkillPlayerModel> playerModelList;

    public RecommendedSkillDeckModel(int deckId) {
        this.deckId = deckId;
        this.playerModelList = new ArrayList<>();
    }

    /**
     * The caller's list is stored by reference, so later adds through this model also appear in
     * that list; null is swapped for a fresh empty list.
     */
    public RecommendedSkillDeckModel(int deckId, List<RecommendedSkillPlayerModel> playerModelList) {
        this.deckId = deckId;
        this.playerModelList = playerModelList;

        if (this.playerModelList == null) {
            this.playerModelList = new ArrayList<>();
        }
    }

    public static RecommendedSkillDeckModel generate(TeamInfoDeck deck) {
        List<RecommendedSkillPlayerModel> playerModelList = new ArrayList<>();
        for (TeamInfoShortUserCard userCard : deck.getUserCardList()) {
            List<Integer> recommendedSkillIdList = userCard.getRecommendedSkillIdList();
            // Each card is expected to return a non-null list; a card with an empty list gets no
            // entry.
            if (!recommendedSkillIdList.isEmpty()) {
                RecommendedSkillPlayerModel playerModel = new RecommendedSkillPlayerModel(userCard.getUserCardId(), recommendedSkillIdList);
                playerModelList.add(playerModel);
            }
        }
        // Returns null rather than an empty model, which
        // RecommendedSkillModel.addRecommendedSkillDeckModel and updateRecommendedSkillDeckModel
        // both ignore.
        return (!playerModelList.isEmpty() ? new RecommendedSkillDeckModel(deck.getDeckId(), playerModelList) : null);
    }

    /**
     * Applies the same filtering as the TeamInfoDeck overload, but the deck id comes from the
     * caller because DeckInfo is read only for its card list.
     */
    public static RecommendedSkillDeckModel generate(int deckId, DeckInfo deckInfo) {
        List<RecommendedSkillPlayerModel> playerModelList = new ArrayList<>();
        for (TeamInfoShortUserCard userCard : deckInfo.getTeamInfoShortUserCardList()) {
            List<Integer> recommendedSkillIdList = userCard.getRecommendedSkillIdList();
            if (!recommendedSkillIdList.isEmpty()) {
                RecommendedSkillPlayerModel playerModel = new RecommendedSkillPlayerModel(userCard.getUserCardId(), recommendedSkillIdList);
                playerModelList.add(playerModel);
            }
        }
        return (!playerModelList.isEmpty() ? new RecommendedSkillDeckModel(deckId, playerModelList) : null);
    }

    /**
     * Unlike the two overloads above, every record becomes an entry, including records with an
     * empty skill list.
     */
    public static RecommendedSkillDeckModel generate(int deckId, List<UserRecommendedSkillInfo> userRecommendedSkillInfoList) {
        RecommendedSkillDeckModel deckModel = null;
        if (userRecommendedSkillInfoList != null && !userRecommendedSkillInfoList.isEmpty()) {
            List<RecommendedSkillPlayerModel> playerModelList = new ArrayList<>();
            for (UserRecommendedSkillInfo userRecommendedSkillInfo : userRecommendedSkillInfoList) {
                RecommendedSkillPlayerModel playerModel = RecommendedSkillPlayerModel.generate(userRecommendedSkillInfo);
                playerModelList.add(playerModel);
            }
            deckModel = new RecommendedSkillDeckModel(deckId, playerModelList);
        }
        return deckModel;
    }

    /**
     * Linear search that returns the first entry with this card id, or null when none matches.
     */
    public RecommendedSkillPlayerModel getPlayerModel(long userCardId) {
        RecommendedSkillPlayerModel ret = null;
        for (RecommendedSkillPlayerModel playerModel : playerModelList) {
            if (playerModel.getUserCardId() == userCardId) {
                ret = playerModel;
                break;
            }
        }
        return ret;
    }

    public void addPlayerModel(RecommendedSkillPlayerModel playerModel) {
        boolean isExist = (getPlayerModel(playerModel.getUserCardId()) != null);
        if (!isExist) {
            playerModelList.add(playerModel);
        }
    }

    /**
     * Builds a new list instead of removing in place, so playerModelList is never changed while it
     * is being iterated. Example: entries for cards 5, 7 and 9 checked against ids [7, 9, 11] keep
     * 7 and 9, and id 11 adds nothing; an empty id list empties the model.
     */
    public void checkRemovedPlayerModel(List<Long> userCardIdList) {
        List<RecommendedSkillPlayerModel> savePlayerModelList = new ArrayList<>();
        for (RecommendedSkillPlayerModel playerModel : playerModelList) {
            boolean isCheck = false;
            for (Long userCardId : userCardIdList) {
                // The Long is unboxed for this comparison, so values are compared, not references.
                if (userCardId == playerModel.getUserCardId()) {
                    isCheck = true;
                    break;
                }
            }
            if (isCheck) {
                savePlayerModelList.add(playerModel);
            }
        }
        this.playerModelList = savePlayerModelList;
    }

    /**
     * Does nothing when the info belongs to another deck. The loop has no break, so every entry
     * with this card id receives the new list. If no entry matched, a new one is appended even
     * when the new list is empty.
     */
    public void updatePlayerModel(long userCardId, DeckRecommendedSkillInfo deckRecommendedSkillInfo) {
        if (deckId == deckRecommendedSkillInfo.getDeckId()) {
            boolean isUpdate = false;
            for (RecommendedSkillPlayerModel playerModel : playerModelList) {
                if (playerModel.getUserCardId() == userCardId) {
                    isUpdate = true;
                    playerModel.setRecommendedSkillIdList(deckRecommendedSkillInfo.getRecommendedSkillIdList());
                }
            }
            if (!isUpdate) {
                RecommendedSkillPlayerModel playerModel = RecommendedSkillPlayerModel.generate(userCardId, deckRecommendedSkillInfo);
                playerModelList.add(playerModel);
            }
        }
    }

    public int getDeckId() {
        return deckId;
    }

    /**
     * Unlike the two-argument constructor, this does not replace a null list.
     */
    public void setPlayerModelList(List<RecommendedSkillPlayerModel> playerModelList) {
        this.playerModelList = playerModelList;
    }

    public List<RecommendedSkillPlayerModel> getPlayerInfoModelList() {
        return playerModelList;
    }

    @Override
    public String toString() {
        return "{" +
                "\"RecommendedSkillDeckInfo\":{" +
                "\"mDeckId\":" + deckId +
                ", \"mPlayerInfoList\":" + playerModelList +
                "}}";
    }
}
