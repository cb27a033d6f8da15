/*
 * Payload holding a single CanPurchase flag that Gson fills from JSON; equality, hashing and the
 * string form all depend on that flag alone.
 */
package com.zallador.besteleven.api.purchase.model.data;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

public class AppDataCanPurchase extends BaseAppData {
    /**
     * Gson maps the JSON key CanPurchase to this field, and the flag stays false when the key is
     * absent.
     */
    @SerializedName("CanPurchase")
    private boolean canPurchase;

    public boolean isCanPurchase(){
        return this.canPurchase;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataCanPurchase that = (AppDataCanPurchase) o;

        return canPurchase == that.canPurchase;
    }

    @Override
    public int hashCode() {
        // Equal objects share the same flag, so 1 for true and 0 for false keeps hashCode
        // consistent with equals.
        return (canPurchase ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AppDataCanPurchase{" +
                "canPurchase=" + canPurchase +
                '}';
    }
}
