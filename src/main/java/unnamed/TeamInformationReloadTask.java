/*
 * Re-enables the team information buttons when run, the same action as
 * TeamInformationReloadRunnable.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamInformation;

public final class TeamInformationReloadTask implements Runnable
{
    @Override
    public void run()
    {
        TeamInformation.setButtonsEnabled(true);
    }
}
