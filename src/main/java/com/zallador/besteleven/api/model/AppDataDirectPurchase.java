/*
 * Holds the data for a direct purchase screen, filled by Gson from the JSON keys named in each
 * @SerializedName. It adds an item name, image, description, a post-purchase description and a
 * list of DirectPurchaseItem entries to what BaseAppData carries. There are no setters, so values
 * come only from deserialization. equals, hashCode and toString all work over these five fields
 * alone.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataDirectPurchase extends BaseAppData {
	private static final long serialVersionUID = -6474476177342779919L;

	@SerializedName("ItemName")
	private String itemName;
	
	@SerializedName("ItemImage")
	private Image itemImage;
	
	@SerializedName("ItemDesc")
	private String itemDesc;
	
	@SerializedName("PurchasedDescription")
	private String purchasedDescription;
	
	@SerializedName("ItemList")
	private List<DirectPurchaseItem> itemList;

	public String getItemName() {
		return itemName;
	}

	public Image getItemImage() {
		return itemImage;
	}

	public String getItemDesc() {
		return itemDesc;
	}

	public String getPurchasedDescription() {
		return purchasedDescription;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it also change later
	 * equals and hashCode results.
	 */
	public List<DirectPurchaseItem> getItemList() {
		return itemList;
	}


	/**
	 * Only the five fields declared here are compared, and anything inherited from BaseAppData is
	 * not; the getClass check means an instance of a subclass is never equal to an instance of
	 * this class.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AppDataDirectPurchase that = (AppDataDirectPurchase) o;

		if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null)
			return false;
		if (itemImage != null ? !itemImage.equals(that.itemImage) : that.itemImage != null)
			return false;
		if (itemDesc != null ? !itemDesc.equals(that.itemDesc) : that.itemDesc != null)
			return false;
		if (purchasedDescription != null ? !purchasedDescription.equals(that.purchasedDescription) : that.purchasedDescription != null)
			return false;
		return !(itemList != null ? !itemList.equals(that.itemList) : that.itemList != null);

	}

	@Override
	public int hashCode() {
		int result = itemName != null ? itemName.hashCode() : 0;
		result = 31 * result + (itemImage != null ? itemImage.hashCode() : 0);
		result = 31 * result + (itemDesc != null ? itemDesc.hashCode() : 0);
		result = 31 * result + (purchasedDescription != null ? purchasedDescription.hashCode() : 0);
		result = 31 * result + (itemList != null ? itemList.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "AppDataDirectPurchase{" +
				"itemName='" + itemName + '\'' +
				", itemImage=" + itemImage +
				", itemDesc='" + itemDesc + '\'' +
				", purchasedDescription='" + purchasedDescription + '\'' +
				", itemList=" + itemList +
				'}';
	}
}
