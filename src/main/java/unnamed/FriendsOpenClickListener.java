/*
 * Opens the friend screen from the friendly-match reward activity, after briefly blocking further
 * touches on the tapped view; the intent carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.ranking.RewardFriendlyMatchActivity;
import com.zallador.besteleven.utils.Utils;

public class FriendsOpenClickListener implements View.OnClickListener {

    final RewardFriendlyMatchActivity activity;

    public FriendsOpenClickListener(RewardFriendlyMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 2連打防止
        Utils.disableTouchForView(v, 800);

        final Intent intent = new Intent(activity, FriendActivity.class);
        activity.startActivity(intent);
    }
}
