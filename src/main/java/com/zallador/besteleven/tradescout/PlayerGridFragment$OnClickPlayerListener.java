/*
 * Callback for a tapped grid card, receiving both the card's view and its card data.
 */
package com.zallador.besteleven.tradescout;

import com.zallador.besteleven.api.tradescout.model.UserCard;
import com.zallador.besteleven.view.PlayerLayout;

public interface PlayerGridFragment$OnClickPlayerListener {
        void onClickPlayer(PlayerLayout playerLayout, UserCard userCard);
    }
