package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * Reaches the activity through two owner links and shows panel one after its fade.
 */
class ScaleFadeFinishListener implements OnAnimationFinish {

	final ScaleFadeListener owner;
	
	ScaleFadeFinishListener(ScaleFadeListener owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getPanelOne(owner.owner.activity).setVisibility(View.VISIBLE);
	}

}
