/*
 * Forwards each global layout pass of a view tree to AndroidBug5497Workaround.onGlobalLayout,
 * passing the workaround instance it was built with.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.zallador.besteleven.utils.AndroidBug5497Workaround;

public class BugWorkaroundLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AndroidBug5497Workaround workaround;

    public BugWorkaroundLayoutListener(AndroidBug5497Workaround workaround){
        this.workaround = workaround;
    }

    @Override
    public void onGlobalLayout() {
        AndroidBug5497Workaround.onGlobalLayout(workaround);
    }
}
