/*
 * Handles the server reply to an item purchase sent from ShopBuyClickListener's confirmation
 * dialog. A ShopBuy reply stores the new coin balance, marks the shop item as no longer a beginner
 * item and sets the clicked row's shop type to 0. It then shows a result dialog built from the
 * before and after coin and item counts. Screens reached from duty, area or skill get a two-button
 * dialog; others get one button. Both kinds report to the adapter's ShopItemListeners. Every
 * reply, success or error, clears the owner's buying flag and makes the clicked view clickable
 * again.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ShopBuy;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.ShopDetailAdapter;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.utils.Utils;

class PurchaseResponseListener implements ApiListener {

    final ShopBuyClickListener owner;

    PurchaseResponseListener(ShopBuyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object resObj) {
        if (resObj instanceof ShopBuy) {
            // Any other success type skips the whole block and only reaches the unlock steps at
            // the end.
            ShopBuy buy = (ShopBuy) resObj;
            // コインの更新
            UserShop.getInstance().setCoin(buy.getAppData().getCoin());
            // 指定アイテムを購入済に
            ShopDetailAdapter.getShopItem(owner.adapter).setBeginnerItem(false);
            // Adapterのアイテムリストに反映
            owner.adapter.getItem(owner.position).setShopType(0);
            // Redraws the list so the row at owner.position shows its changed shop type.
            owner.adapter.notifyDataSetChanged();

            // Title is the item name, then the quantity label, then the completion text. In the
            // message, String.replace swaps every "-" for the old balance and every "_" for the
            // new one. For example, 120 and 100 turn "-→_" into "120→100". The second line then
            // reads, for example, name 2 + label → 3 + label.
            String title = ShopDetailAdapter.getShopItem(owner.adapter).getShopItemName() +
                    owner.item.getItemNumLabel() + ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_dialog_shop_buy_complete);
            String message = ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_dialog_shop_buy_now)
                    .replace("-", buy.getAppData().getBeforeCoin() + "")
                    .replace("_", buy.getAppData().getCoin() + "") + "\n" +
                    ShopDetailAdapter.getShopItem(owner.adapter).getShopItemName() +
                    buy.getAppData().getBeforeItemNum() + ShopDetailAdapter.getItemLabel(owner.adapter) + " → " +
                    buy.getAppData().getItemNum() + ShopDetailAdapter.getItemLabel(owner.adapter);
            // アイテム種別8の場合はタイトルとメッセージを差し替える
            if (buy.getAppData().getItemType() == 8) {
                // Item type 8 uses the fixed count 1 in the title and appends the notice text. The
                // second replace pass reaches only the notice's markers, because the coin part's
                // "-" and "_" were already turned into digits.
                title = ShopDetailAdapter.getShopItem(owner.adapter).getShopItemName() +
                        1 + ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_dialog_shop_buy_complete);
                message = (ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_dialog_shop_buy_now)
                        .replace("-", buy.getAppData().getBeforeCoin() + "")
                        .replace("_", buy.getAppData().getCoin() + "") + "\n" +
                        ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_dialog_shop_special_gacha_notice))
                                .replace("-", buy.getAppData().getBeforeItemNum() + "")
                                .replace("_", buy.getAppData().getItemNum() + "");
            }
            // Declared final and assigned in exactly one of the two branches below.
            final AppAlertDialog responseDialog;

            if (ShopDetailAdapter.getActivity(owner.adapter).isFromDuty || ShopDetailAdapter.getActivity(owner.adapter).isFromArea ||
                    ShopDetailAdapter.getActivity(owner.adapter).isFromSkill) {
                // 遷移元画面から来た場合はアイテムを使うか確認する二択ダイアログを出す
                String okBtnStr = ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_dialog_shop_use_item);
                // The default OK label is the use-item text. Area is checked before skill, so if
                // both flags are set the area label wins.
                if (ShopDetailAdapter.getActivity(owner.adapter).isFromArea) {
                    okBtnStr = ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_battle_is_using_item);
                } else if (ShopDetailAdapter.getActivity(owner.adapter).isFromSkill) {
                    okBtnStr = ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_skill_check_skill);
                }
                responseDialog = new AppAlertDialog(ShopDetailAdapter.getActivity(owner.adapter), title, message, okBtnStr,
                        ShopDetailAdapter.getActivity(owner.adapter).getString(R.string.str_mori_cancel));
                // OK reports true and cancel reports false to every ShopItemListener.
                responseDialog.setButtonsListener(new ShopItemConfirmListener(this, buy));
            } else {
                // ボタンが一つだけのダイアログ
                responseDialog = new AppAlertDialog(ShopDetailAdapter.getActivity(owner.adapter), title, message);
                // The single button reports false to the listeners, just like cancel in the
                // two-button case.
                responseDialog.setButtonListener(new ShopItemDismissListener(this, buy));
            }
            // Marked non-cancelable, so the expected way out is the buttons, which are what notify
            // the listeners.
            responseDialog.setCancelable(false);
            responseDialog.show();
            if (ShopDetailAdapter.getActivity(owner.adapter).isFromSkill) {
                // Applied after show; the scale factor times 25 is truncated, so 1.23 gives 30.75
                // and then 30.
                responseDialog.setOkButtonTextSize((int) (Utils.getK() * 25));
            }
            // The confirmation dialog is closed only now, once the result dialog is up.
            owner.confirmDialog.dismiss();

        } // ShopBuy

        // These two steps run for any reply type, so the row can be tapped again and another
        // request sent.
        owner.clickedView.setClickable(true);
        owner.buying = false;
    }

    @Override
    public void onError(String errorMessage) {
        // On error the confirmation dialog closes and the row unlocks without any message to the
        // user.
        owner.confirmDialog.dismiss();
        owner.clickedView.setClickable(true);
        owner.buying = false;
    }

}
