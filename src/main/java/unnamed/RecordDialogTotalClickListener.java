/*
 * Click handler on the record dialog. It runs the dialog's open callback and then starts the total
 * ranking screen from the dialog's parent activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.ranking.RankingRecordDialog;
import com.zallador.besteleven.ranking.RankingTotalActivity;

public class RecordDialogTotalClickListener implements View.OnClickListener
{
    final RankingRecordDialog dialog;

    public RecordDialogTotalClickListener(RankingRecordDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.callOnOpenActivity();
        // The current user's id, read from the app preferences, goes in the TargetUserId extra, so
        // the total screen receives that user as its target.
        RankingRecordDialog.getParentActivity(dialog).startActivity((new Intent(RankingRecordDialog.getParentActivity(dialog), RankingTotalActivity.class)).putExtra("TargetUserId", BestElevenApp.getPreferences().getUserId()));
    }
}
