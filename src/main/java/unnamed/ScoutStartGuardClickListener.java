/*
 * On click, acts only when the scout animation is not busy. It then disables its button, marks the
 * animation busy and opens the coin dialog for the given scout, so further taps are ignored until
 * something clears the flag.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.api.model.Scout;
import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutStartGuardClickListener implements View.OnClickListener {
	
	final ScoutAnimation animation;
	final Button button;
	final Scout scout;
	
	public ScoutStartGuardClickListener(ScoutAnimation a, Button b, Scout s){
		this.animation = a;
		this.button = b;
		this.scout = s;
	}
	
	@Override
	public void onClick(View v) {
		if (!ScoutAnimation.isBusy(animation)) {
			button.setClickable(false);
			ScoutAnimation.setBusy(animation, true);
			ScoutAnimation.showCoinDialog(animation, scout);
		}

	}

}
