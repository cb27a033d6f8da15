/*
 * Wraps a coin payload decoded by Gson: one CoinDescription under the JSON key CoinDescription and
 * a list of Coin entries under CoinList. Both are exposed through getters only, and equals,
 * hashCode and toString are built from exactly these two fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataCoins implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;

    @SerializedName("CoinDescription")
    private CoinDescription coinDescription;

    @SerializedName("CoinList")
    private List<Coin> coinList;

    public CoinDescription getCoinDescription() {
        return coinDescription;
    }

    public List<Coin> getCoinList() {
        return coinList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataCoins that = (AppDataCoins) o;

        if (coinDescription != null ? !coinDescription.equals(that.coinDescription) : that.coinDescription != null)
            return false;
        if (coinList != null ? !coinList.equals(that.coinList) : that.coinList != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the description's hash (0 when null) and mixes in the list's hash with the
        // multiplier 31. A null list adds 0, while an empty List adds 1 under the List hashCode
        // contract.
        int result = coinDescription != null ? coinDescription.hashCode() : 0;
        result = 31 * result + (coinList != null ? coinList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AppDataCoins{");
        sb.append("coinDescription=").append(coinDescription);
        sb.append(", coinList=").append(coinList);
        sb.append('}');
        return sb.toString();
    }
}
