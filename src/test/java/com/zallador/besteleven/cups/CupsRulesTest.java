/*
 * Checks WinnerType.valueOf on GameInfo objects parsed by Gson from JSON, with no runner and no
 * screen. A winner id of 0 gives Undecided. An id equal to the first entry of TeamIdList gives
 * FirstTeam, and any other non-zero id gives SecondTeam.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.zallador.besteleven.api.cupTeamBattle.model.GameInfo;
import com.zallador.besteleven.cupteambattle.tournament.WinnerType;

import org.junit.Test;

/** Rules the part computes on the device without a screen. */
public class CupsRulesTest {

    @Test
    public void aTiesWinnerIsUndecidedAtZeroElseTheFirstTeamOnlyWhenItsIdWon() {
        assertEquals(WinnerType.Undecided, WinnerType.valueOf(game("{\"WinTeamId\":0,\"TeamIdList\":[1,4]}")));
        assertEquals(WinnerType.FirstTeam, WinnerType.valueOf(game("{\"WinTeamId\":1,\"TeamIdList\":[1,4]}")));
        assertEquals(WinnerType.SecondTeam, WinnerType.valueOf(game("{\"WinTeamId\":4,\"TeamIdList\":[1,4]}")));
        // The list is empty here, yet id 4 still gives SecondTeam, so a non-zero id that does not
        // match a first entry counts for the second team.
        assertEquals(WinnerType.SecondTeam, WinnerType.valueOf(game("{\"WinTeamId\":4,\"TeamIdList\":[]}")));
    }

    private static GameInfo game(String json) {
        // A new Gson instance parses each snippet into a GameInfo.
        return new Gson().fromJson(json, GameInfo.class);
    }
}
