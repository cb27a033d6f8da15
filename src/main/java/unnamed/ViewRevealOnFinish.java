/*
 * Animation finish callback that makes the owner's frameLayout visible once the animation ends.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

class ViewRevealOnFinish implements OnAnimationFinish
{
    final AnimationStartRunnable owner;

    ViewRevealOnFinish(AnimationStartRunnable owner)
    {
        this.owner = owner;
    }

    @Override
    public void onFinish()
    {
        owner.frameLayout.setVisibility(View.VISIBLE);
    }
}
