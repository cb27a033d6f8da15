/*
 * Chronometer tick listener that takes over the display once at least an hour has passed since the
 * chronometer's base. From then on it shows total minutes and zero-padded seconds; before that the
 * chronometer keeps its own text.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ElapsedTimeTickListener implements Chronometer.OnChronometerTickListener
{
    final GameMatchAnimationActivity activity;

    public ElapsedTimeTickListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(final Chronometer chronometer) {
        final long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
        // Past one hour, show total minutes and seconds instead of hours
        if (elapsed > 3599999L) {
            // Example: 3,725,000 ms gives 62 minutes and (3,725,000 - 3,720,000) / 1000 = 5
            // seconds, padded and shown as 62:05.
            final int minutes = (int)(elapsed / 60L / 1000L);
            final int seconds = (int)((elapsed - minutes * 60 * 1000) / 1000L);
            String s = String.valueOf(seconds);
            if (s.length() < 2) {
                s = "0" + seconds;
            }
            chronometer.setText(minutes + ":" + s);
        }
    }
}
