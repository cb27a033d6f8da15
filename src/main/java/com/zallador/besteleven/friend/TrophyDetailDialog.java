/*
 * A dialog that shows one trophy's detail page in a WebView and, when allowed, a button to change
 * whether the trophy is a favorite. The constructor creates a SetTrophyClient whose listener holds
 * this dialog. The layout and buttons are set up in onCreate. Each call to show() sets up the
 * WebView and starts a TrophyDetailLoadTask with the trophy's URL. A loading dialog, supplied from
 * outside through the static setter, is dismissed when the page finishes loading. The changed
 * flag, also set from outside, is reported by isChangedTrophy.
 */
package com.zallador.besteleven.friend;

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

import unnamed.FavoriteTrophyClickListener;
import unnamed.SetTrophyListener;
import unnamed.TrophyDetailCloseClickListener;
import unnamed.TrophyDetailLoadTask;

public class TrophyDetailDialog extends BaseDialog
{

    /** トロフィー設定用Client */
    private SetTrophyClient setTrophyClient;

    /**
     * お気に入りにするかしないか変更したか否か
     *変更していたら一覧を更新させる
     */
    private boolean changed = false;

    private Activity activity;

    private TargetTrophy trophy;

    private boolean deletable;


    /**
     * These static accessors give the listener and task classes access to private fields.
     * loadingDialog stays null until setLoadingDialog is called.
     */
    public static Activity getDialogActivity(TrophyDetailDialog dialog) {
        return dialog.activity;
    }

    public static LoadingDialog setLoadingDialog(TrophyDetailDialog dialog, LoadingDialog value) {
        dialog.loadingDialog = value;
        return value;
    }

    public static boolean setChanged(TrophyDetailDialog dialog, boolean value) {
        dialog.changed = value;
        return value;
    }

    public static TargetTrophy getTrophy(TrophyDetailDialog dialog) {
        return dialog.trophy;
    }

    public static SetTrophyClient getSetTrophyClient(TrophyDetailDialog dialog) {
        return dialog.setTrophyClient;
    }

    public static LoadingDialog getLoadingDialog(TrophyDetailDialog dialog) {
        return dialog.loadingDialog;
    }

    //ローディング表示用
    private LoadingDialog loadingDialog;

    /**
     *
     * @param context
     * @param trophy
     * @param deletable お気に入りにするかしないかを変更できるフラグ
     */
    public TrophyDetailDialog(Activity context, TargetTrophy trophy, boolean deletable)
    {
        super(context, R.style.DialogTrophyDetail);

        activity = context;

        this.trophy = trophy;
        this.deletable = deletable;

        // One client is created per dialog, using the loading style without tips, and its listener
        // is given both this dialog and the activity.
        setTrophyClient = new SetTrophyClient(context, Client$Loading.WITHOUT_TIPS, new SetTrophyListener(this, context));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_trophy_detail, R.id.trophy_detail_layout);

        Button closeButton = (Button) findViewById(R.id.close_button);
        closeButton.setOnClickListener(new TrophyDetailCloseClickListener(this));

        Button favoriteButton = (Button) findViewById(R.id.add_favorite);


        // お気に入り変更不可の場合はボタンを非表示にする
        if (deletable) {
            favoriteButton.setOnClickListener(new FavoriteTrophyClickListener(this));
        } else {
            // GONE removes the button from the layout entirely when favorites cannot be changed.
            favoriteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // The base show() must run first, because the first show triggers onCreate, which sets the
        // content the WebView is looked up in.
        super.show();

        // ディテール画像の表示
        WebView detailWebView = (WebView) findViewById(R.id.trophy_detail_content);
        detailWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The null check covers the case where no loading dialog has been supplied through
                // setLoadingDialog.
                if(getLoadingDialog(TrophyDetailDialog.this) != null) {
                    getLoadingDialog(TrophyDetailDialog.this).dismiss();
                }
            }
        });
        detailWebView.setBackgroundColor(0x00000000);
        // A new task is made on every show, because an AsyncTask instance can be executed only
        // once.
        new TrophyDetailLoadTask(this, detailWebView).execute(new String[]{trophy.getUrl()});

    }

    public boolean isChangedTrophy() {
        return changed;
    }
}
