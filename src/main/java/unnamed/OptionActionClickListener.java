/*
 * Option menu click handler that calls Utils.disableTouchForView on the tapped view with 800 and
 * then starts the fragment's friend flow.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.OptionFragment;
import com.zallador.besteleven.utils.Utils;

public class OptionActionClickListener implements View.OnClickListener {
	final OptionFragment fragment;
	
	public OptionActionClickListener(OptionFragment fragment){
		this.fragment = fragment;
	}

    @Override
    public void onClick(View v) {

        // Touch is disabled before the flow starts, so this call comes first on every click.
        Utils.disableTouchForView(v, 800);

        OptionFragment.launchFriendFlow(fragment);
    }
}
