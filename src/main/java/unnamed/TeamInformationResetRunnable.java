/*
 * Task that sets the static bug413 flag on TeamInformation back to false when run.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamInformation;

public final class TeamInformationResetRunnable implements Runnable
{
    @Override
    public void run()
    {
        TeamInformation.bug413 = false;
    }
}
