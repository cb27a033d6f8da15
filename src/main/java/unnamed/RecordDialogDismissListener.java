/*
 * Click handler that closes the record dialog it was built with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.RankingRecordDialog;

public class RecordDialogDismissListener implements View.OnClickListener
{
    final RankingRecordDialog dialog;

    public RecordDialogDismissListener(RankingRecordDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
