/*
 * Mutable counterpart of Coin that reads the same four JSON keys. It can be built through its
 * constructor and changed through setters, as well as filled by Gson. equals and hashCode depend
 * on every field. So if a field changes while the object is in a HashSet or is a HashMap key, it
 * stays stored under its old hash and can no longer be found.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoinAmazon implements Serializable {

    private static final long serialVersionUID = -1951183407237665987L;
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("DisplayName")
    private String displayName;
    @SerializedName("DisplayOrder")
    private int displayOrder;
    @SerializedName("IsInProcess")
    private boolean inProgress;

    /**
     * Assigns all four fields without checks, and keeps nulls as given.
     */
    public CoinAmazon(String productId, String displayName, int displayOrder, boolean inProgress) {
        this.productId = productId;
        this.displayName = displayName;
        this.displayOrder = displayOrder;
        this.inProgress = inProgress;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CoinAmazon coin = (CoinAmazon) o;

        // Uses the same order and null handling as Coin.equals. Because it compares getClass, a
        // Coin and a CoinAmazon with identical values are never equal.
        if (displayOrder != coin.displayOrder) return false;
        if (inProgress != coin.inProgress) return false;
        if (displayName != null ? !displayName.equals(coin.displayName) : coin.displayName != null)
            return false;
        return !(productId != null ? !productId.equals(coin.productId) : coin.productId != null);

    }

    @Override
    public int hashCode() {
        int result = productId != null ? productId.hashCode() : 0;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + displayOrder;
        result = 31 * result + (inProgress ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output starts with the label Coin, the same as Coin's own toString, so a log line
        // alone does not tell the two types apart.
        return "Coin{" +
                "productId='" + productId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", displayOrder=" + displayOrder +
                ", isInProgress=" + inProgress +
                '}';
    }
}
