/*
 * Shows a summary of the selected cards, with the token total before and after a discount and a
 * confirm button. The constructor only stores the cards, totals and listener. onCreate inflates
 * and scales the layout, and setupContent fills the texts, picks either a plain or a two-line
 * discounted button label and adds one small card view per selected card. The close and confirm
 * buttons get listeners bound to this dialog, and the stored confirm listener is exposed through
 * the static getter.
 */
package com.zallador.besteleven.tradescout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.tradescout.model.UserCard;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.List;

import unnamed.TradeScoutConfirmClickListener;
import unnamed.TradeScoutDismissListener;

public class TradeScoutConfirmDialog extends BaseDialog {

    private List<UserCard> cards;
    private int total;
    private int discount;

    private TradeScoutConfirmDialog$OnConfirmListener confirmListener;

    public TradeScoutConfirmDialog(Context context, List<UserCard> cards, int total, int discount, TradeScoutConfirmDialog$OnConfirmListener confirmListener) {
        super(context, R.style.TransparentDialog);

        this.cards = cards;
        this.total = total;
        this.discount = discount;
        this.confirmListener = confirmListener;
        // mContext must be an Activity, because onCreate casts it for scaling.
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_dialog_trade_scout_confirm);
        // A context that is not an Activity throws ClassCastException here.
        Utils.scaleToFit((Activity) mContext, findViewById(R.id.confirmDialogHolder));

        setupContent();
    }

    private void setupContent() {

        // Some values.
        String text = String.format(mContext.getResources().getString(R.string.x_players_are_selected), cards.size());
        // A zero discount means no discount: the old price row and the help are hidden, and the
        // button shows only the purchase text.
        boolean isAllCommon = (discount == 0);

        // Views.
        TextView info = (TextView) findViewById(R.id.txtInfo);
        TextView txtTotalTokenOld = (TextView) findViewById(R.id.txtTotal);
        TextView txtTotalTokenNew = (TextView) findViewById(R.id.txtNewTotal);

        info.setText(text);
        txtTotalTokenOld.setText(String.valueOf(total));
        // A total of 300 with a discount of 50 shows 300 as the old total and 250 as the new one.
        txtTotalTokenNew.setText(String.valueOf(total - discount));

        findViewById(R.id.close).setOnClickListener(new TradeScoutDismissListener(this));

        Button btnConfirm = (Button) findViewById(R.id.btnTop);
        View btnConfirmView = findViewById(R.id.btnTop);
        btnConfirmView.setOnClickListener(new TradeScoutConfirmClickListener(this));

        if (isAllCommon) {
            findViewById(R.id.lyTotalPriceOld).setVisibility(View.GONE);
            findViewById(R.id.fl_help).setVisibility(View.GONE); // should not be seen if not discounted

            btnConfirm.setText(mContext.getResources().getString(R.string.purchase));
        } else {
            String mainPurchaseText = mContext.getResources().getString(R.string.purchase);
            String amountOffText = mContext.getResources().getString(R.string.movie_bonus_off) + String.valueOf(discount);
            SpannableString spannable = new SpannableString(mainPurchaseText + "\n" + amountOffText);

            TextView txtView = new TextView(mContext);
            spannable.setSpan(txtView, 0, amountOffText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The smaller size covers the newline and the amount text; with an 8-character main
            // text and a 6-character amount text it spans indices 8 to 15.
            spannable.setSpan(new RelativeSizeSpan(0.6f), mainPurchaseText.length(), mainPurchaseText.length() + amountOffText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            btnConfirm.setText(spannable);
        }

        // Displaying selected player cards.
        LinearLayout cardsLayout = (LinearLayout) findViewById(R.id.cardsLayout);
        for (UserCard userCard : cards) {
            PlayerLayout playerLayout = new PlayerLayoutFactory(mContext)
                    .build(
                            userCard.getBasePosition(),
                            userCard.getPlayerNameShorten(),
                            userCard.getCardImage(),
                            0, // the lineup, as the grid's cards: pos_<position>_<position> names no drawable
                            false);

            // Card size is scaled per card; with k = 1.5 it is 150 by 157 px, since 157.5 is
            // truncated.
            float k = Utils.getK();
            int w = (int) (100 * k);
            int h = (int) (105 * k);

            // Because this sits in the loop, these margins are set once per card to the same
            // values, and never set when the list is empty.
            if (Utils.isScreenWidthBelow600(mContext)) {
                // Fixed side margins for the card row on small screens.
                ((RelativeLayout.LayoutParams) cardsLayout.getLayoutParams()).rightMargin = (int) (30 * k);
                ((RelativeLayout.LayoutParams) cardsLayout.getLayoutParams()).leftMargin = (int) (30 * k);
            }

            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(w, h);
            // Left, top, right and bottom margins are 10, 10, 7 and 10 units scaled by k.
            lParams.setMargins((int) (10 * k), (int) (10 * k), (int) (7 * k), (int) (10 * k));

            cardsLayout.addView(playerLayout, lParams);
        }
    }

    /**
     * Static accessor for the stored confirm listener, for code that holds only the dialog.
     */
    public static TradeScoutConfirmDialog$OnConfirmListener getConfirmListener(TradeScoutConfirmDialog instance) {
        return instance.confirmListener;
    }
}
