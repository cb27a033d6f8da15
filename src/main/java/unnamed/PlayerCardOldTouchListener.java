package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.animation.AnimationFactory.FlipDirection;
import com.zallador.besteleven.collection.PlayerCardActivityOld;
import com.zallador.besteleven.utils.Utils;

/**
 * This listener flips the card on PlayerCardActivityOld when it is touched, but only if the touch
 * has not moved too far vertically
 */
public class PlayerCardOldTouchListener implements OnTouchListener {
    final PlayerCardActivityOld activity;

    public PlayerCardOldTouchListener(final PlayerCardActivityOld playerCardActivity) {
        this.activity = playerCardActivity;
    }

    /**
     * Flips only when the finger lifts within Utils.getK() * 20 vertically of the ACTION_DOWN
     * point, which is stored through setRotation. With K at 1.5 the band is 30 either side, bounds
     * included.
     */
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {

        // When the user lifts his finger
        if(event.getAction() == MotionEvent.ACTION_UP) {

            // Checking if the event is not a scroll event
            if (!(event.getY() > PlayerCardActivityOld.getRotation(activity) + Utils.getK() * 20
                    || event.getY() < PlayerCardActivityOld.getRotation(activity) - Utils.getK() * 20)) {

                // If it isn't, flip the card
                PlayerCardActivityOld.startFlip(activity);

                AnimationFactory.flipTransition(
                        PlayerCardActivityOld.getCardFlipper(activity), FlipDirection.RIGHT_LEFT
                );
            }
        } else if(event.getAction() == MotionEvent.ACTION_DOWN) {
            // Otherwise remember where the touch started
            PlayerCardActivityOld.setRotation(activity, event.getY());
        }


        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling.
        return false;
    }
}
