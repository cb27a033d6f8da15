/*
 * On click, disables the action button, plays a sound, clears the image memory cache, finishes the
 * result screen and opens the gacha screen again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.ImageLoader;

public class GachaResultGachaAgainClickListener  implements View.OnClickListener {

    public GachaResultGachaAgainClickListener(GachaResultActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        GachaResultActivity.getActionButton(parent).setEnabled(false);
        SoundManager.playSound(22, 1.0f);
        ImageLoader.getImageLoader().clearMemoryCache();
        parent.finish();
        // The gift flag from the stored scout reply is passed under the isGiftExtra key. Calling
        // finish first only marks this activity to close, so the launch still goes through.
        parent.startActivity(new Intent(parent, GachaActivity.class).putExtra("isGiftExtra", GachaResultActivity.getScoutExecute(parent).getAppData().isGift()));
    }

    final GachaResultActivity parent;
}
