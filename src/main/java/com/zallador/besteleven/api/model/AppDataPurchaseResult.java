/*
 * Holds the outcome of a coin purchase as parsed by Gson: two coin counts under the keys
 * BeforeCoin and Coin, plus a FinishPurchaseDesc text. The values are readable only through
 * getters. equals and hashCode compare all three fields, and the text is handled null-safely.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataPurchaseResult implements Serializable{

    private static final long serialVersionUID = -2258637679422363610L;

    @SerializedName("BeforeCoin")
    private int beforeCoin;

    @SerializedName("Coin")
    private int coin;

    @SerializedName("FinishPurchaseDesc")
    private String finishPurchaseDesc;

    public int getBeforeCoin() {
        return beforeCoin;
    }

    public int getCoin() {
        return coin;
    }

    public String getFinishPurchaseDesc() {
        return finishPurchaseDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataPurchaseResult result = (AppDataPurchaseResult) o;

        if (beforeCoin != result.beforeCoin) return false;
        if (coin != result.coin) return false;
        return finishPurchaseDesc != null ? finishPurchaseDesc.equals(result.finishPurchaseDesc) : result.finishPurchaseDesc == null;

    }

    @Override
    public int hashCode() {
        // Example: beforeCoin 100, coin 80 and a null text give 100, then 31 × 100 + 80 = 3180,
        // then 31 × 3180 + 0 = 98580.
        int result = beforeCoin;
        result = 31 * result + coin;
        result = 31 * result + (finishPurchaseDesc != null ? finishPurchaseDesc.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataPurchaseResult{" +
                "beforeCoin=" + beforeCoin +
                ", coin=" + coin +
                ", finishPurchaseDesc='" + finishPurchaseDesc + '\'' +
                '}';
    }
}
