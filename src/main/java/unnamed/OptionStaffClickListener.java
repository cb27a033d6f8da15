/*
 * Option menu click handler that calls Utils.disableTouchForView on the tapped view with 800 and
 * then opens WebViewActivity on a fixed page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.home.screen.OptionFragment;
import com.zallador.besteleven.utils.Utils;

public class OptionStaffClickListener implements View.OnClickListener {
	final OptionFragment fragment;
	
	public OptionStaffClickListener(OptionFragment fragment){
		this.fragment = fragment;
	}

    @Override
    public void onClick(View v) {

        Utils.disableTouchForView(v, 800);

        final Intent staffIntent = new Intent(fragment.getActivity(),
                WebViewActivity.class);
        // WebViewActivity reads the page to load from the url extra, and the headerTitle extra
        // carries the localized option_item_staff string.
        staffIntent.putExtra("url",
                "http://media.game.example/html/staff.html");
        staffIntent.putExtra("headerTitle",
                fragment.getString(R.string.option_item_staff));
        // Started through the fragment, so the fragment must still be attached for getActivity and
        // getString above to work.
        fragment.startActivity(staffIntent);
    }
}
