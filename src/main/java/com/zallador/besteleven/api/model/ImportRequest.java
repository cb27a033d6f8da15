/*
 * Request body for importing an account: the constructor fixes user id, password, uuid and a
 * confirmation flag, and Gson writes them as UserId, PassWord, Uuid and IsConfirmed.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class ImportRequest {

    @SerializedName("UserId")
    private long userId;
    @SerializedName("PassWord")
    private String password;
    @SerializedName("Uuid")
    private String uuid;
    @SerializedName("IsConfirmed")
    private boolean confirmed;

    public ImportRequest(long userId, String password, String uuid, boolean confirmed) {
        this.userId = userId;
        this.password = password;
        this.uuid = uuid;
        this.confirmed = confirmed;
    }
}
