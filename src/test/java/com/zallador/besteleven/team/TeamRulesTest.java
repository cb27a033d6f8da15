package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;

import com.zallador.besteleven.team.management.FieldCoachComparator;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.FieldPlayerComparator;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** What can be sold or enhanced, the 5 and 6 selection limits and the sort, on the team of team/teamInfo.json. */
@RunWith(RobolectricTestRunner.class)
public class TeamRulesTest {

    @Test
    public void sellEnhanceLimitsAndSort() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        TeamInformation team = TeamInformation.getInstance(a);
        List<FieldPlayer> all = FieldPlayer.generateFieldPlayerList(a, team.getTeamInfo().getAppData());

        // sellable: the cards in no deck (1012-1014 sit on deck 1's bench)
        List<Long> notInDeck = new ArrayList<>();
        for (FieldPlayer p : team.getFieldDeck().getFieldPlayersNotInDeck()) {
            notInDeck.add(p.userCard.getUserCardId());
        }
        assertEquals("[1015, 1016]", notInDeck.toString());
        assertTrue(team.getFieldDeck().hasSellableCards());

        // enhance: below the maximum level, or able to break through; material: a card in no deck
        assertTrue(team.isCanEnhance(a, card(all, 1001)));
        assertFalse(team.isCanEnhance(a, card(all, 1009)));
        assertTrue(team.checkCardListForEnhanceBaseCard(a, card(all, 1001)));
        // breakthrough: another copy of the same card in no deck (1016 for 1011); 1005 has none
        assertTrue(team.checkCardListForBreakthroughBaseCard(a, card(all, 1011)));
        assertFalse(team.checkCardListForBreakthroughBaseCard(a, card(all, 1005)));

        // at most 6 cards to sell and 5 materials; a card already chosen is refused
        int sold = 0;
        int enhanced = 0;
        for (int i = 0; i < 7; i++) {
            PlayerLayout card = (PlayerLayout) LayoutInflater.from(a).inflate(R.layout.player_layout, null);
            card.setDataTag(all.get(i));
            sold += a.addPlayerToSell(card, null) ? 1 : 0;
            enhanced += a.addPlayerToEnhance(card, null) ? 1 : 0;
        }
        assertEquals(6, sold);
        assertEquals(5, enhanced);
        assertTrue(a.getIsSellSlotFull());
        assertTrue(a.getIsEnhanceSlotFull());
        PlayerLayout again = (PlayerLayout) LayoutInflater.from(a).inflate(R.layout.player_layout, null);
        again.setDataTag(all.get(0));
        assertFalse(a.addPlayerToSell(again, null));

        // sort by offence, order 0: larger values later
        List<FieldPlayer> sorted = new ArrayList<>(all);
        Collections.sort(sorted, new FieldPlayerComparator(1, 0));
        for (int i = 1; i < sorted.size(); i++) {
            assertTrue(sorted.get(i - 1).userCard.getOffence() <= sorted.get(i).userCard.getOffence());
        }

        // coaches by bonus end date, order 0 as for the other keys: the later date later
        List<TeamInfoUserCoachCard> coaches = new ArrayList<>(team.getTeamInfo().getAppData().getUserCoachCardList());
        for (TeamInfoUserCoachCard c : coaches) {
            ReflectionHelpers.setField(c, "bonusEndDate", c.getUserCoachCardId() == 3001 ? "2016-08-31T23:59:00" : "2016-07-31T23:59:00");
        }
        Collections.sort(coaches, new FieldCoachComparator(FieldCoachComparator.BONUS_END_DATE, 0));
        assertEquals(3002, coaches.get(0).getUserCoachCardId());
        assertEquals(3001, coaches.get(1).getUserCoachCardId());
    }

    @Test
    public void speedPowerTechniqueAndTeamType() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        TeamInformation team = TeamInformation.getInstance(a);
        List<FieldPlayer> court = FieldPlayer.generateCourtFieldPlayerList(a, team.getTeamInfo().getAppData(), 1, -1);
        // deck 1's eleven at their best positions; the captain 1010 (speed 47, power 49, technique 37)
        // has the x1.1 bonus on power only: floor(49 x 1.1) = 53
        assertEquals(445, team.calculateSpeed(court));
        assertEquals(439, team.calculatePower(court));
        assertEquals(415, team.calculateTechnique(court));
        assertEquals("Speed", team.getTeamType(court, a));

        // the captain's tie-breaks: all equal -> technique; speed = power > technique -> speed;
        // power = technique > speed -> power
        FieldPlayer captain = card(court, 1010);
        stats(captain, 40, 40, 40);
        assertEquals(438, team.calculateSpeed(court));
        assertEquals(426, team.calculatePower(court));
        assertEquals(422, team.calculateTechnique(court));
        stats(captain, 50, 50, 30);
        assertEquals(453, team.calculateSpeed(court));
        assertEquals(436, team.calculatePower(court));
        stats(captain, 30, 50, 50);
        assertEquals(441, team.calculatePower(court));
        assertEquals(428, team.calculateTechnique(court));

        // team type with the deck's bonuses (445, 439, 415 again): ties go speed over power when
        // speed = power, technique when speed = technique or all are equal; power needs more than speed
        stats(captain, 47, 49, 37);
        // game points: the eleven's 165 x the rate, rounded up once: 165 x 1.1 = 181.5 -> 182
        assertEquals(165, team.getGamePoint(court));
        ReflectionHelpers.setField(team.getTeamInfo().getAppData(), "gamePointRate", 1.1);
        assertEquals(182, team.getGamePoint(court));
        TeamInfoDeck deck = team.getFieldDeck().getActiveDeck();
        assertEquals("Speed", withBonus(team, a, court, deck, 6, 0));
        assertEquals("Power", withBonus(team, a, court, deck, 7, 0));
        assertEquals("Technique", withBonus(team, a, court, deck, 0, 30));
        assertEquals("Technique", withBonus(team, a, court, deck, 6, 30));
    }

    /** A plan whose easy-substitute list the server's JSON leaves out keeps a card added to it. */
    @Test
    public void aPlanWithoutItsListKeepsTheAddedCard() {
        TeamInfoDeck deck = new Gson().fromJson("{\"GamePlanList\":[{\"PlanType\":1}]}", TeamInfoDeck.class);
        deck.addToGamePlan(0, 1013L);
        assertTrue(deck.isInGamePlan(0, 1013L));
    }

    private static void stats(FieldPlayer p, int speed, int power, int technique) {
        ReflectionHelpers.setField(p.userCard, "speed", speed);
        ReflectionHelpers.setField(p.userCard, "power", power);
        ReflectionHelpers.setField(p.userCard, "technique", technique);
    }

    private static String withBonus(TeamInformation team, TeamManagementActivity a, List<FieldPlayer> court, TeamInfoDeck deck,
            int power, int technique) {
        deck.setSpeedBonus(0);
        deck.setPowerBonus(power);
        deck.setTechiqueBonus(technique);
        return team.getTeamTypeWithBonus(court, a, deck);
    }

    private static FieldPlayer card(List<FieldPlayer> all, long userCardId) {
        for (FieldPlayer p : all) {
            if (p.userCard.getUserCardId() == userCardId) {
                return p;
            }
        }
        throw new AssertionError(userCardId);
    }
}
