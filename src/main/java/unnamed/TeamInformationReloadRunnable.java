/*
 * Task that turns the team information buttons back on through the static setter.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamInformation;

public final class TeamInformationReloadRunnable implements Runnable
{
    @Override
    public void run()
    {
        TeamInformation.setButtonsEnabled(true);
    }
}
