package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;

/**
 * Opens password entry on click; nothing is read or checked here.
 */
public class OpenClickListener implements View.OnClickListener {

	final DataTransferActivity activity;
	
	public OpenClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		DataTransferActivity.openPasswordEntry(activity);
	}

}
