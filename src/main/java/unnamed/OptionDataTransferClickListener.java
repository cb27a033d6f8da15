/*
 * Option menu click handler that calls Utils.disableTouchForView on the tapped view with 800 and
 * then opens DataTransferActivity for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.home.screen.OptionFragment;
import com.zallador.besteleven.utils.Utils;

public class OptionDataTransferClickListener implements View.OnClickListener {
	final OptionFragment fragment;
	
	public OptionDataTransferClickListener(OptionFragment fragment){
		this.fragment = fragment;
	}

    @Override
    public void onClick(View v) {

        Utils.disableTouchForView(v, 800);

        final Intent dataTransferScreen = new Intent(fragment
                .getActivity(), DataTransferActivity.class);
        // The launch goes through the host activity, not the fragment, so the result arrives in
        // the activity's onActivityResult with request code 7777.
        fragment
                .getActivity()
                .startActivityForResult(
                        dataTransferScreen,
                        7777);
    }
}
