/*
 * Click handler that hides the title screen's main panel, dialog panel and register layout.
 * INVISIBLE keeps their space in the layout, and any running animation on the dialog panel is
 * stopped before that panel is hidden.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.TitleActivity;

public class TitleHideClickListener implements OnClickListener
{
	final TitleActivity activity;

	public TitleHideClickListener(TitleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		TitleActivity.getMainPanel(this.activity).setVisibility(View.INVISIBLE);
		TitleActivity.getDialogPanel(this.activity).clearAnimation();
		TitleActivity.getDialogPanel(this.activity).setVisibility(View.INVISIBLE);
		TitleActivity.getRegisterLayout(this.activity).setVisibility(View.INVISIBLE);
	}
}
