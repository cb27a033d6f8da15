/*
 * Opens TeamBonusDirectoryActivity from TeamBonusActivity and passes the current deck id under the
 * extra key "DeckId", which the directory activity must read with that same key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.team.management.TeamBonusActivity;
import com.zallador.besteleven.team.management.TeamBonusDirectoryActivity;

public class TeamBonusDirectoryClickListener implements View.OnClickListener
{
    final TeamBonusActivity activity;

    public TeamBonusDirectoryClickListener(TeamBonusActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, TeamBonusDirectoryActivity.class);
        intent.putExtra("DeckId", TeamBonusActivity.getDeckId(activity));
        activity.startActivity(intent);
    }
}
