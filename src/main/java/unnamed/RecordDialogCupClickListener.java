/*
 * Click handler on the record dialog. It runs the dialog's open callback and then starts the cup
 * ranking screen from the dialog's parent activity, which also serves as the intent's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.ranking.RankingCupActivity;
import com.zallador.besteleven.ranking.RankingRecordDialog;

public class RecordDialogCupClickListener implements View.OnClickListener
{
    final RankingRecordDialog dialog;

    public RecordDialogCupClickListener(RankingRecordDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.callOnOpenActivity();
        RankingRecordDialog.getParentActivity(dialog).startActivity(new Intent(RankingRecordDialog.getParentActivity(dialog), RankingCupActivity.class));
    }
}
