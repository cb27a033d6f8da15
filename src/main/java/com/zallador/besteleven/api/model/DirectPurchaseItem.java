/*
 * Read-only Gson model of one purchasable product: a product id, a display name, a display order
 * and a purchasability flag. equals and hashCode cover all four fields, so items equal on them
 * hash alike. toString quotes the two strings.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DirectPurchaseItem implements Serializable {

	/**
	 * An explicit id, so Java serialization does not derive one from the class shape.
	 */
	private static final long serialVersionUID = 7025619852487601854L;

	@SerializedName("ProductId")
	private String productId;

	@SerializedName("DisplayName")
	private String displayName;

	@SerializedName("DisplayOrder")
	private int displayOrder;

	@SerializedName("CanPurchase")
	private boolean canPurchase;

	public String getProductId() {
		return productId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public boolean isCanPurchase() {
		return canPurchase;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		DirectPurchaseItem that = (DirectPurchaseItem) o;

		// The two primitives are compared before the strings, so a mismatch there returns without
		// calling String.equals.
		if (displayOrder != that.displayOrder) {
			return false;
		}
		if (canPurchase != that.canPurchase) {
			return false;
		}
		// A null productId or displayName equals only another null.
		if (productId != null ? ! productId.equals(that.productId) : that.productId != null) {
			return false;
		}
		if (displayName != null ? ! displayName.equals(that.displayName) : that.displayName != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Folds productId, displayName, displayOrder and canPurchase with multiplier 31, with
		// nulls as 0 and the flag as 1 or 0. For both strings null, order 2 and canPurchase true:
		// 0, 0, 2, then 63.
		int result = productId != null ? productId.hashCode() : 0;
		result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
		result = 31 * result + displayOrder;
		result = 31 * result + (canPurchase ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "DirectPurchaseItem{" +
		       "productId='" + productId + '\'' +
		       ", displayName='" + displayName + '\'' +
		       ", displayOrder=" + displayOrder +
		       ", canPurchase=" + canPurchase +
		       '}';
	}
}
