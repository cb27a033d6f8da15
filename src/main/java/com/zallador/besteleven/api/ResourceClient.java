/*
 * Loads a resource file list in the background: runClient resets the map and starts a
 * ResourceListTask that holds this client. The static accessors give that task access to this
 * client's map, its file list JSON field and the context kept at construction. Nothing is shared
 * between instances except the URL constant.
 */
package com.zallador.besteleven.api;

import android.content.Context;
import android.os.AsyncTask;

import com.zallador.besteleven.api.parent.Client;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResourceListTask;

public class ResourceClient extends Client {

    /**
     * This is null until runClient runs, and each run replaces it with a new empty map, dropping
     * earlier entries.
     */
    private Map<String,String> resourceMap;
    private String fileListJson;
    private Context resourceContext;

    public static final String URL = "http://media.game-server.example/initialAndroid/v1.0.6/filelist.json";


    public static Map<String,String> getResourceMap(ResourceClient client) {
        return client.resourceMap;
    }

    public static String getFileListJson(ResourceClient client) {
        return client.fileListJson;
    }

    public static void setFileListJson(ResourceClient client, String fileListJson) {
        client.fileListJson = fileListJson;
    }

    public static Context getClientContext(ResourceClient client) {
        return client.resourceContext;
    }

    public ResourceClient(Context context, ApiListener apiListener) {

        super(context);
        this.resourceContext = context;
        setApiListener(apiListener);

    }

    public void runClient(){

        resourceMap = new HashMap<String,String>();

        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so tasks started through
        // it never overlap each other.
        new ResourceListTask(this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

    }

}
