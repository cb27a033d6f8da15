/*
 * Click handler that closes the given IndividualDialog through its no-argument dismiss, whereas
 * IndividualDialogGachaListener passes code 1.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.IndividualDialog;

public class IndividualDialogDismissListener implements View.OnClickListener {
	final IndividualDialog dialog;
	
	public IndividualDialogDismissListener(IndividualDialog dialog){
		this.dialog = dialog;
	}
	
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
