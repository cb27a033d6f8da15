package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.trophy.view.TrophyFragment;

/**
 * OnClickListener . This listener gives view an ability to indicate the detail of trophy.
 * 
 * 
 */
public class TrophyFragmentClickListener implements OnClickListener {

	/**
	 * The fragment is parent of the listener.
	 */
	final TrophyFragment fragment;

	/**
	 * The trophy information.
	 */
	final TargetTrophy trophy;

	/**
	 * Constructor . This will be called to initialize member variables.
	 * 
	 * @param fragment {@link TrophyFragment}
	 * @param trophy {@link TargetTrophy} The trophy to show.
	 */
	public TrophyFragmentClickListener(TrophyFragment fragment, TargetTrophy trophy) {
		// Keeps the fragment and the trophy that this item shows.
		this.fragment = fragment;
		this.trophy = trophy;
	}

	/**
	 * Invoke when the onclick fired.
	 */
	@Override
	public void onClick(View v) {
		// The sound plays on every click, before either dialog opens.
		SoundManager.playSound(21, 1.0F);

		// Display type 1 (local) opens the local detail dialog. Any other value opens the detail
		// dialog.
		if (TrophyFragment.getDisplayType(this.fragment) == 1) {

			TrophyFragment.showLocalDetailDialog(this.fragment, this.trophy);

		} else {

			TrophyFragment.showDetailDialog(this.fragment, this.trophy);

		}
	}
}
