/*
 * Opens UserDetailActivity for the user id stored in the app preferences, passed as the long
 * "TargetUserId" extra, so the detail screen shows the current user rather than another one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.home.screen.HomeFragment;

public class HomeProfileClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    public HomeProfileClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        long userId = BestElevenApp.getPreferences().getUserId();
        Intent intent = new Intent(fragment.getActivity(), UserDetailActivity.class)
                .putExtra("TargetUserId", userId);
        fragment.startActivity(intent);
    }
}
