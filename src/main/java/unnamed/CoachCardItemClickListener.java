/*
 * Click handler for one coach card tile: it blocks touches on the tile, shows the hover view,
 * plays a sound and opens the card screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.CoachCard;
import com.zallador.besteleven.collection.CoachCardActivity;
import com.zallador.besteleven.collection.CoachCardFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

public class CoachCardItemClickListener implements View.OnClickListener {

	final CoachCardFragment fragment;
	final CoachCard card;

	public CoachCardItemClickListener(CoachCardFragment fragment,
			CoachCard card) {
		this.fragment = fragment;
		this.card = card;
	}

	public void onClick(View v) {

		Utils.disableTouchForView(v, 800);

		CoachCardFragment.getCoachActivity(fragment).showHoverView();

		SoundManager.playSound(21, 1.0f);
		Intent nextIntent = new Intent(fragment.getActivity(),
				CoachCardActivity.class);
		// Passing CoachCard as an extra requires it to be Serializable or Parcelable; the profile
		// comes from the fragment's coach detail, which must already be loaded.
		nextIntent.putExtra("CollectionCoach", this.card);
		nextIntent.putExtra("Profile", CoachCardFragment
				.getCoachDetail(fragment).getAppData().getProfile());
		fragment.startActivity(nextIntent);

	}

}
