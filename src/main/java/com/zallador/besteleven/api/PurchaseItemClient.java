/*
 * Serves the shop: runGetClient fetches the item list as Shop, and runBuyClient posts a
 * ShopBuyRequest and parses the reply as ShopBuy. Both constructors set tips category 9.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Shop;
import com.zallador.besteleven.api.model.ShopBuy;
import com.zallador.besteleven.api.model.ShopBuyRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class PurchaseItemClient extends Client {
	public PurchaseItemClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/shop/purchaseItem");
		setTipsCategory(9);
	}

	public PurchaseItemClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		super.setLoading(loading);
		setUrl("http://api.game-server.example/api/shop/purchaseItem");
		setTipsCategory(9);
	}
	
	/**
	 * Set to false by the first runGetClient, so only the first shop fetch on an instance uses
	 * WITH_TIPS and later fetches use WITHOUT_TIPS; this also replaces any loading mode given to
	 * the constructor.
	 */
	private boolean firstRun = true;
	public void runGetClient() {
		if (firstRun) {
			firstRun = false;
			setLoading(Client$Loading.WITH_TIPS);
		} else {
			setLoading(Client$Loading.WITHOUT_TIPS);
		}
		super.runGetClient(Shop.class);
	}
	
	/**
	 * Uses whatever loading mode is current, which after any runGetClient call is the mode that
	 * call left set.
	 */
	public void runBuyClient(ShopBuyRequest shopBuyRequest) {
		super.runPostClient(shopBuyRequest, ShopBuy.class);
	}
}
