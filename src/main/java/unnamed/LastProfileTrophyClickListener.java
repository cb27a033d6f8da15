/*
 * Opens the trophy screen on click with the Trophy extra taken from the profile activity's
 * starting intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.AppDataUserTrophy;
import com.zallador.besteleven.close.profile.scene.LastProfileActivity;
import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class LastProfileTrophyClickListener implements View.OnClickListener {
    final LastProfileActivity activity;

    public LastProfileTrophyClickListener(LastProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing extra becomes null for TrophyActivity.getIntent; an extra of a different type
        // throws ClassCastException.
        AppDataUserTrophy trophy = (AppDataUserTrophy) activity.getIntent().getSerializableExtra("Trophy");
        Intent intent = TrophyActivity.getIntent(activity, trophy);
        activity.startActivity(intent);
    }
}
