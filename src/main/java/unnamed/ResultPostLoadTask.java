/*
 * Second stage of the result screen, run after image preloading. Off the UI thread it calls the
 * activity's setBigDataSecond. Back on the UI thread it adjusts the reveal buttons, sets the
 * fragment and image resources, starts the result music, and finally dismisses the loading dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultPostLoadTask extends AsyncTask {
    final GameResultActivity activity;
    private Dialog loadingDialog;

    @Override
    protected Object doInBackground(Object[] objArr) {
        return loadBigDataSecond((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        applyResultUi((Void) obj);
    }

    public ResultPostLoadTask(GameResultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.loadingDialog = dialog;
    }

    protected Void loadBigDataSecond(Void... voidArr) {
        this.activity.setBigDataSecond();
        return null;
    }

    protected void applyResultUi(Void voidR) {
        // When bet result info exists, the reveal button is centred horizontally: rule 14 is
        // CENTER_HORIZONTAL and -1 means TRUE. The bet reveal button is set to GONE (8), so it
        // takes no space.
        if (GameResultActivity.fetchGameResult(this.activity).getAppData().getPlayersBetResultInfo() != null) {
            Button button = (Button) this.activity.findViewById(R.id.reveal_button);
            android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) button.getLayoutParams();
            layoutParams.addRule(14, -1);
            button.setLayoutParams(layoutParams);
            this.activity.findViewById(R.id.reveal_bet_button).setVisibility(8);
        }
        GameResultActivity.triggerSetFragment(this.activity);
        GameResultActivity.triggerSetImageResources(this.activity);
        GameResultActivity.triggerPlayResultMusic(this.activity);
        // The dialog closes only after every UI step above, so it stays over the screen while they
        // run.
        this.loadingDialog.dismiss();
        super.onPostExecute(voidR);
    }
}
