/*
 * Makes a given view visible once an AnimationClass animation reports it has finished, so the view
 * keeps its previous visibility until then.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class HomeScreenAnimFinishListener implements AnimationClass.OnAnimationFinish {
    final HomeScreenActivity activity;
    final View view;

    public HomeScreenAnimFinishListener(HomeScreenActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onFinish() {
        view.setVisibility(View.VISIBLE);
    }
}
