/*
 * A countdown that pushes the remaining time into a ClockTicker. Each tick marks it active, stores
 * the millis left and sends a Time split into hours, minutes and seconds; finishing marks it
 * inactive and sends zero.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallador.besteleven.utils.ClockTicker;

public class ClockTickerTimer extends CountDownTimer {


    final ClockTicker ticker;

    public ClockTickerTimer(ClockTicker ticker, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ticker = ticker;
    }

    @Override
    public void onTick(long millis) {
        ClockTicker.setActive(ticker,true);
        ClockTicker.setDuration(ticker,millis);
        // For example, 3723000 ms gives 1 h, 2 min and 3 s; hours are not wrapped at 24.
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) (millis / 1000 / 60) % 60;
        int hours   = (int) (millis / 1000 / 60 / 60);
        ClockTicker.notifyTick(ticker,new ClockTicker.Time(ticker,hours ,minutes,seconds));
    }

    @Override
    public void onFinish() {
        ClockTicker.setActive(ticker,false);
        ClockTicker.notifyTick(ticker,new ClockTicker.Time(ticker,0,0,0));
    }
}
