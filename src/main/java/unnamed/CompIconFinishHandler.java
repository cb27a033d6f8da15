/*
 * Runs when an animation finishes. It reveals the comp icon view, then fades in a second icon
 * image, looked up in the activity, when the response carries one. Last, it shows the comp card
 * and starts its effect sequence under the same comp-and-card check that CompCardFinishHandler
 * uses.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;

public class CompIconFinishHandler
    implements AnimationClass.OnAnimationFinish
{

    public CompIconFinishHandler(ScoutAnimation animation, ImageView view, UseScout scout, AnimationClass animClass)
    {
        scoutAnimation = animation;
        compIconView = view;
        response = scout;
        animationClass = animClass;
    }

    @Override
    public void onFinish()
    {
        compIconView.setVisibility(0);
        if(response.getAppData().getCompIconImage() != null)
        {
            // The scout animation's context must be an Activity, because it is cast to one before
            // findViewById is called.
            ImageView iconView = (ImageView)((Activity)ScoutAnimation.getContext(scoutAnimation)).findViewById(2131561262);
            Utils.displayImage(response.getAppData().getCompIconImage(), iconView);
            // Fades the icon's alpha from 0 to 1 with no finish callback. The view is then set
            // visible so the fade can be seen.
            animationClass.alphaAnimation(iconView, 0.0F, 1.0F, 200, null);
            iconView.setVisibility(0);
        }
        // The icon and the card are checked separately, so a response can produce the icon, the
        // card, both or neither.
        if(response.getAppData().isComp() && response.getAppData().getCompCard() != null)
        {
            ScoutAnimation.showCompCard(scoutAnimation, response.getAppData().getCompCard());
            ScoutAnimation.startEffectSequence(scoutAnimation);
        }
    }

    final ScoutAnimation scoutAnimation;
    final ImageView compIconView;
    final UseScout response;
    final AnimationClass animationClass;
}
