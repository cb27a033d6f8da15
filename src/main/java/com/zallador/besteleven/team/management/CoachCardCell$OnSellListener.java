/*
 * Callback contract for a coach card sell request, receiving the card.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;

public interface CoachCardCell$OnSellListener {
    void onSell(TeamInfoUserCoachCard coachCard);
}
