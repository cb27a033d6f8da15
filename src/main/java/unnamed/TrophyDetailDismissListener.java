package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

import com.zallador.besteleven.trophy.view.TrophyDetailDialog;
import com.zallador.besteleven.trophy.view.TrophyFragment;

/**
 * Dismiss listener
 * This listener will be invoked by trophy detail dialog dismiss.
 * 
 */
public class TrophyDetailDismissListener implements OnDismissListener {

	/**
	 * Fragment
	 */
	final TrophyFragment fragment;

	/**
	 * Constructor
	 * 
	 * @param fragment
	 */
	public TrophyDetailDismissListener(TrophyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Reacts only to a trophy detail dialog whose trophy changed. Any other dismiss is
		// ignored.
		if (dialog instanceof TrophyDetailDialog && ((TrophyDetailDialog)dialog).isChangedTrophy()) {
			fragment.invokeListener();
		}
	}
}
