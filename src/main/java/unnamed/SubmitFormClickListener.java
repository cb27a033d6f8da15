package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.R;

public class SubmitFormClickListener implements View.OnClickListener {

	final DataTransferActivity activity;
	
	public SubmitFormClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		// Both values are stored before validation, so they stay set on the activity even when a
		// check fails.
		DataTransferActivity.setCode(activity, DataTransferActivity.getNameEditText(activity).getText().toString());
		DataTransferActivity.setTransferId(activity, DataTransferActivity.getPasswordEditText(activity).getText().toString());
		// The transfer id must be 4 to 9 characters. For example, "123" fails the short check,
		// "1234567890" fails the long one, and "12345" passes on to the code checks.
		if (DataTransferActivity.getTransferId(activity).length() == 0) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_import_no_tid));
			return;
		}
		if (DataTransferActivity.getTransferId(activity).length() < 4) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_tid_short));
			return;
		}
		if (DataTransferActivity.getTransferId(activity).length() > 9) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_tid_long));
			return;
		}
		// The code must be 6 to 12 characters, and an empty code gets its own message instead of
		// the short one.
		if (DataTransferActivity.getCode(activity).length() == 0) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_import_no_code));
			return;
		}
		if (DataTransferActivity.getCode(activity).length() < 6) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_import_pin_short));
			return;
		}
		if (DataTransferActivity.getCode(activity).length() > 12) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_pin_long));
			return;
		}
		DataTransferActivity.setPasswordMode(activity, true);
	}
	
	

}
