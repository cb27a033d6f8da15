package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;

/**
 * Shows the import panel on click, with no sound or other view change.
 */
public class DismissClickListener2 implements View.OnClickListener {

	final DataTransferActivity activity;
	
	public DismissClickListener2(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		DataTransferActivity.showImportPanel(activity);
	}

}
