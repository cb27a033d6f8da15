/*
 * Keeps recommended-skill data for every deck, keyed by deck id, plus a deck-independent fallback
 * list keyed by user card id. Deck models enter in three ways: add (the first one for an id wins),
 * update (replace or append), or updatePlayerModels, which creates missing decks on demand.
 * checkPlayerRemovedFromDeck prunes the deck models against a FieldDeck's current players and
 * drops decks that end up empty. The FieldDeck overload of getRecommendedSkillIdList reads in
 * priority order: the active deck, then the player's affiliated decks, then the fallback list.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.DeckRecommendedSkillInfo;
import com.zallador.besteleven.api.model.TeamInfoDeck;

import java.util.ArrayList;
import java.util.List;

public class RecommendedSkillModel {

    private List<RecommendedSkillDeckModel> deckModelList;
    private List<RecommendedSkillPlayerModel> defaultPlayerModelList;

    public RecommendedSkillModel() {
        this.deckModelList = new ArrayList<RecommendedSkillDeckModel>();
        this.defaultPlayerModelList = new ArrayList<RecommendedSkillPlayerModel>();
    }

    public void clearAllModels() {
        deckModelList.clear();
        defaultPlayerModelList.clear();
    }

    /**
     * Keeps the first model for a deck id; a later one with the same id is dropped, whereas
     * updateRecommendedSkillDeckModel would replace it.
     */
    public void addRecommendedSkillDeckModel(RecommendedSkillDeckModel deckModel) {
        if(deckModel != null) {
            boolean isExist = (findDeckModel(deckModel.getDeckId()) != null);
            if(!isExist) {
                deckModelList.add(deckModel);
            }
        }
    }

    public void updateRecommendedSkillDeckModel(RecommendedSkillDeckModel deckModel) {
        if (deckModel != null) {
            RecommendedSkillDeckModel deckModelFind = findDeckModel(deckModel.getDeckId());
            if (deckModelFind != null) {
                // Replaces the found instance at its existing position, so the list order stays
                // unchanged.
                int index = deckModelList.indexOf(deckModelFind);
                deckModelList.set(index, deckModel);
            } else {
                deckModelList.add(deckModel);
            }
        }
    }

    /**
     * For each per-deck info, this makes sure a deck model exists and then delegates to it. A
     * newly created model has the matching deck id, so updatePlayerModel adds the card. Example:
     * card 42 with infos for decks 1 and 3, where only deck 1 exists, creates deck 3 and gives
     * both decks an entry for 42.
     */
    public void updatePlayerModels(long userCardId, List<DeckRecommendedSkillInfo> deckRecommendedSkillInfoList) {
        for (DeckRecommendedSkillInfo deckRecommendedSkillInfo : deckRecommendedSkillInfoList) {
            RecommendedSkillDeckModel deckModel = findDeckModel(deckRecommendedSkillInfo.getDeckId());
            if (deckModel == null) {
                deckModel = new RecommendedSkillDeckModel(deckRecommendedSkillInfo.getDeckId());
                deckModelList.add(deckModel);
            }
            deckModel.updatePlayerModel(userCardId, deckRecommendedSkillInfo);
        }
    }

    public void checkPlayerRemovedFromDeck(FieldDeck fieldDeck) {
        int[] deckIds = fieldDeck.getDeckIds();

        List<RecommendedSkillDeckModel> removedDeckModelList = new ArrayList<RecommendedSkillDeckModel>();

        // Decks listed by fieldDeck but without a model are skipped; models for decks that
        // fieldDeck does not list are left untouched.
        for (Integer deckId : deckIds) {
            RecommendedSkillDeckModel deckModel = findDeckModel(deckId);
            if (deckModel != null) {
                List<Long> userCardIdList = new ArrayList<Long>();
                List<FieldPlayer> fieldPlayerList = fieldDeck.getDeckFieldPlayerList(deckId);
                for (FieldPlayer fieldPlayer : fieldPlayerList) {
                    userCardIdList.add(fieldPlayer.userCard.getUserCardId());
                }

                deckModel.checkRemovedPlayerModel(userCardIdList);
                // A deck whose players have all left gets no entries, so later lookups for it fall
                // through to other decks or the fallback list.
                if (deckModel.getPlayerInfoModelList().isEmpty()) {
                    removedDeckModelList.add(deckModel);
                }
            }
        }

        for (RecommendedSkillDeckModel removedDeckModel : removedDeckModelList) {
            // remove(Object) drops the first element equal to this model; these are the same
            // instances found by findDeckModel.
            deckModelList.remove(removedDeckModel);
        }
    }

    /**
     * Linear search that returns the first deck model with this id, or null.
     */
    private RecommendedSkillDeckModel findDeckModel(int deckId) {
        RecommendedSkillDeckModel ret = null;
        for (RecommendedSkillDeckModel deckModel : deckModelList) {
            if (deckModel.getDeckId() == deckId) {
                ret = deckModel;
                break;
            }
        }
        return ret;
    }

    /**
     * Null is ignored, and the first entry for a card id wins.
     */
    public void addDefaultRecommendedSkillPlayerModel(RecommendedSkillPlayerModel playerModel) {
        if (playerModel != null) {
            boolean isExist = (getDefaultRecommendedSkillPlayerModel(playerModel.getUserCardId()) != null);
            if (!isExist) {
                defaultPlayerModelList.add(playerModel);
            }
        }
    }

    /**
     * Replaces the entry with the same card id in place, or appends when there is none.
     */
    public void updateDefaultRecommendedSkillPlayerModel(RecommendedSkillPlayerModel playerModel) {
        if (playerModel != null) {
            RecommendedSkillPlayerModel playerModelFind = getDefaultRecommendedSkillPlayerModel(playerModel.getUserCardId());
            if (playerModelFind != null) {
                int index = defaultPlayerModelList.indexOf(playerModelFind);
                defaultPlayerModelList.set(index, playerModel);
            } else {
                defaultPlayerModelList.add(playerModel);
            }
        }
    }

    public RecommendedSkillPlayerModel getDefaultRecommendedSkillPlayerModel(long userCardId) {
        RecommendedSkillPlayerModel ret = null;
        for (RecommendedSkillPlayerModel playerModel : defaultPlayerModelList) {
            if (playerModel.getUserCardId() == userCardId) {
                ret = playerModel;
                break;
            }
        }
        return ret;
    }

    /**
     * Returns null when either the deck or the card is missing. An empty list is returned as is;
     * the FieldDeck overload treats it as no recommendation.
     */
    public List<Integer> getRecommendedSkillIdList(int deckId, long userCardId) {
        List<Integer> recommendedSkillIdList = null;
        RecommendedSkillDeckModel deckModel = findDeckModel(deckId);
        if (deckModel != null) {
            RecommendedSkillPlayerModel playerModel = deckModel.getPlayerModel(userCardId);
            if (playerModel != null) {
                recommendedSkillIdList = playerModel.getRecommendedSkillIdList();
            }
        }
        return recommendedSkillIdList;
    }

    /**
     * Only a non-empty list ends the first two steps early. Example: card 7 holds an empty list in
     * the active deck and [101] in deck 4. If getFieldPlayerAffiliatedDecks lists deck 4, the
     * result is [101]; otherwise the fallback entry is used.
     */
    public List<Integer> getRecommendedSkillIdList(FieldDeck fieldDeck, long userCardId) {
        List<Integer> recommendedSkillIdList;

        TeamInfoDeck activeDeck = fieldDeck.getActiveDeck();
        List<FieldPlayer> fieldPlayerList = fieldDeck.getDeckFieldPlayerList(activeDeck.getDeckId());
        // This loop only confirms that the card sits in the active deck before looking it up
        // there.
        for (FieldPlayer fieldPlayer : fieldPlayerList) {
            if (fieldPlayer.userCard.getUserCardId() != userCardId) {
                continue;
            }
            recommendedSkillIdList = getRecommendedSkillIdList(activeDeck.getDeckId(), userCardId);
            if (recommendedSkillIdList != null && !recommendedSkillIdList.isEmpty()) {
                return recommendedSkillIdList;
            }
        }

        List<Integer> deckIds = fieldDeck.getFieldPlayerAffiliatedDecks(userCardId);
        if (deckIds != null && !deckIds.isEmpty()) {
            for (Integer deckId : deckIds) {
                recommendedSkillIdList = getRecommendedSkillIdList(deckId, userCardId);
                if (recommendedSkillIdList != null && !recommendedSkillIdList.isEmpty()) {
                    return recommendedSkillIdList;
                }
            }
        }

        // The last resort can return null or an empty list, unlike the earlier steps, which return
        // only non-empty lists.
        RecommendedSkillPlayerModel playerModel = getDefaultRecommendedSkillPlayerModel(userCardId);
        recommendedSkillIdList = (playerModel != null ? playerModel.getRecommendedSkillIdList() : null);

        return recommendedSkillIdList;
    }

    @Override
    public String toString() {
        return "{" +
                "\"RecommendedSkillInfo\":{" +
                "\"mDeckInfoList\":" + deckModelList +
                ", \"mDefaultRecommendedSkillPlayerInfoList\":" + defaultPlayerModelList +
                "}}";
    }

}
