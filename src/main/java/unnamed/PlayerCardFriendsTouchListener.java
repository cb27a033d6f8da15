package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.animation.AnimationFactory.FlipDirection;
import com.zallador.besteleven.collection.PlayerCardFriendsActivity;
import com.zallador.besteleven.utils.Utils;

/**
 * This listener flips the card on PlayerCardFriendsActivity when it is touched, but only if the touch
 * has not moved too far vertically
 */
public class PlayerCardFriendsTouchListener implements OnTouchListener {
    final PlayerCardFriendsActivity activity;

    public PlayerCardFriendsTouchListener(final PlayerCardFriendsActivity playerCardFriendsActivity) {
        this.activity = playerCardFriendsActivity;
    }

    /**
     * Lint is silenced because the method returns false, so the view's own touch and click
     * handling still runs after this one.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // When the user lifts his finger
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // Checking if the event is not a scroll event
            if (!(event.getY() > PlayerCardFriendsActivity.getDragStart(activity) + Utils.getK() * 20
                    || event.getY() < PlayerCardFriendsActivity.getDragStart(activity) - Utils.getK() * 20)) {

                // If it isn't, flip the card
                PlayerCardFriendsActivity.lockInput(activity);

                AnimationFactory.flipTransition(
                        PlayerCardFriendsActivity.getCardAnimator(activity),
                        FlipDirection.RIGHT_LEFT
                );
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Otherwise remember where the touch started
            PlayerCardFriendsActivity.setDragStart(activity, event.getY());
        }
        // Flips only when the lift is within Utils.getK() * 20 vertically of the drag start. With
        // K at 1.5 the band is 30 either side, bounds included.
        return false;
    }
}
