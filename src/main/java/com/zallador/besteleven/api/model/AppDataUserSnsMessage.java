/*
 * Wraps the SNS message list Gson reads from SnsMessageList; the list is null when the key is
 * missing.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataUserSnsMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("SnsMessageList")
    private List<SnsMessage> snsMessageList;

    public List<SnsMessage> getSnsMessageList() {
        return snsMessageList;
    }
}
