/*
 * Click handler that puts PlayerCardActivityOld into its flipping state and then animates the card
 * flipper from right to left.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.animation.AnimationFactory.FlipDirection;
import com.zallador.besteleven.collection.PlayerCardActivityOld;

/**
 * This listener flips the card on PlayerCardActivityOld from right to left
 */
public class PlayerCardOldFlipRightClickListener implements OnClickListener {
    final PlayerCardActivityOld activity;

    public PlayerCardOldFlipRightClickListener(final PlayerCardActivityOld playerCardActivity) {
        this.activity = playerCardActivity;
    }

    @Override
    public void onClick(final View v) {
        // Starting the flip
        PlayerCardActivityOld.startFlip(activity);

        // startFlip is called before the transition so the flip state is set first;
        // PlayerCardOldEnableRunnable clears it again with setFlipping(activity, false).
        AnimationFactory.flipTransition(
                PlayerCardActivityOld.getCardFlipper(activity), FlipDirection.RIGHT_LEFT
        );
    }
}
