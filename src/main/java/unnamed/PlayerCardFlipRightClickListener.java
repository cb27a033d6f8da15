/*
 * Click handler that puts PlayerCardActivity into its flipping state and then animates the card
 * flipper from right to left.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.animation.AnimationFactory.FlipDirection;
import com.zallador.besteleven.collection.PlayerCardActivity;

/**
 * This listener flips the card on PlayerCardActivity from right to left
 */
public class PlayerCardFlipRightClickListener implements OnClickListener {
    final PlayerCardActivity activity;

    public PlayerCardFlipRightClickListener(final PlayerCardActivity playerCardActivity) {
        this.activity = playerCardActivity;
    }

    @Override
    public void onClick(final View v) {
        // Starting the flip
        PlayerCardActivity.startFlip(activity);

        // startFlip is called before the transition so the flip state is set first;
        // PlayerCardEnableRunnable clears it again with setFlipping(activity, false).
        AnimationFactory.flipTransition(
                PlayerCardActivity.getCardFlipper(activity), FlipDirection.RIGHT_LEFT
        );
    }
}
