/*
 * Last step of the fade chain started by TitleFadeInListener: once the register layout's 200 ms
 * alpha animation ends, it marks that layout visible.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

class TitleFadeEndListener implements OnAnimationFinish
{
    final TitleFadeInListener parent;

    TitleFadeEndListener(TitleFadeInListener parent){
        this.parent = parent;
    }

    @Override
    public void onFinish(){
        TitleActivity.getRegisterLayout(this.parent.activity).setVisibility(View.VISIBLE);
    }
}
