/*
 * One result of an input check: a success flag and an error message.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckInputDataResultList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * false when the key is absent, so a missing flag reads as failure.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("ErrorMessage")
    private String errorMessage;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
