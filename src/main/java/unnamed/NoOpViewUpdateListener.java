/*
 * View update listener whose start and finish callbacks both do nothing, as a non-null default.
 */
package unnamed;

import com.zallador.besteleven.team.management.PlayerCardScrollView;

public final class NoOpViewUpdateListener implements PlayerCardScrollView.OnViewUpdateListener
{

    @Override
    public void onViewUpdateFinished() {}
    @Override
    public void onViewUpdateStarted() {}
}
