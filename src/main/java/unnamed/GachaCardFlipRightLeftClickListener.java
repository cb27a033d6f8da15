/*
 * On click, calls the card screen's flip routine, then runs a right-to-left flip transition on its
 * card animator. This reverses the left-to-right direction used by the first-flip and second-flip
 * listeners.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.scout.GachaCardActivity;

public class GachaCardFlipRightLeftClickListener implements View.OnClickListener
{

    public GachaCardFlipRightLeftClickListener(final GachaCardActivity parent)
    {
        this.parent = parent;
    }

    public void onClick(View v)
    {
        GachaCardActivity.callFlipCard(parent);
        AnimationFactory.flipTransition(GachaCardActivity.getCardAnimator(parent), AnimationFactory.FlipDirection.RIGHT_LEFT);
    }

    final GachaCardActivity parent;
}
