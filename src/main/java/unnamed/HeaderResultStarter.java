/*
 * Sprite-panel finish callback that starts the result header. It goes through the activity of the
 * fragment held by the SpriteEffectFinishListener that created it, and that activity must be a
 * GameResultActivity.
 */
package unnamed;

import com.zallador.besteleven.animationsprite.PanelForSpriteArray.SpritePanelFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

class HeaderResultStarter implements SpritePanelFinish
{
    final SpriteEffectFinishListener listener;
    
    HeaderResultStarter(final SpriteEffectFinishListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onFinish() {
        ((GameResultActivity)this.listener.fragment.getActivity()).startHeaderResult();
    }
}
