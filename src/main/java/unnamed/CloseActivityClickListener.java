package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.DataTransferActivity;

public class CloseActivityClickListener implements View.OnClickListener {

	final DataTransferActivity activity;
	
	public CloseActivityClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		// The result is set before finish so the caller receives RESULT_OK.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

}
