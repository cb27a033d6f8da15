/*
 * Click handler in StartV2GameFromHomeDialog. It launches InspectionStartV2GameActivity with type
 * 3, the dialog's game point, its start time as gameId and its game preview model, then closes the
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.dialog.StartV2GameFromHomeDialog;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class StartV2GameClickListener implements View.OnClickListener
{
    final StartV2GameFromHomeDialog dialog;

    public StartV2GameClickListener(StartV2GameFromHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = (new Intent(dialog.getOwnerActivity(), InspectionStartV2GameActivity.class)).putExtra("type", 3)
                .putExtra("gamePoint", StartV2GameFromHomeDialog.getGamePoint(dialog))
                .putExtra("gameId", StartV2GameFromHomeDialog.getStartTime(dialog))
                .putExtra("gamePreview", StartV2GameFromHomeDialog.getGameModel(dialog));

        // The backImage extra is added only when the preview has a background image, so the extra
        // is missing rather than null when there is none.
        if (StartV2GameFromHomeDialog.getGameModel(dialog).getAppData().getBackgroundImage() != null)
            intent.putExtra("backImage", StartV2GameFromHomeDialog.getGameModel(dialog).getAppData().getBackgroundImage());

        dialog.getContext().startActivity(intent);
        // The activity is started through the dialog's context before dismiss(1) closes the
        // dialog.
        dialog.dismiss(1);
    }
}
