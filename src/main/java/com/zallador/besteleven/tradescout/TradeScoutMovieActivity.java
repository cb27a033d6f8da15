/*
 * Plays one of six bundled movie clips chosen by the movie type of the passed data, then opens the
 * result screen with the same data and closes itself. Callers build the launch intent with
 * getIntent; onCreate restores the data, getMovieUri maps it to a raw resource URI, and
 * onMovieCompletion hands off to the result screen.
 */
package com.zallador.besteleven.tradescout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.tradescout.model.AppDataExecute;
import com.zallador.besteleven.api.tradescout.model.AppDataExecute.MovieType;
import com.zallador.besteleven.base.SimpleMovieActivity;

public class TradeScoutMovieActivity extends SimpleMovieActivity {

    public static final String EXTRA_APP_DATA_EXECUTE = "EXTRA_APP_DATA_EXECUTE";
    private AppDataExecute appDataExecute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The data is read before super.onCreate so the field is set before the base class's setup
        // runs; without extras it stays null, and getMovieUri then throws NullPointerException.
        if (getIntent().getExtras()!=null)
            appDataExecute = (AppDataExecute) getIntent().getExtras().getSerializable(EXTRA_APP_DATA_EXECUTE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Uri getMovieUri() {
        int resId = getMovieResourceId(appDataExecute.getMovieType());
        // Builds an android.resource URI from the package name and the raw resource id.
        return Uri.parse("android.resource://" + getPackageName() + "/" + resId);
    }

    private int getMovieResourceId(AppDataExecute.MovieType movieType) {
        int resId;
        // Five types map to their own clip; any other value falls to the night-night clip, and a
        // null type throws from the switch.
        switch (movieType) {
            case MorningAndMorning:
                resId = R.raw.step_after_morning_morning;
                break;
            case MorningAndEvening:
                resId = R.raw.step_after_morning_evening;
                break;
            case MorningAndNight:
                resId = R.raw.step_after_morning_night;
                break;
            case EveningAndEvening:
                resId = R.raw.step_after_evening_evening;
                break;
            case EveningAndNight:
                resId = R.raw.step_after_evening_night;
                break;
            default:
                resId = R.raw.step_after_night_night;
                break;
        }
        return resId;
    }

    @Override
    protected void onMovieCompletion(boolean hasAlreadyBeenCompleted) {
        // Runs whether or not the movie had already been completed; finish removes this screen, so
        // going back does not replay the movie.
        openResultScreen(appDataExecute);
        finish();
    }

    private void openResultScreen(AppDataExecute appDataExecute) {
        startActivity(TradeScoutResultActivity.getIntent(this, appDataExecute));
    }

    /**
     * Wraps the data as a serializable extra under the key that onCreate reads.
     */
    public static Intent getIntent(Context context, AppDataExecute appDataExecute) {
        return new Intent(context, TradeScoutMovieActivity.class)
                .putExtra(EXTRA_APP_DATA_EXECUTE, appDataExecute);
    }
}
