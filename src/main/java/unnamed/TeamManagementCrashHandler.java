/*
 * Uncaught exception handler for the team management screen. It logs the throwable to Crashlytics
 * and prints its stack trace. It then starts a new team management activity and ends the process.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.crashlytics.android.Crashlytics;

public class TeamManagementCrashHandler implements Thread.UncaughtExceptionHandler
{
    final TeamManagementActivity activity;
    
    public TeamManagementCrashHandler(TeamManagementActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void uncaughtException(Thread paramThread, Throwable paramThrowable)
    {
        Crashlytics.logException(paramThrowable);
        paramThrowable.printStackTrace(System.err);
        Intent restartActivityIntent = new Intent(this.activity, TeamManagementActivity.class);
        this.activity.startActivity(restartActivityIntent);
        // Exit status 0 ends the process right after the restart intent is sent.
        System.exit(0);
    }
}
