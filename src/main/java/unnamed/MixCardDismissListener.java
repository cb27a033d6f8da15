/*
 * Click listener that closes the given mix card dialog when its view is clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.MixCardDialog;

public class MixCardDismissListener implements View.OnClickListener
{
    final MixCardDialog dialog;

    public MixCardDismissListener( MixCardDialog dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {
        this.dialog.dismiss();
    }
}
