package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;
import com.zallador.besteleven.dialog.LoadingDialog;

/**
 * Listener which is notified about api result. Loading dialog will be dismissed regardless of result.
 * Either onSuccess or onError will dismiss the dialog
 */
public class TournamentApiDismissListener implements ApiListener
{
    final CupTeamBattleTournamentActivity activity;
    final LoadingDialog loadingDialog;

    public TournamentApiDismissListener(CupTeamBattleTournamentActivity activity, LoadingDialog loadingDialog)
    {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(Object response)
    {
        // The response is not used here; this listener only ends the loading state.
        loadingDialog.dismiss();
    }

    @Override
    public void onError(String errorMessage) //ignore error
    {
        loadingDialog.dismiss();
    }
}
