/*
 * Click handler on the individual dialog that starts GachaActivity with the isIndividualExtra flag
 * set to true. It then dismisses the dialog with code 1, which
 * IndividualDialogEventDismissListener reads as cancelled.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.home.screen.IndividualDialog;

public class IndividualDialogGachaListener implements View.OnClickListener {
	final IndividualDialog dialog;
	
	public IndividualDialogGachaListener(IndividualDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		// TO GACHA ACTIVITY
		final Intent consentActivity = new Intent(
				dialog.getOwnerActivity(), GachaActivity.class)
				.putExtra("isIndividualExtra", true);
		// The Intent's package context is the dialog's owner activity, so an owner must have been
		// set on the dialog before this click.
		dialog.getContext().startActivity(
                consentActivity);

		dialog.dismiss(1);
	}
}
