/*
 * Click handler that opens NewBoxActivity from the friendly match suggestion screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.game.schedule.FriendlyMatchSuggestActivity;
import com.zallador.besteleven.newbox.NewBoxActivity;

public class NewBoxOpenClickListener implements View.OnClickListener
{
    final FriendlyMatchSuggestActivity activity;
    
    public NewBoxOpenClickListener(final FriendlyMatchSuggestActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // A plain explicit Intent with no extras; the suggestion activity is not finished, so it
        // stays beneath the new one.
        this.activity.startActivity(new Intent(this.activity, NewBoxActivity.class));
    }
}
