/*
 * Runs when an animation finishes and makes the given image visible. Only if the scout result is a
 * comp and has a comp card does it show that card on the scout animation and then start its effect
 * sequence.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class ScoutCompCardFinishListener implements OnAnimationFinish {

	final ScoutAnimation animation;
	final ImageView view;
	final UseScout scout;
	
	public ScoutCompCardFinishListener(ScoutAnimation a, ImageView v, UseScout s){
		this.animation = a;
		this.view = v;
		this.scout = s;
	}
	
	@Override
	public void onFinish() {
		view.setVisibility(View.VISIBLE);
		if (scout.getAppData().isComp() && scout.getAppData().getCompCard() != null){
			ScoutAnimation.showCompCard(animation, scout.getAppData().getCompCard());
			ScoutAnimation.startEffectSequence(animation);
		}
	}

}
