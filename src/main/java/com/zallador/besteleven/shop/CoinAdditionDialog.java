/*
 * Dialog that shows a coin balance split into the amount before an addition and the amount added,
 * with a confirm button whose click handler is given this dialog. The constructor casts its
 * context to Activity, so it must be given one.
 */
package com.zallador.besteleven.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.CoinAdditionCloseClickListener;

public class CoinAdditionDialog extends BaseDialog {

    private int currentCoin = 0;
    private int additionalCoin = 0;

    public CoinAdditionDialog(Context activity, int currentCoin, int additionalCoin) {
        super(activity, R.style.DialogStyle);

        setOwnerActivity((Activity) activity);

        this.currentCoin = currentCoin;
        this.additionalCoin = additionalCoin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_coin_addition, R.id.coin_addition_container);

        Button confirmButton = (Button) findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new CoinAdditionCloseClickListener(this));

        TextView currentCoinText = (TextView) findViewById(R.id.currentCoinText);
        // Shows the balance before the addition: currentCoin 150 with additionalCoin 50 displays
        // 100.
        currentCoinText.setText(String.valueOf(currentCoin - additionalCoin));

        TextView additionalCoinText = (TextView) findViewById(R.id.additionalCoinText);
        additionalCoinText.setText(String.valueOf(additionalCoin));
    }

    /**
     * The two-argument form sets the layout first, because the view with rootId can only be found
     * and scaled after inflation.
     */
    @Override
    protected void setContentView(int layout, int rootId) {
        super.setContentView(layout);

        scaleToFit(rootId);
    }

    @Override
    protected void scaleToFit(int id) {
        Utils.getLayoutHelper().scaleToFit(findViewById(id), (Activity) mContext);
    }
}
