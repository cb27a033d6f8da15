package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * Reaches the activity through two owner links and shows the result panel after its fade.
 */
class ScaleAlphaFinishListener implements OnAnimationFinish {

	final ScaleAlphaListener owner;
	
	ScaleAlphaFinishListener(ScaleAlphaListener owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onFinish() {
		DataTransferActivity.getResultPanel(owner.owner.activity).setVisibility(View.VISIBLE);
	}

}
