/*
 * Starts the shop step of the held lay-down animation when an item dialog closes with result 1.
 * Any other dialog type or result leaves the animation untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.inspection.LayDownAnimation;

public class ItemDialogDismissListener implements DialogInterface.OnDismissListener {

	final LayDownAnimation animation;
	
	public ItemDialogDismissListener(LayDownAnimation a){
		this.animation = a;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		if (dialog instanceof ItemDialog){
			ItemDialog itemDialog = (ItemDialog) dialog;
			if (itemDialog.getResult() == 1) LayDownAnimation.callStartShop(animation);
		}
		
	}

}
