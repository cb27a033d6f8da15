/*
 * Pairs one user card id with the skill ids recommended for it, plus a public enabled flag that
 * starts true. The static generate methods build an instance from a full card's skill sets, from a
 * server recommended-skill record, or from per-deck recommended-skill info. The skill-set path
 * collects recommended skills without duplicates. generatePlayerInfos turns a per-deck info list
 * into one entry per deck.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.DeckRecommendedSkillInfo;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.api.model.SkillSet;
import com.zallador.besteleven.api.model.TeamInfoUserCard;
import com.zallador.besteleven.api.model.UserRecommendedSkillInfo;

import java.util.ArrayList;
import java.util.List;

public class RecommendedSkillPlayerModel {

    private long userCardId;
    private List<Integer> recommendedSkillIdList;
    /**
     * The constructor sets this to true, and no method in this class reads it.
     */
    public boolean enabled;

    /**
     * The list is stored by reference, not copied.
     */
    public RecommendedSkillPlayerModel(long userCardId, List<Integer> recommendedSkillIdList) {
        this.userCardId = userCardId;
        this.recommendedSkillIdList = recommendedSkillIdList;
        this.enabled = true;
    }

    /**
     * Walks every acquirable skill in every skill set and keeps recommended ones in first-seen
     * order without repeats. Example: recommended skills 3, 8, then 3 again give [3, 8]. Returns
     * null when nothing is recommended.
     */
    public static RecommendedSkillPlayerModel generate(TeamInfoUserCard teamInfoUserCard) {
        List<Integer> recommendedSkillIdList = new ArrayList<Integer>();

        for (SkillSet skillSet : teamInfoUserCard.getSkillSetList()) {
            for (Skill skill : skillSet.getAcquirableSkillList()) {
                if (skill.isRecommended()) {
                    boolean isExist = false;
                    for (Integer skillId : recommendedSkillIdList) {
                        if (skillId == skill.getSkillId()) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        recommendedSkillIdList.add(skill.getSkillId());
                    }
                }
            }
        }

        return ((!recommendedSkillIdList.isEmpty()) ? new RecommendedSkillPlayerModel(teamInfoUserCard.getUserCardId(), recommendedSkillIdList) : null);
    }

    public static RecommendedSkillPlayerModel generate(UserRecommendedSkillInfo userRecommendedSkillInfo) {
        return new RecommendedSkillPlayerModel(userRecommendedSkillInfo.getUserCardId(), userRecommendedSkillInfo.getRecommendedSkillIdList());
    }

    public static RecommendedSkillPlayerModel generate(long userCardId, DeckRecommendedSkillInfo deckRecommendedSkillInfo) {
        return new RecommendedSkillPlayerModel(userCardId, deckRecommendedSkillInfo.getRecommendedSkillIdList());
    }

    /**
     * Every entry carries the same card id, one per deck info; an empty input gives null rather
     * than an empty list.
     */
    public static List<RecommendedSkillPlayerModel> generatePlayerInfos(long userCardId, List<DeckRecommendedSkillInfo> deckRecommendedSkillInfoList) {
        List<RecommendedSkillPlayerModel> recommendedSkillPlayerModelList = new ArrayList<RecommendedSkillPlayerModel>();
        for (DeckRecommendedSkillInfo deckRecommendedSkillInfo : deckRecommendedSkillInfoList) {
            RecommendedSkillPlayerModel recommendedSkillPlayerModel = generate(userCardId, deckRecommendedSkillInfo);
            recommendedSkillPlayerModelList.add(recommendedSkillPlayerModel);
        }
        return (!recommendedSkillPlayerModelList.isEmpty() ? recommendedSkillPlayerModelList : null);
    }

    public long getUserCardId() {
        return userCardId;
    }

    public List<Integer> getRecommendedSkillIdList() {
        return recommendedSkillIdList;
    }

    public void setRecommendedSkillIdList(List<Integer> recommendedSkillIdList) {
        this.recommendedSkillIdList = recommendedSkillIdList;
    }
    @Override
    public String toString() {
        return "{" +
                "\"RecommendedSkillPlayerInfo\":{" +
                "\"mUserCardId\":" + userCardId +
                ", \"mRecommendedSkillIdList\":" + recommendedSkillIdList +
                "}}";
    }

}
