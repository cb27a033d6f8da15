/*
 * Callback stored by the trade scout confirm dialog; it receives that dialog.
 */
package com.zallador.besteleven.tradescout;

public interface TradeScoutConfirmDialog$OnConfirmListener {
        void onConfirm(TradeScoutConfirmDialog tradeScoutConfirmDialog);
    }
