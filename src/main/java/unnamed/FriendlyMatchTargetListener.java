package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.game.schedule.FriendlyMatchListAdapter;

/**
 * Shows the friendly match dialog for a loaded target; other result types and errors are ignored.
 * From a user's profile it offers to send a request (999); from the friendly match list it offers
 * to accept one (1111), and the dialog's finish callback refreshes the adapter's NewBox in the
 * background.
 */
public class FriendlyMatchTargetListener implements ApiListener{

    final  UserDetailActivity activity;
    final FriendlyMatchClickListener owner;


    public FriendlyMatchTargetListener(UserDetailActivity activity) {
        this.activity = activity;
        this.owner = null;
    }

    FriendlyMatchTargetListener(final FriendlyMatchClickListener owner) {
        this.activity = null;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof FriendlyMatchTarget && owner != null) {
            new FriendlyMatchDialog(FriendlyMatchListAdapter.getSuggestActivity(this.owner.adapter), 1111, (FriendlyMatchTarget) obj, new FriendlyMatchDialogFinishListener(this)).show();
        } else if (obj instanceof FriendlyMatchTarget) {
            FriendlyMatchTarget resultObj=(FriendlyMatchTarget) obj;
            // 999 is passed to FriendlyMatchDialog unchanged.
            FriendlyMatchDialog dialog=new FriendlyMatchDialog(activity
            ,999,resultObj);
            dialog.show();
        }
    }

    @Override
    public void onError(String message) {

    }
}
