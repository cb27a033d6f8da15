/*
 * On click, turns off clicking on both given buttons and then hides the coin panel of the scout
 * animation. Nothing in this listener turns the buttons back on.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutDisabledClickListener implements View.OnClickListener {

	final ScoutAnimation animation;
	final Button firstButton, secondButton;
	
	public ScoutDisabledClickListener(ScoutAnimation animation, Button firstButton, Button secondButton){
		this.animation = animation;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
	
	@Override
	public void onClick(View v) {
		firstButton.setClickable(false);
		secondButton.setClickable(false);
		ScoutAnimation.hideCoinPanel(animation);
	}

}
