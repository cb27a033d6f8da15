/*
 * On click, plays a sound and opens a new coin-addition dialog over the given coins screen. The
 * dialog is seeded with the current coin count and coin-addition value from the shared shop
 * singleton.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.shop.CoinAdditionDialog;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.sound.SoundManager;

public class CoinAdditionOpenClickListener implements View.OnClickListener
{
    public CoinAdditionOpenClickListener(CoinsActivity parent)
    {
        this.parent = parent;
    }

    public void onClick(View view)
    {
        SoundManager.playSound(21, 1.0F);
        // Both values are read at click time, so each new dialog shows the shop state as of that
        // click.
        CoinAdditionDialog dialog = new CoinAdditionDialog(parent, UserShop.getInstance().getCoin(), UserShop.getInstance().getCoinAddition());
        dialog.show();
    }

    final CoinsActivity parent;
}
