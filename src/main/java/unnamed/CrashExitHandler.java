package unnamed;

import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.crashlytics.android.Crashlytics;

/**
 * Crash handler
 */
public class CrashExitHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Reports and logs an uncaught exception, then ends the process.
     */
    final GameMatchAnimationActivity activity;   // screen activity reference

    /**
     * Constructor
     *
     * @param activity screen activity reference
     */
    public CrashExitHandler(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Handle uncaught exception.
     *
     * @param thread handle crash thread
     * @param e      crash exception cause
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {

        // Reported first, so a failure in the logging or handleCrash below cannot lose the report.
        Crashlytics.logException(e);

        LogCS.e("Thread.UncaughtExceptionHandler", e.getMessage());
        e.printStackTrace();
        GameMatchAnimationActivity.handleCrash(activity);
        LogCS.e("LOG", "===================================================");
        // Log current step
        LogCS.e("LOG", GameMatchAnimationActivity.getStep(activity) + " STEP:");
        // end log
        LogCS.e("LOG", "===================================================");

        // Exits with status 0 and does not pass the exception on to any earlier handler.
        System.exit(0);
    }

}
