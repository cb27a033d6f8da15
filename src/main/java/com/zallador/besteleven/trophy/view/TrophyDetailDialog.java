/*
 * Shows the detail page for one trophy by loading its URL into a WebView inside a dialog. The
 * constructor prepares a SetTrophyClient whose listener holds this dialog. onCreate wires the
 * close button and, only when editable, the retry button. show builds the web view client and
 * starts TrophyDetailWebViewTask with the trophy URL, and a finished page dismisses any loading
 * dialog the listeners set. Listeners record edits with setChanged, and callers read them through
 * isChangedTrophy after dismissal.
 */
package com.zallador.besteleven.trophy.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.SetTrophyClient;
import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.dialog.LoadingDialog;

import unnamed.TrophyDetailApiListener;
import unnamed.TrophyDetailCloseListener;
import unnamed.TrophyDetailRetryClickListener;
import unnamed.TrophyDetailWebViewTask;

public class TrophyDetailDialog extends BaseDialog {

    private Activity activity;
    private TargetTrophy trophy;
    private LoadingDialog loadingDialog;
    private boolean editable;
    /**
     * False until a listener calls setChanged; isChangedTrophy reports it.
     */
    private boolean changed = false;
    private SetTrophyClient setTrophyClient;

    // Accessors used by the listener classes
    public static Activity getActivity(TrophyDetailDialog dialog) {
        return dialog.activity;
    }

    public static TargetTrophy getTrophy(TrophyDetailDialog dialog) {
        return dialog.trophy;
    }

    public static LoadingDialog getLoadingDialog(TrophyDetailDialog dialog) {
        return dialog.loadingDialog;
    }

    public static void setLoadingDialog(TrophyDetailDialog dialog, LoadingDialog loadingDialog) {
        dialog.loadingDialog = loadingDialog;
    }

    public static SetTrophyClient getSetTrophyClient(TrophyDetailDialog dialog) {
        return dialog.setTrophyClient;
    }

    public static void setChanged(TrophyDetailDialog dialog, boolean changed) {
        dialog.changed = changed;
    }

    public TrophyDetailDialog(Activity activity, TargetTrophy trophy,
            boolean editable) {
        super(activity, R.style.AppAlertTheme);
        this.activity = activity;
        this.trophy = trophy;
        this.editable = editable;
        // One client is built per dialog without tips, and listeners reach it through
        // getSetTrophyClient.
        setTrophyClient = new SetTrophyClient(activity, Client$Loading.WITHOUT_TIPS,
                new TrophyDetailApiListener(this, activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trophy_detail, R.id.trophy_detail);

        ((Button) findViewById(R.id.close_btn))
                .setOnClickListener(new TrophyDetailCloseListener(this));

        // only available when the user views their own trophies
        Button retryButton = (Button) findViewById(R.id.retry_btn);
        // editable comes from the caller; TrophyFragment passes whether the trophies are the
        // user's own. GONE also removes the hidden button's space.
        if (editable) {
            retryButton
                    .setOnClickListener(new TrophyDetailRetryClickListener(this));
        } else {
            retryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate the first time, so calling super first guarantees the layout
        // and the web_view exist before findViewById.
        super.show();

        final WebView webView = (WebView) findViewById(R.id.web_view);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading dialog exists only if a listener set it through setLoadingDialog;
                // otherwise a finished page does nothing here.
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        });
        // A fully transparent color lets the dialog's background show through the page.
        webView.setBackgroundColor(0x00000000);

        TrophyDetailWebViewTask task = new TrophyDetailWebViewTask(this,
                webView);
        task.execute(trophy.getUrl());
    }

    public boolean isChangedTrophy() {
        return changed;
    }
}
