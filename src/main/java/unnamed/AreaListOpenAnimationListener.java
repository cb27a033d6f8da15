/*
 * Runs when the open animation ends. It makes both the list and detail layouts visible and
 * re-enables the toggle button that the click listener locked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.AnimationClass;

class AreaListOpenAnimationListener implements AnimationClass.OnAnimationFinish {
    final AreaListOpenClickListener parent;

    AreaListOpenAnimationListener(AreaListOpenClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        parent.listLayout.setVisibility(View.VISIBLE);
        parent.detailLayout.setVisibility(View.VISIBLE);
        parent.toggleButton.setClickable(true);
    }
}
