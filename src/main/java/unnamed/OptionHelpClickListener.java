/*
 * Option menu click handler that calls Utils.disableTouchForView on the tapped view with 800 and
 * then starts HelpActivity from the fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.home.screen.OptionFragment;
import com.zallador.besteleven.utils.Utils;

public class OptionHelpClickListener implements View.OnClickListener {
	final OptionFragment fragment;
	
	public OptionHelpClickListener(OptionFragment fragment){
		this.fragment = fragment;
	}

    @Override
    public void onClick(View v) {

        Utils.disableTouchForView(v, 800);

        // The Intent is built from fragment.getActivity(), so the fragment must be attached at
        // click time.
        fragment.startActivity(new Intent(fragment.getActivity(),
                HelpActivity.class));
    }
}
