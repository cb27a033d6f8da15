/*
 * Progress checkpoint parsed by Gson: a Category int and a CheckPoint int, both 0 when their keys
 * are missing.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgressCheckPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("Category")
    private int category;
    @SerializedName("CheckPoint")
    private int checkPoint;

    public int getCategory() {
        return category;
    }

    public int getCheckPoint() {
        return checkPoint;
    }
}
