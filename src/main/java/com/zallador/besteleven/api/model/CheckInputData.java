/*
 * Request body for an input check: the constructor keeps the given array, and getJsonForInputData
 * serializes it under InputDataList, e.g. {"InputDataList":["a","b"]}.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CheckInputData {

    @SerializedName("InputDataList")
    private String[] inputDataList;

    public CheckInputData(String[] inputDataList) {
        this.inputDataList = inputDataList;
    }

    public String getJsonForInputData() {
        // Gson omits null fields by default, so a null array produces {}.
        return new Gson().toJson(this);
    }
}
