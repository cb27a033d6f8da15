/*
 * At the end of a card animation, clears the card and name images, shows the next pick-up card's
 * images, updates the offence and defence digits and starts the in-animation, which keeps the
 * pick-up cards cycling. With a null or empty pick-up list the images stay cleared and the cycle
 * stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.api.model.PickUpCard;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.utils.Utils;

public class PickUpCardAnimationListener extends AnimatorListenerAdapter {

    private final GachaActivity activity;

    public PickUpCardAnimationListener(GachaActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animator arg0) {

        GachaActivity.getCardImage(this.activity).setImageDrawable(null);
        GachaActivity.getNameImage(this.activity).setImageDrawable(null);

        if (GachaActivity.getPickUpCards(this.activity) == null || GachaActivity.getPickUpCards(this.activity).size() == 0)
            return;

        // This line runs before the next one, so the name image reads the card index after
        // runNextCardIndex has run and both images use the same entry.
        Utils.displayImage(((PickUpCard) GachaActivity.getPickUpCards(this.activity).get(GachaActivity.runNextCardIndex(this.activity))).getCardImage(), GachaActivity.getCardImage(this.activity));
        Utils.displayImage(((PickUpCard) GachaActivity.getPickUpCards(this.activity).get(GachaActivity.getCardIndex(this.activity))).getNameImage(), GachaActivity.getNameImage(this.activity));

        GachaActivity.runUpdateOffenceDigits(this.activity);
        GachaActivity.runUpdateDefenceDigits(this.activity);

        GachaActivity.runAnimateCardsIn(this.activity);
    }
}
