package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;

/**
 * OnClick Listener
 * Plays a sound and dismisses the share dialog.
 * 
 */
public class DismissShareDialogListener implements OnClickListener {

	/**
	 * Share dialog
	 */
	final ShareDialogTrophy shareDialog;

	/**
	 * Constructor
	 * 
	 * @param dialog Share dialog
	 */
	public DismissShareDialogListener(ShareDialogTrophy dialog) {
		// Keeps the share dialog so the click can close it.
		this.shareDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The sound plays before the dismiss, so it is heard even as the dialog closes.
		SoundManager.playSound(24, 1.0F);
		this.shareDialog.dismiss();
	}
}
