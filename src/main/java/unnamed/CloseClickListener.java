/*
 * Click handler that finishes the FriendMatchRequestFromUrl activity it holds, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.url.scheme.FriendMatchRequestFromUrl;

public class CloseClickListener implements View.OnClickListener {

    final FriendMatchRequestFromUrl activity;

    public CloseClickListener(FriendMatchRequestFromUrl activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
