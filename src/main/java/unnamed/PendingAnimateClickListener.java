/*
 * Click handler for the pending-requests open button that starts the checkbox animation on the
 * inner list only when the loaded list is non-empty; unlike the friends version it blocks no
 * touches.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.friend.PendingRequestsFragment;

public class PendingAnimateClickListener implements View.OnClickListener {
    final PendingRequestsFragment fragment;

    public PendingAnimateClickListener(PendingRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PendingRequestsFragment.friendsOf(fragment).getAppData().getFriendList().size() != 0) {
            fragment.setAnimateForListView( PendingRequestsFragment.listViewOf(fragment).getRefreshableView(), PendingRequestsFragment.getOpenButton(fragment), PendingRequestsFragment.adapterOf(fragment));
        }
    }
}
