/*
 * When the API call reports success, shows an alert with the game-start error title, an empty
 * message and a single OK button, whose press is handled by CupReloadButtonListener. The error
 * callback does nothing.
 */
package unnamed;

import android.content.Context;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.cupbattle.CupBattleFillHexagons;
import com.zallador.besteleven.dialog.AppAlertDialog;

public class RetryAlertListener implements ApiListener {

    final CupBattleFillHexagons hexagons;
    final Context context;

    public RetryAlertListener(CupBattleFillHexagons hexagons, Context context) {
        this.hexagons = hexagons;
        this.context = context;
    }

    @Override
    public void onSuccess(Object result) {
        // The strings come from the context's resources when the response arrives, so the context
        // must still be usable at that point.
        AppAlertDialog dialog = new AppAlertDialog(
                this.context,
                this.context.getResources().getString(R.string.alert_error_game_start_colon),
                "",
                this.context.getResources().getString(R.string.ok_caps)
        );
        // Pressing OK reloads the cup battle screen through CupReloadButtonListener.
        dialog.setButtonListener(new CupReloadButtonListener(this));
        dialog.show();
    }

    @Override
    public void onError(String message) {
    }
}
