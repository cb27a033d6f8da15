/*
 * Sends one ReportLog to the report-log endpoint as a POST and parses the reply as a plain
 * ApiResponse. No listener is set here, so the caller does not get the result back.
 */
package com.zallador.besteleven.api.reportLog;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.model.ReportLog;
import com.zallador.besteleven.api.parent.Client;

import java.util.HashMap;
import java.util.Map;

public class ReportLogClient extends Client {

    public ReportLogClient(Activity activity) {
        super(activity);

        setUrl("http://app.example/api/report/log");
    }

    public void runClient(ReportLog reportLog) {

        Map<String, Object> map = new HashMap<>();
        // The report is nested under a single RequestData key rather than sent as the top-level
        // body.
        map.put("RequestData", reportLog);

        // The cast fixes the map as an Object argument when the compiler picks a runPostClient
        // overload.
        runPostClient((Object) map, ApiResponse.class);

    }
}
