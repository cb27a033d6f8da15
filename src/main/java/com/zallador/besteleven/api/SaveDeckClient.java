/*
 * Saves a team deck by POSTing a SaveDeck built from a TeamInfoDeck and parsing the reply as
 * SaveDeckWithBonus for the listener. Loading is shown without tips.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.SaveDeck;
import com.zallador.besteleven.api.model.SaveDeckWithBonus;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class SaveDeckClient extends Client {
    public SaveDeckClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/team/saveTeam");
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public void runClient(TeamInfoDeck teamInfoDeck){
        super.runPostClient(toSaveDeck(teamInfoDeck), SaveDeckWithBonus.class);
    }

    /**
     * Copies seven fields in the order the SaveDeck constructor takes them: deck id, name,
     * formation, offence tactics, defence tactics, card list and game plan list. Any other
     * TeamInfoDeck data is not sent.
     */
    private SaveDeck toSaveDeck(TeamInfoDeck teamInfoDeck) {

        return new SaveDeck(teamInfoDeck.getDeckId(), teamInfoDeck.getDeckName(), teamInfoDeck.getFormationId(),
                teamInfoDeck.getOffenceTacticsId(), teamInfoDeck.getDefenceTacticsId(),
                teamInfoDeck.getUserCardList(), teamInfoDeck.getGamePlanList());
    }
}
