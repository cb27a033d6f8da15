/*
 * Click handler that plays a sound and opens a CoinAdditionDialog for the DirectPurchaseActivity,
 * showing the shop's coin and coin-addition values.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.shop.CoinAdditionDialog;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.sound.SoundManager;

public class CoinAdditionClickListener implements View.OnClickListener
{
    final DirectPurchaseActivity activity;

    public CoinAdditionClickListener(DirectPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        SoundManager.playSound(21, 1.0F);
        // Both values are read from the UserShop singleton at click time, so each dialog shows the
        // counts as they stand when it opens.
        CoinAdditionDialog dialog = new CoinAdditionDialog(activity, UserShop.getInstance().getCoin(), UserShop.getInstance().getCoinAddition());
        dialog.show();
    }
}
