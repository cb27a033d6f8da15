/*
 * Read-only model that Gson fills from the JSON keys given in @SerializedName: a count of elapsed
 * days, an item name and two Image values. It has no setters or constructor, so its fields are set
 * only by deserialization or reflection, and they stay at 0 or null when a key is absent. equals
 * and hashCode both cover all four fields, so equal bonuses hash alike and can be used as set or
 * map keys.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContinuousLoginBonus implements Serializable {

	/**
	 * An explicit id, so Java serialization does not derive one from the class shape when fields
	 * change.
	 */
	private static final long serialVersionUID = -2851489968019800346L;

	@SerializedName("ElapsedDays")
	private int elapsedDays;

	@SerializedName("ItemName")
	private String itemName;

	@SerializedName("ItemImage")
	private Image itemImage;

	@SerializedName("HeaderImage")
	private Image headerImage;

	public int getElapsedDays() {
		return elapsedDays;
	}

	public String getItemName() {
		return itemName;
	}

	public Image getItemImage() {
		return itemImage;
	}

	public Image getHeaderImage() {
		return headerImage;
	}

	@Override
	public int hashCode() {
		// Folds the fields with multiplier 31 in the order header image, item image, item name,
		// elapsed days, and a null reference adds 0. With every reference null and elapsedDays 3:
		// 31, 961, 29791, then 29791*31+3 = 923524.
		final int prime = 31;
		int result = 1;
		result = prime * result
		         + ((headerImage == null) ? 0 : headerImage.hashCode());
		result = prime * result
		         + ((itemImage == null) ? 0 : itemImage.hashCode());
		result = prime * result
		         + ((itemName == null) ? 0 : itemName.hashCode());
		result = prime * result + elapsedDays;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Starts as true so that, once the three reference checks pass without returning, only the
		// elapsedDays comparison at the end can make it false.
		boolean result = true;

		if (this == obj) {
			result = true;
		} else if (obj == null) {
			result = false;
		} else if (getClass() != obj.getClass()) {
			result = false;
		} else {
			ContinuousLoginBonus other = (ContinuousLoginBonus) obj;
			// Each reference field treats two nulls as equal and a null on one side only as
			// unequal, returning at once on the first mismatch.
			if (null == headerImage) {
				if (null != other.headerImage) {
					return false;
				}
			} else if ( ! headerImage.equals(other.headerImage)) {
				return false;
			}

			if (null == itemImage) {
				if (null != other.itemImage) {
					return false;
				}
			} else if ( ! itemImage.equals(other.itemImage)) {
				return false;
			}

			if (null == itemName) {
				if (null != other.itemName) {
					return false;
				}
			} else if ( ! itemName.equals(other.itemName)) {
				return false;
			}

			if (elapsedDays != other.elapsedDays) {
				result = false;
			}
		}

		return result;
	}

	@Override
	public String toString() {
		// Prints all four fields, with the Image values shown through their own toString.
		return "ContinuousLoginBonus [elapsedDays=" + elapsedDays + ", itemName="
		       + itemName + ", itemImage=" + itemImage + ", headerImage="
		       + headerImage + "]";
	}
}
