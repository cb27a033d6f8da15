/*
 * Maps resource URLs to timestamp strings in the private preference file named below, so a caller
 * can compare a stored timestamp for a URL with a newer one. Writes are skipped for an empty URL
 * or timestamp, and reads return "0" when nothing is stored.
 */
package com.zallador.besteleven.resource.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PatchPreference {

    private static String preferenceName = "com.zallador.besteleven.patch_preference";
    private SharedPreferences preferences;


    public PatchPreference(Context context){
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void setResource(String url, String timestamp){
        // A null or empty URL or timestamp is ignored, so nothing is written; commit writes
        // synchronously.
        if(url == null || url.equals("") || TextUtils.isEmpty(timestamp)){
            return;
        }

        SharedPreferences.Editor e = preferences.edit();
        e.putString(url, timestamp);
        e.commit();

    }

    public String getTimeStampOffUrl(String url){
        if(TextUtils.isEmpty(url)){
            // "0" is also the value for a URL never stored, so both cases look alike to callers.
            return "0";
        }

        String timestamp = preferences.getString(url,"0");
        return timestamp;
    }

}
