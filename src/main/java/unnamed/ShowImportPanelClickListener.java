/*
 * Click handler that keeps a DataTransferActivity and, on each click, passes it to the static
 * showImportPanel; the clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.DataTransferActivity;

/**
 * Shows the import panel on click, with no sound or other view change.
 */
public class ShowImportPanelClickListener implements View.OnClickListener {

	final DataTransferActivity activity;
	
	public ShowImportPanelClickListener(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		DataTransferActivity.showImportPanel(activity);
	}

}
