/*
 * Request body for an SNS post; the constructor fixes both ints, which Gson writes as PostType and
 * SnsType.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class PostSnsRequest {

    @SerializedName("PostType")
    private int postType;
    @SerializedName("SnsType")
    private int snsType;

    public PostSnsRequest(int postType, int snsType) {
        this.postType = postType;
        this.snsType = snsType;
    }
}
