/*
 * On click, makes both given buttons unclickable and then starts the given scout on the scout
 * animation. Because the buttons are disabled first, a second tap cannot start the same scout
 * twice.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.api.model.Scout;
import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutStartClickListener implements View.OnClickListener {

	final ScoutAnimation animation;
	final Scout scout;
	final Button firstButton, secondButton;
	
	
	public ScoutStartClickListener(ScoutAnimation animation, Button firstButton, Button secondButton, Scout scout){
		this.animation = animation;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.scout = scout;
	}
	
	@Override
	public void onClick(View v) {
		firstButton.setClickable(false);
		secondButton.setClickable(false);
		ScoutAnimation.startScout(animation, scout);	

	}

}
