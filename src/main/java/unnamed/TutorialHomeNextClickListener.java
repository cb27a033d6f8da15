/*
 * Handles the tutorial home Next button. The first tap during a message animation only completes
 * the animation. Later taps move to the next step, and after the last step the tutorial reports
 * the check point, updates the tutorial status and finishes the activity with the home data as its
 * result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialActivity;
import com.zallador.besteleven.tutorial.TutorialHomeFragment;

/**
 * Tutorial Next button click listener.
 * @Description Advances the tutorial; after the last step the check point api
 * is called and the activity is finished.
 * 
 */
public class TutorialHomeNextClickListener implements OnClickListener {

	/**
	 * Tutorial HomeFragment.
	 */
	final TutorialHomeFragment fragment;


	/**
	 * Tutorial Next Button Listener.
	 * 
	 * @param fragment TutorialHomeFragment.
	 */
	public TutorialHomeNextClickListener(TutorialHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (TutorialHomeFragment.getMessageView(this.fragment).isInAnimation()) {
			TutorialHomeFragment.getMessageView(this.fragment).finishAnimation();
		} else {
			SoundManager.playSound(21, 1.0F);

			// The tutorial ends once the step index reaches 7 or more; below that, the index is
			// increased and the new step is applied.
			if (TutorialHomeFragment.getStepIndex(this.fragment) >= 7) {
				// Sends the check point of the last entry in the display list, so an empty display
				// list would throw here.
				new CheckPointClient(this.fragment.mActivity).runClient(
						0,
						this.fragment.mActivity.getDisplayList().get(
								this.fragment.mActivity.getDisplayList().size() - 1).getCheckPoint());
				TutorialHomeFragment.updateTutorialStatus(this.fragment);
				// Result code 1 goes back to the caller with the home data under the "home" extra,
				// and finish() then closes the tutorial.
				this.fragment.getActivity().setResult(
						1,
						new Intent().putExtra("home", ((TutorialActivity)this.fragment.getActivity())
								.getHomeData()));
				this.fragment.getActivity().finish();
			} else {
				TutorialHomeFragment.nextStepIndex(this.fragment);
				TutorialHomeFragment.applyStep(this.fragment, TutorialHomeFragment.getStepIndex(this.fragment));
			}
		}
	}
}
