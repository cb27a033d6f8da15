/*
 * Animator callback that finishes a fade of a friend fragment's reject button. The visible flag
 * says which way the fade runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.friend.FriendBaseFragment;

public class FragmentFadeListener extends AnimatorListenerAdapter {

    final FriendBaseFragment fragment;
    final boolean            visible;


    public FragmentFadeListener(FriendBaseFragment fragment, boolean visible) {
        super();

        this.fragment = fragment;
        this.visible = visible;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // Only a fade-out changes visibility, and only once the animation has ended, so the button
        // stays drawn while it fades. INVISIBLE keeps its layout space. A fade-in changes nothing
        // here.
        if (!visible) {
            FriendBaseFragment.getRejectButton(fragment).setVisibility(View.INVISIBLE);
        }

        super.onAnimationEnd(animation);
    }


}
