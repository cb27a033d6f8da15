/*
 * View click listener that finishes the banner wall activity it was built with, closing that
 * screen.
 */
package unnamed;

import android.view.View;

import jp.noahapps.sdk.NoahBannerWallActivity;

public class FinishClickListener implements View.OnClickListener {
	final NoahBannerWallActivity activity;


	public FinishClickListener(NoahBannerWallActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
