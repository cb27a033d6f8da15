/*
 * Pauses the banner auto-scroll while a finger is down or moving and resumes it on lift, by
 * passing false or true to setBannerAutoScroll; other actions leave the setting as it is.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.home.screen.HomeFragment;

public class HomeTouchListener implements View.OnTouchListener {
    final HomeFragment fragment;

    public HomeTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                HomeFragment.setBannerAutoScroll(fragment, false);
                break;
            case MotionEvent.ACTION_UP:
                HomeFragment.setBannerAutoScroll(fragment, true);
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still receives and
        // handles it.
        return false;
    }
}
