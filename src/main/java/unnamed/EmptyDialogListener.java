/*
 * Dialog button listener whose onClick has an empty body, so a press runs no code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import jp.noahapps.sdk.NoahBannerWallActivity;

public class EmptyDialogListener implements DialogInterface.OnClickListener {
	final NoahBannerWallActivity activity;


	public EmptyDialogListener(NoahBannerWallActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {}
}
