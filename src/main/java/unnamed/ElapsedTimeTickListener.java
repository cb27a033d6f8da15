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
        final long n = SystemClock.elapsedRealtime() - chronometer.getBase();
        // Past one hour, show total minutes and seconds instead of hours
        if (n > 3599999L) {
            // At 3,725,000 ms this gives 62 whole minutes and 5 seconds left, padded to "62:05".
            // Up to one hour the text is left unchanged here.
            final int n2 = (int)(n / 60L / 1000L);
            final int n3 = (int)((n - n2 * 60 * 1000) / 1000L);
            String s = String.valueOf(n3);
            if (s.length() < 2) {
                s = "0" + n3;
            }
            chronometer.setText(n2 + ":" + s);
        }
    }
}
