/*
 * Loads sounds off the UI thread. doInBackground initializes SoundManager with the first Context
 * passed to execute and loads the sounds. onPostExecute then runs on the UI thread and calls the
 * OnInitFinishListener if one was supplied.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.sound.SoundManager.OnInitFinishListener;

public class SoundInitTask extends AsyncTask<Context, Void, Void> {
    
    final SoundManager manager ;
    
    public SoundInitTask(SoundManager manager, OnInitFinishListener listener) {
        this.manager = manager ;
        this.listener = listener;
    }
    

    private OnInitFinishListener listener;
    
    @Override
    protected Void doInBackground(Context... context) {
        return prepareSounds(context);
    }

    @Override
    protected void onPostExecute(Void result) {
        notifyInitFinished(result);
    }
    
    protected Void prepareSounds(Context... context) {
        // Only context[0] is used; calling execute with no Context throws
        // ArrayIndexOutOfBoundsException on the background thread.
        SoundManager.initSounds(context[0]);
        SoundManager.loadSounds();

        return null;
    }

    protected void notifyInitFinished(Void result) {
        super.onPostExecute(result);
        if (listener != null) {
            listener.onInit();
        }
    }
}
