/*
 * Dialog cancel listener that finishes the banner wall activity, so cancelling the dialog also
 * leaves that screen.
 */
package unnamed;

import android.content.DialogInterface;

import jp.noahapps.sdk.NoahBannerWallActivity;

public class FinishCancelListener implements DialogInterface.OnCancelListener {
	final NoahBannerWallActivity activity;

	public FinishCancelListener(NoahBannerWallActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
