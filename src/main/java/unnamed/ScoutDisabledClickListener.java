package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutDisabledClickListener implements View.OnClickListener {

	final ScoutAnimation animation;
	final Button firstButton, secondButton;
	
	public ScoutDisabledClickListener(ScoutAnimation a, Button b1, Button b2){
		this.animation = a;
		this.firstButton = b1;
		this.secondButton = b2;
	}
	
	@Override
	public void onClick(View v) {
		// Both buttons stop responding before the coin panel hides, so taps during the hide are
		// ignored.
		firstButton.setClickable(false);
		secondButton.setClickable(false);
		ScoutAnimation.hideCoinPanel(animation);
	}

}
