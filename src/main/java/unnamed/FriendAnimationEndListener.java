/*
 * Runs when the checkbox show/hide animation ends: it flips the fragment's checkbox-opened flag,
 * tells the adapter the new state if an adapter exists, and lets the fragment finish the layout
 * through afterAnimation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.zallador.besteleven.friend.FriendBaseFragment;
import com.zallador.besteleven.friend.FriendsAdapter;

public class FriendAnimationEndListener extends AnimatorListenerAdapter {
    final FriendBaseFragment fragment;
    final FriendsAdapter adapter;
    final Button button;
    final ListView listView;

    public FriendAnimationEndListener(FriendBaseFragment fragment, FriendsAdapter adapter, Button button, ListView listView) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.button = button;
        this.listView = listView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is toggled only here at the end, so while the animation runs it still holds the
        // old state; afterAnimation and the adapter both receive the new one.
        FriendBaseFragment.setCheckBoxOpened(fragment, !FriendBaseFragment.isCheckBoxOpened(fragment));
        if(adapter != null){
            adapter.setOpenCheckBox(FriendBaseFragment.isCheckBoxOpened(fragment));
        }
        fragment.afterAnimation(button, FriendBaseFragment.isCheckBoxOpened(fragment), listView, adapter);
        super.onAnimationEnd(animation);
    }
}
