/*
 * Request body that asks for or cancels a friendly match with one user; the constructor turns
 * Status into its name, so Gson sends "request" or "cancel".
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class FriendlyMatchRequestRequest {

    @SerializedName("TargetUserId")
    private long targetUserId;
    @SerializedName("Status")
    private String status;

    public enum Status {
        request,
        cancel
    }

    public FriendlyMatchRequestRequest(long targetUserId, Status status) {
        this.targetUserId = targetUserId;
        this.status = status.name();
    }
}
