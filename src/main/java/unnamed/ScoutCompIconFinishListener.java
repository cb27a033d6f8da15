/*
 * Runs when an animation finishes and reveals the given icon view, then the optional comp extras
 * of the scout result. A comp icon image, if present, is loaded into the activity's
 * comp_icon_image view and faded in through animationClass (0 to 1, 200). A comp card goes through
 * the same showCompCard-then-startEffectSequence order, but only when the result is a comp and the
 * card exists.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class ScoutCompIconFinishListener implements OnAnimationFinish {

	final ScoutAnimation animation;
	final ImageView iconView;
	final UseScout scout;
	final AnimationClass animationClass;
	
	public ScoutCompIconFinishListener(ScoutAnimation a, ImageView v, UseScout s, AnimationClass ac){
		this.animation = a;
		this.iconView = v;
		this.scout = s;
		this.animationClass = ac;
	}
	
	@Override
	public void onFinish() {
		iconView.setVisibility(View.VISIBLE);
		if (scout.getAppData().getCompIconImage() != null){
			// The context is cast to Activity to find the view, so the scout animation must hold
			// an Activity context or this cast throws.
			ImageView compIcon = (ImageView)((Activity) ScoutAnimation.getContext(animation)).findViewById(R.id.comp_icon_image);
			Utils.displayImage(scout.getAppData().getCompIconImage(), compIcon);
			animationClass.alphaAnimation(compIcon, 0f, 1f, 200, null);
			compIcon.setVisibility(View.VISIBLE);
		}
		if (scout.getAppData().isComp() && scout.getAppData().getCompCard() != null){
			ScoutAnimation.showCompCard(animation, scout.getAppData().getCompCard());
			ScoutAnimation.startEffectSequence(animation);
		}
	}

}
