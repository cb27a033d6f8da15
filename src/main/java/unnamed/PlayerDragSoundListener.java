/*
 * Plays a sound when a player drag begins in the grid and rearms it when the drag ends, using one
 * dragging flag shared by both callbacks.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tradescout.PlayerGridFragment;
import com.zallador.besteleven.view.PlayerDragListener.OnDragFinished;
import com.zallador.besteleven.view.PlayerDragListener.OnDragStarted;

public class PlayerDragSoundListener
        implements OnDragFinished, OnDragStarted {

	final PlayerGridFragment fragment;
    
    private boolean dragging;
    
    public PlayerDragSoundListener(PlayerGridFragment owner) {
        this.fragment = owner;
        dragging = false;
    }

    @Override
    public synchronized void onDragStarted(View v) {
        Log.d("PlayerGridFragment", "onDragStarted");
        // If onDragStarted fires more than once for the same drag, only the first call plays sound
        // 18, until onDragFinished clears the flag.
        if (!dragging) {
            dragging = true;
            Log.d("PlayerGridFragment", "playDragSound");
            SoundManager.playSound(18, 1);
        }
    }

    @Override
    public void onDragFinished(boolean success, View originalView, View newParent) {
        Log.d("PlayerGridFragment", "onDragFinished");
        dragging = false;
    }
    

}
