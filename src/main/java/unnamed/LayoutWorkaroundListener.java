/*
 * Passes every global layout event of the observed view tree to
 * AndroidBug5497Workaround.onGlobalLayout, together with the stored workaround instance.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.zallador.besteleven.utils.AndroidBug5497Workaround;

public class LayoutWorkaroundListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AndroidBug5497Workaround workaround;

    public LayoutWorkaroundListener(AndroidBug5497Workaround workaround){
        this.workaround = workaround;
    }

    @Override
    public void onGlobalLayout() {
        AndroidBug5497Workaround.onGlobalLayout(workaround);
    }
}
