/*
 * Gson target for the initialize check reply; only the AppData object is read, any other JSON keys
 * are skipped.
 */
package com.zallador.besteleven.api;

import com.zallador.besteleven.api.model.AppDataInitializeCheck;
import com.google.gson.annotations.SerializedName;

public class InitializeCheckResponse {

    @SerializedName("AppData")
    private AppDataInitializeCheck appData;

    public AppDataInitializeCheck getAppData() {
        return appData;
    }
}
