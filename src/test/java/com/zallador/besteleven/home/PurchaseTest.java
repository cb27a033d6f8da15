/*
 * Covers purchases with the billing helper switched by IabHelper.setTestPaid. The first test opens
 * direct purchase for event 102 and the coin shop while unpaid. A list click must then ask
 * canPurchase but send no in-app billing receipt. The second test sets paid, buys the first coin
 * pack, and expects the receipt request, the new coin total in UserShop and on screen, and a
 * dialog giving the change. The paid flag is static, so each test sets it explicitly, and the paid
 * test resets it in a finally block.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.shop.CoinsActivity;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** Direct purchase (opened as a type-7 banner opens it) and coins (as the shop opens them): the billing stand-in answers unpaid, and paid where a test sets it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void packsAndCoinsShowAndAnUnpaidPurchaseSendsNoReceipt() {
        Game.server();
        // The flag is set explicitly because it is static and a previous test may have left it
        // true.
        IabHelper.setTestPaid(false);
        Session.getInstance().setSessionId("session-direct");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // The extra's 102 must reappear as the EventId query of the item list request.
        DirectPurchaseActivity direct = Game.open(DirectPurchaseActivity.class, new Intent().putExtra("EventId", 102));
        Game.settle(5);

        assertTrue(GameServer.requests().toString().contains("/api/directPurchase/itemList?EventId=102"));
        assertEquals("Summer pack", ((TextView) direct.findViewById(R.id.item_name)).getText().toString());
        ListView list = direct.findViewById(R.id.item_list);
        assertEquals(1, list.getAdapter().getCount());

        // The click uses a freshly bound row at position 0 with id 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Game.settle(2);
        assertTrue(GameServer.requests().toString().contains("/api/purchase/canPurchase"));
        assertFalse(GameServer.requests().toString().contains("/api/purchase/inAppBilling"));

        CoinsActivity coins = Game.open(CoinsActivity.class, new Intent());
        Game.settle(5);
        assertTrue(GameServer.requests().toString().contains("/api/shop/coinList"));
        ListView coinList = coins.findViewById(R.id.coinListView);
        assertEquals(2, coinList.getAdapter().getCount());
        // Only requests sent after this point are checked. The direct purchase click above already
        // sent canPurchase, so checking the full list would pass without the coin click.
        int before = GameServer.requests().size();
        coinList.performItemClick(coinList.getAdapter().getView(0, null, coinList), 0, 0);
        Game.settle(2);
        String after = GameServer.requests().subList(before, GameServer.requests().size()).toString();
        assertTrue(after, after.contains("/api/purchase/canPurchase"));
        assertFalse(after.contains("/api/purchase/inAppBilling"));
    }

    @Test
    public void aPaidCoinPurchaseSendsItsReceiptAndAddsTheCoins() {
        Game.server();
        IabHelper.setTestPaid(true);
        // The finally block puts the flag back to unpaid even when an assertion fails, so later
        // tests don't inherit a paid billing helper.
        try {
            Session.getInstance().setSessionId("session-coins");
            Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
            CoinsActivity coins = Game.open(CoinsActivity.class, new Intent());
            Game.settle(3);
            ListView coinList = coins.findViewById(R.id.coinListView);
            coinList.performItemClick(coinList.getAdapter().getView(0, null, coinList), 0, 0);
            Game.settle(3);
            // The newest request is taken as the receipt, since the paid purchase must end with
            // it.
            String receipt = GameServer.requests().get(GameServer.requests().size() - 1);
            assertTrue(receipt, receipt.contains("/api/purchase/inAppBilling") && receipt.contains("coin_100"));
            // The total must reach 220, the same figure the dialog gives after 120, in both the
            // shared UserShop instance and the on-screen count.
            assertEquals(220, UserShop.getInstance().getCoin());
            assertEquals("220", ((TextView) coins.findViewById(R.id.coinCountText)).getText().toString());
            assertEquals("Your coins went from 120 to 220.",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString());
        } finally {
            IabHelper.setTestPaid(false);
        }
    }
}
