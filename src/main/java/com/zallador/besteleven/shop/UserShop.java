/*
 * Process-wide holder for the player's coin count and coin addition, which both shop screens read
 * and update.
 */
package com.zallador.besteleven.shop;

public class UserShop {
    private static UserShop instance = null;
    private int coin;
    private int coinAddition = 0;

    private UserShop() {}

    /**
     * Created lazily without synchronization, so it relies on calls from a single thread; coin is
     * 0 until it is set.
     */
    public static UserShop getInstance() {
        if (instance == null) {
            instance = new UserShop();
        }
        return instance;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCoinAddition() {
        return coinAddition;
    }

    public void setCoinAddition(int coinAddition) {
        this.coinAddition = coinAddition;
    }
}
