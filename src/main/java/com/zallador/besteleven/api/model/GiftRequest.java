/*
 * Builds a request body that lists gift ids as strings; callers append ids one by one, and Gson
 * writes the list under the GiftIdList key.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GiftRequest {

    @SerializedName("GiftIdList")
    private List<String> giftIdList = new ArrayList<>();

    public List<String> getGiftIdList() {
        return giftIdList;
    }

    /**
     * Appends in call order with no duplicate check, so adding "7" twice sends it twice.
     */
    public void addGiftId(String giftId){
        this.giftIdList.add(giftId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GiftRequest that = (GiftRequest) o;

        // List equality is order-sensitive: ids added as 1, 2 and as 2, 1 make unequal requests.
        if (giftIdList != null ? !giftIdList.equals(that.giftIdList) : that.giftIdList != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return giftIdList != null ? giftIdList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GiftRequest{" +
                "giftIdList=" + giftIdList +
                '}';
    }
}
