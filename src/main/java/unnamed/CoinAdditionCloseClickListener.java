/*
 * Closes the coin-addition dialog when the attached view is clicked, by dismissing the dialog it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.shop.CoinAdditionDialog;

public class CoinAdditionCloseClickListener implements android.view.View.OnClickListener
{
    public CoinAdditionCloseClickListener(final CoinAdditionDialog parent)
    {
        this.parent = parent;
    }

    public void onClick(View v)
    {
        parent.dismiss();
    }

    final CoinAdditionDialog parent;
}
