/*
 * Hands the click entirely to callStartTitleActivity on the fragment. The listener holds nothing
 * but the fragment reference.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tutorial.TutorialPrivacyFragment;

public class TutorialPrivacyClickListener implements View.OnClickListener {

	final TutorialPrivacyFragment fragment;
	
	public TutorialPrivacyClickListener(TutorialPrivacyFragment TutorialPrivacyFragment) {
		super();
		this.fragment = TutorialPrivacyFragment;
	}

	@Override
	public void onClick(View v) {
		TutorialPrivacyFragment.callStartTitleActivity(fragment);
	} 

}
