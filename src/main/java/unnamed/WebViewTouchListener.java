/*
 * Filters touches on a gacha web view page. Returning true swallows every touch while home-or-back
 * is active or when this page is not the active one. Otherwise a press (action 0, ACTION_DOWN)
 * disables the header button for 500 ms and sets tab switching through the activity's handler, and
 * false lets the web view handle the touch. The host must be a GachaActivity or the cast throws.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.gacha.GachaWebViewFragment;

public class WebViewTouchListener implements View.OnTouchListener {

    private final GachaWebViewFragment fragment;

    public WebViewTouchListener(GachaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (((GachaActivity) this.fragment.getActivity()).getIsHomeOrBackActive() || GachaWebViewFragment.getPage(this.fragment) != ((GachaActivity) this.fragment.getActivity()).getActivePage()) {
            return true;
        }
        if (motionEvent.getAction() == 0) {
            ((GachaActivity) this.fragment.getActivity()).disableHeaderButtonForSomeMilliseconds(500);
            ((GachaActivity) this.fragment.getActivity()).setSwitchingTabWithHandler(true);
        }
        return false;
    }
}
