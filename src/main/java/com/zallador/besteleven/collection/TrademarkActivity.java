/*
 * Shows an HTML page bundled in the app's assets in a transparent WebView under the shared header,
 * and starts the top-screen background music each time the screen comes to the foreground.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.sound.MusicManager;

public class TrademarkActivity extends HeaderActivity
{

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // コンテンツ設定
        setContentView(R.layout.activity_trademark, R.id.body);

        // ヘッダータイトル変更
        setHeaderTitle(getString(R.string.screen_title_collection_trademark), false);


        webView = (WebView) findViewById(R.id.trademark_1);
        // The page is loaded from the app's own assets folder, so no network is needed to show it.
        webView.loadUrl("file:///android_asset/html/02_trademark.html");

        // ソフトウェアレンダリングを使用する
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 背景色を透過にする
        webView.setBackgroundColor(0x00000000);
    }

    @Override
    protected void onResume()
    {
        // Music is started in onResume rather than onCreate, so it starts again every time the
        // user returns to this screen.
        super.onResume();

        // BGM再生
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
    }


}
