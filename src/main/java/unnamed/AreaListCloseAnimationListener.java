/*
 * Runs when the list close animation ends. It hides the list layout, then posts
 * AreaListCloseRunnable to re-enable the toggle button 100 ms later.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.v2game.AnimationClass;

class AreaListCloseAnimationListener implements AnimationClass.OnAnimationFinish {
    final AreaListCloseClickListener parent;

    AreaListCloseAnimationListener(AreaListCloseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        parent.listLayout.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new AreaListCloseRunnable(this), 100L);
    }
}
