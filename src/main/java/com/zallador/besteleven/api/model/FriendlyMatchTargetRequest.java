/*
 * Query for a friendly match target: generateHttpRequest appends the id, so base "u" with id 42
 * gives "u?TargetUserId=42"; "?" is always added.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class FriendlyMatchTargetRequest {

    @SerializedName("TargetUserId")
    private long targetUserId;

    public FriendlyMatchTargetRequest(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String generateHttpRequest(String baseUrl) {
        return baseUrl + "?TargetUserId=" + targetUserId;
    }
}
