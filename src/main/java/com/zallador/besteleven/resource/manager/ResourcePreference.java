/*
 * Maps resource URLs to timestamp strings in its own private preference file, with the same rules
 * as PatchPreference. A write is skipped when the URL or timestamp is empty, and a read returns
 * "0" when the URL is empty or was never stored.
 */
package com.zallador.besteleven.resource.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class ResourcePreference {

    private static String preferenceName = "com.zallador.besteleven.resource_preference";
    private SharedPreferences preferences;


    public ResourcePreference(Context context){
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void setResource(String url, String timestamp){
        // Null or empty input is silently ignored; commit writes synchronously before returning.
        if(url == null || url.equals("") || TextUtils.isEmpty(timestamp)){
            return;
        }

        SharedPreferences.Editor e = preferences.edit();
        e.putString(url, timestamp);
        e.commit();

    }

    public String getTimeStampOffUrl(String url){
        if(TextUtils.isEmpty(url)){
            // A URL that was never stored also yields "0", so callers cannot tell the two cases
            // apart.
            return "0";
        }

        String timestamp = preferences.getString(url,"0");
        return timestamp;
    }

}
