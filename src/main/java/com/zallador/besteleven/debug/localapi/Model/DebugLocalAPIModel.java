/*
 * Reports the local API as always off and returns no JSON for any file name.
 */
package com.zallador.besteleven.debug.localapi.Model;

public class DebugLocalAPIModel {

    public static boolean isLocalAPIEnabled(){
        return false;
    }

    public static String loadLocalAPIJson(String jsonFileName){
        return null;
    }
}
