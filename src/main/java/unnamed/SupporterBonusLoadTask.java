/*
 * AsyncTask that SupporterBonusRunnable runs after preparing the video. Its background step
 * returns true, and its post-execute step checks that result and returns without doing more.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.v2game.SupporterBonusVideoFragment;

public class SupporterBonusLoadTask extends AsyncTask<Void, Void, Boolean> {

    final SupporterBonusVideoFragment fragment;

    SupporterBonusLoadTask(SupporterBonusVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        if(!result)
            return;
    }
}
