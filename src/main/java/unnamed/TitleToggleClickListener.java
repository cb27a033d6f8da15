/*
 * Click handler that runs TitleActivity's import with false, without the field checks
 * TitleLoginClickListener makes before it calls runImport with true.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.TitleActivity;

public class TitleToggleClickListener implements OnClickListener
{
	final TitleActivity activity;

	public TitleToggleClickListener(TitleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		TitleActivity.runImport(this.activity, false);
	}
}
