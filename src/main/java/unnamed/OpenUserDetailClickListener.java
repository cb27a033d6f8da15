/*
 * Opens UserDetailActivity for the team shown in the fragment. The intent is built against the
 * fragment's PlayersBetActivity and carries the team info's user id under the extra
 * "TargetUserId", and the fragment then starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.cupbattle.PlayersBetTeamFragment;
import com.zallador.besteleven.friend.UserDetailActivity;

public class OpenUserDetailClickListener implements View.OnClickListener {
    final PlayersBetTeamFragment fragment;

    public OpenUserDetailClickListener(final PlayersBetTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.startActivity(
                new Intent(PlayersBetTeamFragment.getPlayersBetActivity(fragment), UserDetailActivity.class).
                        putExtra("TargetUserId", PlayersBetTeamFragment.getTeamInfo(fragment).getUserId())
        );
    }
}
