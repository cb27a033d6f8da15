/*
 * Holds an immutable request body for a rental application: a numeric target user id and a string
 * card id, mapped to the keys TargetUserId and TargetUserCardId. It has no query builder, unlike
 * the GET requests, and value equality covers both fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 会員レンタル申し込み用のリクエストオブジェクトです
 * It is a request object for member rental application
 */
public class UserRentalPostRequest {

    @SerializedName("TargetUserId")
    private long targetUserId;

    /**
     * This may be null, and equals and hashCode both treat null as a value of its own.
     */
    @SerializedName("TargetUserCardId")
    private String targetUserCardId;

    public UserRentalPostRequest(long targetUserId, String targetUserCardId) {
        this.targetUserId = targetUserId;
        this.targetUserCardId = targetUserCardId;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public String getTargetUserCardId() {
        return targetUserCardId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserRentalPostRequest that = (UserRentalPostRequest) o;

        if (targetUserId != that.targetUserId) return false;
        // The ids are compared first; the card ids must then both be null or be equal strings.
        return targetUserCardId != null ? targetUserCardId.equals(that.targetUserCardId) : that.targetUserCardId == null;

    }

    @Override
    public int hashCode() {
        // For example, id 1 with a null card id gives 1*31+0 = 31.
        int result = (int) (targetUserId ^ (targetUserId >>> 32));
        result = 31 * result + (targetUserCardId != null ? targetUserCardId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserRentalPostRequest{" +
                "targetUserId=" + targetUserId +
                ", targetUserCardId='" + targetUserCardId + '\'' +
                '}';
    }
}
