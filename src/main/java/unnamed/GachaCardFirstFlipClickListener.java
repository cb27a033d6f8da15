/*
 * On click, calls the card screen's flip routine, then runs a left-to-right flip transition on its
 * card animator. Behaves the same as the second-flip listener; only the right-to-left listener
 * flips the other way.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.scout.GachaCardActivity;

public class GachaCardFirstFlipClickListener implements View.OnClickListener
{
    public GachaCardFirstFlipClickListener(final GachaCardActivity parent)
    {
        this.parent = parent;
    }

    public void onClick(View v)
    {
        GachaCardActivity.callFlipCard(parent);
        AnimationFactory.flipTransition(GachaCardActivity.getCardAnimator(parent), AnimationFactory.FlipDirection.LEFT_RIGHT);
    }

    final GachaCardActivity parent;
}
