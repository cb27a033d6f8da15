/*
 * Builds the GET query for a user's rental data from a single 64-bit target user id, with value
 * equality on that id.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class UserRentalGetRequest {

    @SerializedName("TargetUserId")
    private long targetUserId;

    public UserRentalGetRequest(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    /**
     * generate api request string
     */
    public String generateHttpRequest(String url) {
        // For example, url "/rental" with id 42 gives "/rental?TargetUserId=42"; the url is
        // appended unchanged, so it must carry no query of its own.
        StringBuilder requestString = new StringBuilder();
        requestString.append(url)
                .append("?TargetUserId=").append(getTargetUserId());

        return requestString.toString();
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserRentalGetRequest that = (UserRentalGetRequest) o;

        return targetUserId == that.targetUserId;

    }

    @Override
    public int hashCode() {
        // XOR-ing the upper 32 bits onto the lower ones means that any id from 0 to
        // Integer.MAX_VALUE hashes to itself.
        return (int) (targetUserId ^ (targetUserId >>> 32));
    }

    @Override
    public String toString() {
        return "UserRentalGetRequest{" +
                "targetUserId=" + targetUserId +
                '}';
    }
}
