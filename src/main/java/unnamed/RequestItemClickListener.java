/*
 * Click handler for a row in the request list. It plays a sound and then opens the detail of that
 * row's user through the adapter.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.RequestAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class RequestItemClickListener implements View.OnClickListener
{
    final RequestAdapter adapter;
    final int position;
    
    public RequestItemClickListener(final RequestAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(final View view) {
        // Plays sound 21 with the argument 1.0f before the detail opens.
        SoundManager.playSound( 21, 1.0f);
        // The user id is read from the item at the stored position at click time, not when the
        // listener was made.
        RequestAdapter.showUserDetail(this.adapter, this.adapter.getItem(this.position).getUserId());
    }
}
