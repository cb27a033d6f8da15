/*
 * Option menu click handler that calls Utils.disableTouchForView on the tapped view with 800 and
 * then starts SponsorsActivity from the fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.home.screen.OptionFragment;
import com.zallador.besteleven.sponsor.SponsorsActivity;
import com.zallador.besteleven.utils.Utils;

public class OptionSponsorsClickListener implements View.OnClickListener {
	final OptionFragment fragment;
	
	public OptionSponsorsClickListener(OptionFragment fragment){
		this.fragment = fragment;
	}

    @Override
    public void onClick(View v) {

        Utils.disableTouchForView(v, 800);

        // Launching through the fragment means the fragment's activity must be attached when the
        // click arrives.
        fragment
        .startActivity(new Intent(fragment.getActivity(),
                SponsorsActivity.class));
    }
}
