package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.UserClub;
import com.zallador.besteleven.collection.ClubActivity;
import com.zallador.besteleven.collection.ClubFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

public class ClubItemClickListener implements View.OnClickListener {
	final ClubFragment fragment;
	final int position;

	public ClubItemClickListener(ClubFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View view) {

		// Touches on this view are disabled for 800 ms while the club screen opens.
		Utils.disableTouchForView(view, 800);
		ClubFragment.getCollectionActivity(fragment)
				.showHoverView();

		SoundManager.playSound(21, 1.0f);

		Intent nextIntent = new Intent(fragment.getActivity(),
				ClubActivity.class);
		// position indexes the fragment's club list and must still be in range when the click
		// arrives. Each entry is cast to UserClub.
		nextIntent.putExtra("ClubId", ((UserClub) ClubFragment
				.getClubList(fragment).get(
						position)).getClubId());
		fragment.startActivity(nextIntent);
	}

}
