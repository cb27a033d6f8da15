package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.R;

public class ValidateInputClickListener implements View.OnClickListener {

	final DataTransferActivity activity;

	public ValidateInputClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		DataTransferActivity.setCode(activity, DataTransferActivity.getCodeEditText(activity).getText().toString());
		// The empty check comes first, so "" gets the no-code message rather than the too-short
		// one. For example, "12345" fails as short and "123456" passes.
		if (DataTransferActivity.getCode(activity).length() == 0) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_export_no_code));
			return;
		}
		if (DataTransferActivity.getCode(activity).length() < 6) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_pin_short));
			return;
		}
		if (DataTransferActivity.getCode(activity).length() > 12) {
			DataTransferActivity.showAlertFor(activity, activity.getString(R.string.err_pin_long));
			return;
		}
		DataTransferActivity.runExport(activity);
	}
	
	

}
