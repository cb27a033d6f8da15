/*
 * Opens the shop list and one item screen, checking the coin count, the coin breakdown dialog, the
 * buy confirmation and its result, the too-few-coins path to CoinsActivity, the layout at
 * 640x1136, and that an item's countdown stops along with its screen. An item reaches
 * ShopSingleItemActivity through the intent's "ShopItem" and "Shop" extras. One test rewrites the
 * "Shop" extra before opening the item. All coin figures start from the 120 coins the shop list
 * shows.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ShopItem;
import com.zallador.besteleven.api.model.ShopItemList;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.shop.ShopSingleItemActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** The shop, opened as the info menu's shop button opens it: an item bought with coins, and too few coins. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void theShopListsItemsAndARowOpensTheItem() {
        // A session id with a future expiry is set before the shop opens and makes its first
        // request.
        Game.server();
        Session.getInstance().setSessionId("session-shop");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        ShopItemsActivity shop = Game.open(ShopItemsActivity.class, new Intent());

        // Opening the shop requests its item list. The server's answer gives 120 coins and two
        // items.
        assertTrue(GameServer.requests().toString().contains("/api/shop/shopItemList"));
        assertEquals("120", ((TextView) shop.findViewById(R.id.coin_count)).getText().toString());
        ListView list = shop.findViewById(R.id.shop_item_list);
        assertEquals(2, list.getAdapter().getCount());

        // the toolbar's coin button breaks the 120 coins down: 110 bought, 10 bonus
        shop.findViewById(R.id.btn_toolbar_buy_coin).performClick();
        // The breakdown dialog shows 110 bought coins and 10 bonus coins, which sum to the 120
        // shown. Confirm must close it.
        android.app.Dialog breakdown = ShadowDialog.getLatestDialog();
        assertEquals("110", text(breakdown, R.id.currentCoinText));
        assertEquals("10", text(breakdown, R.id.additionalCoinText));
        breakdown.findViewById(R.id.confirmButton).performClick();
        assertFalse(breakdown.isShowing());

        // performItemClick is given a freshly bound row for position 0, so no on-screen child is
        // needed.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShopSingleItemActivity.class.getName(), next.getComponent().getClassName());
        // The item travels as a serializable extra, so its name is read back from the intent.
        assertEquals("Energy drink", ((ShopItem) next.getSerializableExtra("ShopItem")).getShopItemName());

        // 120 coins: the x1 offer (50) asks to confirm, OK buys it; then 70 coins: the x5 offer (200) offers the coin shop
        ShopSingleItemActivity item = Game.open(ShopSingleItemActivity.class, next);
        ListView offers = item.findViewById(R.id.shop_detail_list);
        View row = offers.getAdapter().getView(0, null, offers);
        // Tapping the row's item layout picks the x1 offer. At 50 coins it first asks for
        // confirmation.
        row.findViewById(R.id.itemLayout).performClick();
        AppAlertDialog confirm = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This costs 50 coins.", text(confirm, R.id.subtitle));
        confirm.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        // The newest request must be the purchase, with a JSON body naming item 1 and a count of
        // 1.
        String bought = GameServer.requests().get(GameServer.requests().size() - 1);
        assertTrue(bought, bought.contains("/api/shop/purchaseItem") && bought.contains("\"ShopItemId\":1") && bought.contains("\"ItemNum\":1"));
        AppAlertDialog done = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(confirm.isShowing());
        assertEquals("Energy drinkx1: bought", text(done, R.id.title));
        // The result shows 120 − 50 = 70 coins left and the stock rising from 4 to 5.
        assertEquals("Coins: 120 → 70\nEnergy drink4 pcs → 5 pcs", text(done, R.id.subtitle));
        done.findViewById(R.id.btn_ok).performClick();

        // The badge layout picks the x5 offer at 200 coins. With 70 coins, 200 − 70 = 130 more are
        // needed, so the not-enough dialog appears instead of a confirmation.
        row.findViewById(R.id.badgeLayout).performClick();
        AppAlertDialog lack = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Not enough coins", text(lack, R.id.title));
        assertEquals("You have 70 coins: 130 more are needed. Go to the coin shop?", text(lack, R.id.subtitle));
        // OK on that dialog starts CoinsActivity from the item screen.
        lack.findViewById(R.id.btn_ok).performClick();
        assertEquals(CoinsActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136, the game's design size
    public void theItemListTakesTheRestOfTheScreen() {
        Game.server();
        Session.getInstance().setSessionId("session-shop");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        ShopItemsActivity shop = Game.open(ShopItemsActivity.class, new Intent());
        ListView list = shop.findViewById(R.id.shop_item_list);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The list must have a positive height, and its bottom edge (y plus height) must lie
        // within the window's decor view, so both items are laid out as children.
        assertTrue("list at y=" + at[1] + ", height " + list.getHeight(), list.getHeight() > 0
                && at[1] + list.getHeight() <= shop.getWindow().getDecorView().getHeight());
        assertEquals(2, list.getChildCount());
        // The HomeScreenTest helper is applied to the coin count with its expected text, 120.
        HomeScreenTest.assertInsideTheWindow(shop, R.id.coin_count, "120");
        assertEquals("Energy drink", ((TextView) list.getChildAt(0).findViewById(R.id.itemNameText)).getText().toString());
    }

    /** The user backs out of an item while its beginner offer counts down: the count stops with the screen and draws on it no more. */
    @Test
    public void leavingAnItemStopsItsCountdown() {
        Game.server();
        Session.getInstance().setSessionId("session-shop");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        ShopItemsActivity shop = Game.open(ShopItemsActivity.class, new Intent());
        ListView list = shop.findViewById(R.id.shop_item_list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(shop).getNextStartedActivity();
        // The Shop extra is turned into a Gson tree so that BeginnerEndDate can be set two hours
        // ahead. It is then rebuilt as a ShopItemList and put back, which gives the item a
        // countdown that is still running.
        JsonObject offer = new Gson().toJsonTree(next.getSerializableExtra("Shop")).getAsJsonObject();
        offer.getAsJsonObject("AppData").getAsJsonObject("CoinDescription").addProperty("BeginnerEndDate", DateTime.now().plusHours(2).toString());
        next.putExtra("Shop", new Gson().fromJson(offer, ShopItemList.class));

        // The activity is built through an ActivityController rather than Game.open, so the test
        // can walk its lifecycle down by hand.
        ActivityController<ShopSingleItemActivity> item = Robolectric.buildActivity(ShopSingleItemActivity.class, next).setup();
        Game.settle(2);
        // After settling, the toolbar icon holds the countdown's colon drawable.
        ImageView colon = item.get().findViewById(R.id.toolbar_icon3);
        assertNotNull(colon.getDrawable());
        // After pause, stop and destroy, the drawable is cleared by hand. A countdown still
        // running would set an image again during the settle and fail the null check.
        item.pause().stop().destroy();
        colon.setImageDrawable(null);
        Game.settle(2);
        assertNull(colon.getDrawable());
    }

    /**
     * Reads a dialog TextView's text by id, the same way for every dialog the tests check.
     */
    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

