/*
 * Sends a scout request when tapped. The busy flag on the scout animation acts as a lock: it is
 * set here and cleared in each ScoutRequestCallback method, so a tap during a running request is
 * only logged. The request body is the Gson JSON of firstId, secondId, scoutType and quantity. A
 * ScoutClient sends it while a loading dialog is on screen, and a ClientRetryHandler holds the
 * same dialog, client and data.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ScoutClient;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.inspection.ScoutRequest;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.google.gson.Gson;

public class ScoutRequestClickListener implements View.OnClickListener {

    final ScoutAnimation animation;
    final int scoutType;
    final int firstId, secondId;
    final int quantity;

    public ScoutRequestClickListener(ScoutAnimation animation, int scoutType, int firstId, int secondId, int quantity) {
        this.animation = animation;
        this.scoutType = scoutType;
        this.firstId = firstId;
        this.secondId = secondId;
        this.quantity = quantity;
    }

    @Override
    public void onClick(View v) {
        if (!ScoutAnimation.isBusy(animation)) {
            ((Activity) ScoutAnimation.getContext(animation)).findViewById(R.id.double_coin_button).setClickable(false);
            ScoutAnimation.setBusy(animation, true);
            // Only scout type 7 plays sound 21 on the tap.
            if (scoutType == 7)
                SoundManager.playSound(21, 1f);

            final LoadingDialog dialog = new LoadingDialog(((Activity) ScoutAnimation.getContext(animation)));
            dialog.show();

            // The JSON is built once and passed both to runClient and to the retry handler, so the
            // handler holds exactly the body that was sent.
            String data = new Gson().toJson(new ScoutRequest(firstId, secondId, scoutType, quantity));
            ScoutClient client = new ScoutClient((Activity) ScoutAnimation.getContext(animation),
                    new ScoutRequestCallback(this, dialog));
            client.setOnClientRetryListener(new ClientRetryHandler(this, dialog, client, data));
            client.runClient(data);
        } else {
            LogCS.d("LOG", "scout client allready started");
        }
    }
}
