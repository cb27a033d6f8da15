/*
 * Rebuilds the cards of a PlayerCardScrollView through an AsyncTask. onPreExecute reports the
 * start to the view's update listener and shows a loading dialog. updateCardViews then walks each
 * row of the card container together with the model at the same index, filling it with a view
 * cached in the ViewContainer or a newly built one. onPostExecute dismisses the dialog, reports
 * completion and re-enables the list/grid toggle on a TeamManagementActivity host.
 */
package unnamed;

import android.os.AsyncTask;
import android.widget.LinearLayout;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerCardScrollView;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TwoItemListModel;
import com.zallador.besteleven.team.management.ViewContainer;

public class PlayerCardLoadTask extends AsyncTask<Void, Integer, Void>
{
    private LoadingDialog loadingDialog;
    final PlayerCardScrollView view;

    private PlayerCardLoadTask( PlayerCardScrollView view )
    {
        this.view = view;
    }

    // Lets the outer scroll view reach the private constructor.
    public PlayerCardLoadTask( PlayerCardScrollView view, NoOpViewUpdateListener ignored )
    {
        this( view );
    }

    @Override
    protected Void doInBackground( Void ... params )
    {
        // The AsyncTask callbacks only delegate, so the row-filling work lives in updateCardViews
        // and the cleanup in finishUpdate.
        return this.updateCardViews( params );
    }

    @Override
    protected void onPostExecute( Void result )
    {
        this.finishUpdate( result );
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // AsyncTask runs this on the UI thread before doInBackground, so the listener and dialog
        // are set up before any row is filled.
        PlayerCardScrollView.getViewUpdateListener(this.view).onViewUpdateStarted();
        // The dialog is kept in a field so finishUpdate can dismiss it after the load.
        this.loadingDialog = new LoadingDialog( PlayerCardScrollView.getHostContext(this.view));
        if ( this.loadingDialog != null ) {
            this.loadingDialog.show();
        }

    }

    protected Void updateCardViews( Void ... params )
    {
        // Rows and models are paired by index, so the model list needs at least as many entries as
        // the container has children. The child count is read again on every pass.
        for ( int i = 0; i < PlayerCardScrollView.getCardContainer(this.view).getChildCount(); ++i ) {
            LinearLayout row = ( LinearLayout ) PlayerCardScrollView.getCardContainer(this.view).getChildAt( i );
            TwoItemListModel model = ( TwoItemListModel ) PlayerCardScrollView.getModels(this.view).get( i );
            String key;
            // Type 3 rows hold two FieldPlayer items and type 4 rows hold two coach cards. Any
            // other type is a single view cached under the type number itself.
            switch ( model.getType() ) {
                case 3:
                    // The cache key is built from the scroll view's prefix and the left item.
                    key = ViewContainer.getInstance().key(PlayerCardScrollView.getViewKeyPrefix(this.view), model.getLeft());
                    if (ViewContainer.getInstance().containsKey(key) ) {
                        // Any ClassCastException while reusing the entry, such as a cached view of
                        // another class, sends the slot to a new card instead.
                        try {
                            PlayerCardScrollView.addCachedPlayerCard(this.view, row, ViewContainer.getInstance().getView(key), (FieldPlayer) model.getLeft());
                        } catch ( ClassCastException e ) {
                            PlayerCardScrollView.addNewPlayerCard(this.view, row, ( FieldPlayer ) model.getLeft());
                        }
                    } else {
                        PlayerCardScrollView.addNewPlayerCard(this.view, row, ( FieldPlayer ) model.getLeft());
                    }

                    // The right item goes through its own lookup, so one half of a row can come
                    // from the cache while the other is built new.
                    key = ViewContainer.getInstance().key(PlayerCardScrollView.getViewKeyPrefix(this.view), model.getRight());
                    if (ViewContainer.getInstance().containsKey(key) ) {
                        try {
                            PlayerCardScrollView.addCachedPlayerCard(this.view, row, ViewContainer.getInstance().getView(key),  (FieldPlayer) model.getRight());
                        } catch ( ClassCastException e ) {
                            PlayerCardScrollView.addNewPlayerCard(this.view, row, ( FieldPlayer ) model.getRight());
                        }
                    } else {
                        PlayerCardScrollView.addNewPlayerCard(this.view, row, ( FieldPlayer ) model.getRight());
                    }
                    break;
                case 4:
                    // Coach rows follow the same pattern as player rows, with the cache and
                    // fallback calls for coach cards.
                    key = ViewContainer.getInstance().key(PlayerCardScrollView.getViewKeyPrefix(this.view), model.getLeft());
                    if (ViewContainer.getInstance().containsKey(key) ) {
                        try {
                            PlayerCardScrollView.addCachedCoachCard(this.view, row, ViewContainer.getInstance().getView(key), ( TeamInfoUserCoachCard ) model.getLeft());
                        } catch ( ClassCastException e ) {
                            PlayerCardScrollView.addNewCoachCard(this.view, row, ( TeamInfoUserCoachCard ) model.getLeft());
                        }
                    } else {
                        PlayerCardScrollView.addNewCoachCard(this.view, row, ( TeamInfoUserCoachCard ) model.getLeft());
                    }

                    key = ViewContainer.getInstance().key(PlayerCardScrollView.getViewKeyPrefix(this.view), model.getRight());
                    if (ViewContainer.getInstance().containsKey(key) ) {
                        try {
                            PlayerCardScrollView.addCachedCoachCard(this.view, row, ViewContainer.getInstance().getView(key),  (TeamInfoUserCoachCard) model.getRight());
                        } catch ( ClassCastException e ) {
                            PlayerCardScrollView.addNewCoachCard(this.view, row, ( TeamInfoUserCoachCard ) model.getRight());
                        }
                    } else {
                        PlayerCardScrollView.addNewCoachCard(this.view, row, ( TeamInfoUserCoachCard ) model.getRight());
                    }
                    break;
                default:
                    // The key uses the row type rather than an item, so all rows of the same type
                    // map to the same cache key.
                    key = ViewContainer.getInstance().key(PlayerCardScrollView.getViewKeyPrefix(this.view), model.getType());
                    if (ViewContainer.getInstance().containsKey(key) ) {
                        // Unlike the card branches, this path has no ClassCastException fallback.
                        PlayerCardScrollView.addCachedView(this.view, row, ViewContainer.getInstance().getView(key));
                    } else {
                        PlayerCardScrollView.addViewOfType(this.view, row, model.getType());
                    }
            }
        }

        return null;
    }

    protected void finishUpdate( Void result )
    {
        // The base onPostExecute is called here because the override only delegates to this
        // method.
        super.onPostExecute(result);
        // The dialog closes before the update listener is told the work has finished.
        if ( this.loadingDialog != null ) {
            this.loadingDialog.dismiss();
        }

        PlayerCardScrollView.getViewUpdateListener(this.view).onViewUpdateFinished();
        // With any other kind of host context, the list/grid toggle is left untouched.
        if (PlayerCardScrollView.getHostContext(this.view) instanceof TeamManagementActivity ) {
            ( ( TeamManagementActivity ) PlayerCardScrollView.getHostContext(this.view)).enableButtonChangeListGrid();
        }

    }
}
