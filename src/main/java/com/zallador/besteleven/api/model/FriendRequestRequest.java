/*
 * Request body answering a friend request: setResponse stores both the enum, for code, and its
 * name string, for Gson, which writes RequestUserId and Response.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class FriendRequestRequest {

    @SerializedName("RequestUserId")
    private int requestUserId;
    @SerializedName("Response")
    private String response;
    /**
     * transient keeps Gson from writing this copy; only the string field goes on the wire.
     */
    private transient Response responseEnum;

    public enum Response {
        approve,
        reject
    }

    public Response getResponseEnum() {
        return responseEnum;
    }

    public void setResponse(Response responseEnum) {
        this.responseEnum = responseEnum;
        // name() gives "approve" or "reject"; a null argument throws NullPointerException here,
        // after responseEnum is already set to null.
        this.response = responseEnum.name();
    }

    public void setRequestUserId(int requestUserId) {
        this.requestUserId = requestUserId;
    }
}
