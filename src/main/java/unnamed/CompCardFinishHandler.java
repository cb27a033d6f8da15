/*
 * Runs when an animation finishes. It reveals the comp card view, then hands the card to the scout
 * animation and starts its effect sequence if the scout response marks a comp and carries a card.
 */
package unnamed;

import android.widget.ImageView;

import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.v2game.AnimationClass;

public class CompCardFinishHandler
    implements AnimationClass.OnAnimationFinish
{

    public CompCardFinishHandler(ScoutAnimation animation, ImageView view, UseScout scout)
    {
        scoutAnimation = animation;
        compCard = view;
        response = scout;
    }

    @Override
    public void onFinish()
    {
        compCard.setVisibility(0);
        // Both checks must pass. A comp flag with a null card skips the card display and the
        // effects, and only the view made visible by the line above remains.
        if(response.getAppData().isComp() && response.getAppData().getCompCard() != null)
        {
            ScoutAnimation.showCompCard(scoutAnimation, response.getAppData().getCompCard());
            ScoutAnimation.startEffectSequence(scoutAnimation);
        }
    }

    final ScoutAnimation scoutAnimation;
    final ImageView compCard;
    final UseScout response;
}
