/*
 * Describes one login bonus entry: a bonus type, an item id, name and image, and two message
 * strings, one current and one next. All six fields are set either by the constructor or by JSON
 * mapping through the annotated keys, and the getters only read them. equals and hashCode cover
 * all six, comparing the ints first and then each reference null-safely.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBonusItem implements Serializable {

	private static final long serialVersionUID = -4096023017176528720L;

	@SerializedName("LoginBonusType")
	private int loginBonusType;

	@SerializedName("ItemId")
	private int itemId;

	@SerializedName("ItemName")
	private String itemName;

	@SerializedName("ItemImage")
	private Image itemImage;

	@SerializedName("Message")
	private String message;

	@SerializedName("NextMessage")
	private String nextMessage;

	/**
	 * Assigns each argument directly without checks, so null names, images or messages are stored
	 * as given.
	 */
	public LoginBonusItem(int loginBonusType, int itemId, String itemName, Image itemImage, String message, String nextMessage) {
		this.loginBonusType = loginBonusType;
		this.itemId = itemId;
		this.itemName = itemName;
		this.itemImage = itemImage;
		this.message = message;
		this.nextMessage = nextMessage;
	}

	public int getLoginBonusType() {
		return loginBonusType;
	}

	public int getItemId() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public Image getItemImage() {
		return itemImage;
	}

	public String getMessage() {
		return message;
	}

	public String getNextMessage() {
		return nextMessage;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LoginBonusItem that = (LoginBonusItem) o;

		if (itemId != that.itemId) return false;
		if (loginBonusType != that.loginBonusType) return false;
		if (itemImage != null ? !itemImage.equals(that.itemImage) : that.itemImage != null)
			return false;
		if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null)
			return false;
		if (message != null ? !message.equals(that.message) : that.message != null)
			return false;
		return nextMessage != null ? nextMessage.equals(that.nextMessage) : that.nextMessage == null;
	}

	@Override
	public int hashCode() {
		int result = loginBonusType;
		result = 31 * result + itemId;
		result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
		result = 31 * result + (itemImage != null ? itemImage.hashCode() : 0);
		result = 31 * result + (message != null ? message.hashCode() : 0);
		result = 31 * result + (nextMessage != null ? nextMessage.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "LoginBonusItem{" +
				"loginBonusType=" + loginBonusType +
				", itemId=" + itemId +
				", itemName='" + itemName + '\'' +
				", itemImage=" + itemImage +
				", message='" + message + '\'' +
				", nextMessage='" + nextMessage + '\'' +
				'}';
	}
}
