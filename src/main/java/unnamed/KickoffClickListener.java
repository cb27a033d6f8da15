package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;

/**
 * Only disables the activity's buttons; it plays no sound and changes no view.
 */
public class KickoffClickListener implements View.OnClickListener {

	final DataTransferActivity activity;

	public KickoffClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DataTransferActivity.disableButtons(activity);
	}

}
