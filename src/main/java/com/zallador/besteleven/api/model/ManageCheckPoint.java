/*
 * Carries a category number and an integer check point list under the JSON keys Category and
 * CheckPointList. Both can be changed through setters.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManageCheckPoint implements Serializable{
	
	private static final long serialVersionUID = -5288631727512090112L;
	
	@SerializedName("Category")
	private int category;
	
	@SerializedName("CheckPointList")
	private int[] checkPointList;

	/**
	 * Keeps the caller's array reference, so later writes to that array show up in this object.
	 */
	public ManageCheckPoint(int category, int[] checkPointList) {
		super();
		this.category = category;
		this.checkPointList = checkPointList;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int[] getCheckPointList() {
		return checkPointList;
	}

	public void setCheckPointList(int[] checkPointList) {
		this.checkPointList = checkPointList;
	}
	
}
