/*
 * Holds one purchasable coin product from a JSON list. It is read-only once Gson has filled it,
 * and its equals and hashCode are value-based over all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coin implements Serializable {

    private static final long serialVersionUID = -1951183407237665987L;
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("DisplayName")
    private String displayName;
    @SerializedName("DisplayOrder")
    private int displayOrder;
    /**
     * The JSON key IsInProcess lands in a field named inProgress, exposed as isInProgress. Keep
     * the SerializedName if you rename the field.
     */
    @SerializedName("IsInProcess")
    private boolean inProgress;

    public String getProductId() {
        return productId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Coin coin = (Coin) o;

        // The primitive fields are compared before the strings, and both string checks treat two
        // nulls as equal.
        if (displayOrder != coin.displayOrder) return false;
        if (inProgress != coin.inProgress) return false;
        if (displayName != null ? !displayName.equals(coin.displayName) : coin.displayName != null)
            return false;
        return !(productId != null ? !productId.equals(coin.productId) : coin.productId != null);

    }

    @Override
    public int hashCode() {
        // Example: with productId and displayName null, displayOrder 2 and inProgress true, the
        // steps give 0, 0, 31*0+2 = 2, then 31*2+1 = 63.
        int result = productId != null ? productId.hashCode() : 0;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + displayOrder;
        result = 31 * result + (inProgress ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Coin{" +
                "productId='" + productId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", displayOrder=" + displayOrder +
                ", isInProgress=" + inProgress +
                '}';
    }
}
