/*
 * Pairs an integer category ID with a name string, read from the JSON keys CategoryId and
 * CategoryName; without equals or hashCode, two parsed copies compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Category implements Serializable {
    private static final long serialVersionUID = -5288631727512090112L;

    @SerializedName("CategoryId")
    private int categoryId;

    @SerializedName("CategoryName")
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
