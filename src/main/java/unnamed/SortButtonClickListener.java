/*
 * Opens a sort dialog from the sort button, seeded with the text now shown in the three sort
 * labels. It attaches a SortConfirmListener that applies the choice. A new dialog is created only
 * while the activity's stored sort dialog is null, and SortConfirmListener clears it again after
 * confirming.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.SortDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class SortButtonClickListener implements OnClickListener {

	final TeamManagementActivity activity;

	public SortButtonClickListener(TeamManagementActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The null check runs before the button gate. A click while a dialog is stored therefore
		// neither reads nor closes the gate.
		if (TeamManagementActivity.getSortDialog(activity) == null) {
			if (TeamInformation.areButtonsEnabled()) {
				TeamInformation.disableButtonsHandler();
				TextView rows = (TextView) activity.findViewById(R.id.text_view_sort_position);
				TextView jerseys = (TextView) activity.findViewById(R.id.text_view_sort_type);
				TextView formations = (TextView) activity.findViewById(R.id.text_view_sort_direction);

				TeamManagementActivity.setSortDialog(activity,
						new SortDialog(activity, rows.getText().toString(), jerseys.getText().toString(), formations.getText()
								.toString()));
				TeamManagementActivity.getSortDialog(activity).setOnConfirmListener(new SortConfirmListener(this));
				TeamManagementActivity.getSortDialog(activity).show();

				SoundManager.playSound(21, 1.0f);
			}
		}
	}

}
