/*
 * Click handler that locks input on PlayerCardFriendsActivity and then animates its card from left
 * to right.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.animation.AnimationFactory.FlipDirection;
import com.zallador.besteleven.collection.PlayerCardFriendsActivity;

/**
 * This listener flips the card on PlayerCardFriendsActivity from left to right
 */
public class PlayerCardFriendsFlipLeftClickListener implements OnClickListener {
    final PlayerCardFriendsActivity activity;

    public PlayerCardFriendsFlipLeftClickListener(final PlayerCardFriendsActivity playerCardFriendsActivity) {
        this.activity = playerCardFriendsActivity;
    }

    @Override
    public void onClick(final View v) {
        // Starting the flip
        PlayerCardFriendsActivity.lockInput(activity);

        // lockInput runs before the transition so taps are blocked while the card turns;
        // PlayerCardFriendsEnableRunnable later calls setInputLocked(activity, false) and
        // re-enables the animated views.
        AnimationFactory.flipTransition(
                PlayerCardFriendsActivity.getCardAnimator(activity), FlipDirection.LEFT_RIGHT
        );
    }
}
