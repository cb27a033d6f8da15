/*
 * Click handler that opens FriendActivity from the friendly match suggestion screen, using that
 * activity as the Intent's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.game.schedule.FriendlyMatchSuggestActivity;

public class FriendOpenClickListener implements View.OnClickListener
{
    final FriendlyMatchSuggestActivity activity;
    
    public FriendOpenClickListener(final FriendlyMatchSuggestActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // An explicit Intent by class with no extras; the suggestion activity is not finished, so
        // it stays beneath the new one.
        this.activity.startActivity(new Intent(this.activity, FriendActivity.class));
    }
}
