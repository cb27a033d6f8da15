/*
 * Forwards a cancel click, with its view, to onClickCancel on the object that SellMultiDialog.a
 * returns for this dialog. Nothing happens when that object is null.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.team.management.SellMultiDialog;

public class SellMultiCancelClickListener implements OnClickListener
{
    final SellMultiDialog sellDialog;


    public SellMultiCancelClickListener(SellMultiDialog sellDialog)
    {
        this.sellDialog = sellDialog;
    }


    @Override
    public void onClick(View v)
    {
        if (SellMultiDialog.a(sellDialog) != null)
            SellMultiDialog.a(sellDialog).onClickCancel(v);

    }
}
