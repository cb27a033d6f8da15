/*
 * Uncaught exception handler for the inspection screen. It reports the throwable to Crashlytics
 * and to the log, restarts at the home screen with the crash details as extras, and then ends the
 * process.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.crashlytics.android.Crashlytics;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.Arrays;

public class CrashReportHandler implements UncaughtExceptionHandler
{
    final InspectionMainActivity activity;

    public CrashReportHandler(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        Crashlytics.logException(throwable);
        // String.valueOf turns a null message into the text null, so Log.e is never passed a null
        // string.
        Log.e("Thread.UncaughtExceptionHandler", String.valueOf(throwable.getMessage()));
        throwable.printStackTrace();

        Intent intent = new Intent(activity, HomeScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("crash_report", true);
        intent.putExtra("crash_report_message", throwable.getMessage());
        // The stack trace is sent as a single string built by Arrays.toString, and the message
        // extra may be null.
        intent.putExtra("crash_report_stack_trace", Arrays.toString(throwable.getStackTrace()));

        activity.startActivity(intent);
        activity.finish();
        // System.exit stops the whole process after the home screen has been requested and this
        // activity has been finished.
        System.exit(0);
    }
}
