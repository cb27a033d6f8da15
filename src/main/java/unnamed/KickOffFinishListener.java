/*
 * Relays the end of the kick-off animation to the finish listener the fragment holds at call time.
 * Because it looks the listener up on each call, it does nothing when no listener is set.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.KickOffAnimationFragment;

public class KickOffFinishListener implements CustomGameAnimListener {
    final KickOffAnimationFragment fragment;

    public KickOffFinishListener(KickOffAnimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishAnim() {
        if (KickOffAnimationFragment.getFinishListener(this.fragment) != null) {
            KickOffAnimationFragment.getFinishListener(this.fragment).onFinishAnim();
        }
    }
}
