package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;

/**
 * Turns password mode off, the opposite of the switch made on a valid submit.
 */
public class DisableClickListener implements View.OnClickListener {

	final DataTransferActivity activity;
	
	public DisableClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		DataTransferActivity.setPasswordMode(activity, false);
	}

}
