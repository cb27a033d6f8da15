/*
 * Shows the card won by a trade scout, using the AppDataExecute passed in as a serializable intent
 * extra: background, player name, medium card image and a "new" badge. Tapping the card and
 * pressing the footer button go to listeners that receive the same data. Each resume restarts the
 * background music, but the overlay fade runs only once. showResultDialog and openEventPage are
 * reached through static accessors, and openEventPage closes this screen after opening the web
 * view.
 */
package com.zallador.besteleven.tradescout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.tradescout.model.AppDataExecute;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import unnamed.GachaCardClickListener;
import unnamed.ResultActionClickListener;
import unnamed.WebViewUrlDialogListener;

public class TradeScoutResultActivity extends BaseActivity {

    private static final String EXTRA_APP_DATA_EXECUTE = "EXTRA_APP_DATA_EXECUTE";

    public static Intent getIntent(Context context, AppDataExecute data) {
        return new Intent(context, TradeScoutResultActivity.class)
                .putExtra(EXTRA_APP_DATA_EXECUTE, data);
    }

    /**
     * Set after the first fade, so returning to this screen does not fade the overlay again.
     */
    private boolean fadeStarted = false;

    // Accessors used by the listener classes
    public static void showResultDialog(TradeScoutResultActivity activity, AppDataExecute data) {
        activity.showResultDialog(data);
    }

    public static void openEventPage(TradeScoutResultActivity activity, String url) {
        activity.openEventPage(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_scout_result, R.id.tradeScoutResultRoot);

        // Without extras, showResult is not called and the screen stays unfilled.
        if (getIntent().getExtras() != null) {
            AppDataExecute data = (AppDataExecute) getIntent().getSerializableExtra(EXTRA_APP_DATA_EXECUTE);
            showResult(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(this, "sound/mp3/16_bgm_gacha.mp3", true, true, true);
        fadeOutOverlay();
    }

    private void showResult(AppDataExecute data) {

        Utils.displayBackground(data.getBackgroundImage(),
                findViewById(R.id.trade_scout_result_bg));

        TextView playerName = (TextView) findViewById(R.id.playerName);
        playerName.setText(data.getPlayerName());

        ImageView frontImage = (ImageView) findViewById(R.id.trade_scout_result_front_image);
        Utils.displayImage(data.getCardMediumImage(), frontImage);

        View newly = findViewById(R.id.trade_scout_result_new);
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        newly.setVisibility(data.isNew() ? View.VISIBLE : View.INVISIBLE);

        frontImage.setOnClickListener(new GachaCardClickListener(this, data));
        Button resultBtn = (Button) findViewById(R.id.footer_right_btn);
        resultBtn.setOnClickListener(new ResultActionClickListener(this, data));

    }

    private void fadeOutOverlay() {
        if (!fadeStarted) {
            // Fades the overlay from full to zero opacity, with 1000 as the duration argument.
            AnimUtils.fadeSingleAnim(findViewById(R.id.result_overlay),
                    1.0f, 0.0f, 1000);
            fadeStarted = true;
        }
    }

    private void showResultDialog(AppDataExecute data) {

        AppAlertDialog dialog = new AppAlertDialog(this,
                getString(R.string.trade_scout_dialog1_title),
                getString(R.string.trade_scout_dialog1_message),
                getString(R.string.yes));

        // The dialog has a single yes button, and both it and the title are red.
        dialog.setButtonColor(AppAlertDialog.Color.RED);
        dialog.setTitleColor(AppAlertDialog.Color.RED);

        dialog.setButtonListener(new WebViewUrlDialogListener(this, data));

        dialog.show();
    }

    private void openEventPage(String url) {
        startEventWebView(url);
        // The result screen is finished right after the web view is started, so going back does
        // not return here.
        finish();
    }

    private void startEventWebView(String title) {
        // The value is sent under the "url" extra key that the web view activity reads.
        Intent intent = new Intent(this, EventWebViewActivity.class).putExtra("url", title);
        startActivity(intent);
    }

}
