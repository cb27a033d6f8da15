/*
 * Item dialog callback for the lay-down animation. On finish or on error, it casts the animation's
 * context to InspectionMainActivity and calls refreshData(true) on it.
 */
package unnamed;

import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.ItemDialog.OnFinishListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.LayDownAnimation;

/**
 * Refreshes the inspection screen when the item dialog finishes or fails. The context must be an
 * InspectionMainActivity or the cast throws.
 */
public class LayDownItemDialogFinishListener implements OnFinishListener {

	/**
	 * Dismissed only on the error path.
	 */
	final ItemDialog dialog;
	/**
	 * Source of the context, read through a static accessor on each callback rather than saved at
	 * construction.
	 */
	final LayDownAnimation animation;
	
	public LayDownItemDialogFinishListener(LayDownAnimation a, ItemDialog d){
		this.animation = a;
		this.dialog = d;
	}

	@Override
	public void onFinish() {
		((InspectionMainActivity)(LayDownAnimation.getContext(animation))).refreshData(true);
	}

	@Override
	public void onError() {
		// On error the dialog is dismissed before the refresh; onFinish does not dismiss it.
		dialog.dismiss();
		((InspectionMainActivity)(LayDownAnimation.getContext(animation))).refreshData(true);
	}

}
