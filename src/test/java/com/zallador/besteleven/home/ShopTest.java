package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ShopItem;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.shop.ShopSingleItemActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** The shop, opened as the info menu's shop button opens it. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void theShopListsItemsAndARowOpensTheItem() {
        Game.server();
        Session.getInstance().setSessionId("session-shop");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        ShopItemsActivity shop = Game.open(ShopItemsActivity.class, new Intent());

        assertTrue(GameServer.requests().toString().contains("/api/shop/shopItemList"));
        assertEquals("120", ((TextView) shop.findViewById(R.id.coin_count)).getText().toString());
        ListView list = shop.findViewById(R.id.shop_item_list);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShopSingleItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Energy drink", ((ShopItem) next.getSerializableExtra("ShopItem")).getShopItemName());

        // 120 coins: the x1 offer (50) asks to confirm; the x5 offer (200) offers the coin shop instead
        ShopSingleItemActivity item = Game.open(ShopSingleItemActivity.class, next);
        ListView offers = item.findViewById(R.id.shop_detail_list);
        View row = offers.getAdapter().getView(0, null, offers);
        row.findViewById(R.id.itemLayout).performClick();
        AppAlertDialog confirm = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.dismiss();
        ShopSingleItemActivity again = Game.open(ShopSingleItemActivity.class, next);
        ListView offers2 = again.findViewById(R.id.shop_detail_list);
        offers2.getAdapter().getView(0, null, offers2).findViewById(R.id.badgeLayout).performClick();
        assertNotSame(confirm, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
